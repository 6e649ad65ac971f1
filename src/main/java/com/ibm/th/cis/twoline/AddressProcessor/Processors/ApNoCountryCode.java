/*
 * Records whether the record carries a country code and reports the address as not too long only
 * when the code is missing, while its two-line result is always marked skipped.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;

public class ApNoCountryCode extends AddressProcessorBase implements
		IAddressProcessor {

	/**
	 * Set again on each ProcessAddress call, so IsTooLong reflects the most recent record.
	 */
	protected boolean _isNoCountryCode = false;
	
	protected ApNoCountryCode() {
		super.SetName("No Country Code Detector");
		Log.LogDebug(this, "instanatiated");
	}

	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields,
			IOptions options, int stage, int maxStage) throws Exception {
		String cc = splitFields.GetCountryCode();
		// A code made only of spaces counts as missing, the same as null.
		if(cc != null && !cc.trim().equals(""))
			_isNoCountryCode = false;
		else
			_isNoCountryCode = true;

		super.ConstructTwoLineContent(splitFields, options, stage, maxStage);		
		return SplitFields;
	}

	public ITwoLineData GetTwoLine() {
		ITwoLineData atl = super.GetTwoLine();
		atl.SetSkipped(true);
		return atl;
	}
	
	public boolean IsTooLong() throws Exception{
		if(_isNoCountryCode)
			return false;
		else
			return true;
	}
}
