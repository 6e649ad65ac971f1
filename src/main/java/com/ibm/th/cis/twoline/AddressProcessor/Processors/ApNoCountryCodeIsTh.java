/*
 * Fills a missing or blank country code with TH on the passed record before building the content,
 * and always reports the address as too long.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

public class ApNoCountryCodeIsTh extends AddressProcessorBase implements
		IAddressProcessor {

	protected ApNoCountryCodeIsTh() {
		super.SetName("No Country Code is default to 'TH' Detector");
		Log.LogDebug(this, "instanatiated");
	}

	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields,
			IOptions options, int stage, int maxStage) throws Exception {
		String cc = splitFields.GetCountryCode();
		
		// The record is changed in place, so any later code that reads this same record object
		// sees TH.
		if(cc == null || cc.trim().equals(""))
			splitFields.SetCountryCode("TH");

		super.ConstructTwoLineContent(splitFields, options, stage, maxStage);		
		return SplitFields;
	}

	public boolean IsTooLong() throws Exception{
		return true;
	}
}
