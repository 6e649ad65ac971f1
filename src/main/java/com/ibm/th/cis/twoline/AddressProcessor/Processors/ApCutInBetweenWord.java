/*
 * Builds the two-line content with new options that keep the caller's two line lengths but pass
 * true as the third factory argument, leaving the caller's options object untouched.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

public class ApCutInBetweenWord extends AddressProcessorBase implements IAddressProcessor {

	protected ApCutInBetweenWord() {
		super.SetName("Cut In Between Word");
		Log.LogDebug(this, "instanatiated");
	}
	
	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields, IOptions options, int stage, int maxStage)
			throws Exception {
		// Only the two line lengths are carried over from options into cutWordOptions.
		IOptions cutWordOptions = STwoLineFactory.Instance().NewOptions(options.GetAddressLine1Length(), options.GetAddressLine2Length(), true);
		super.ConstructTwoLineContent(splitFields, cutWordOptions, stage, maxStage);
		return SplitFields;
	}
}
