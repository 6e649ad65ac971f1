/*
 * Switches every address prefix back on in the shared resource manager before building the
 * two-line content, which clears any suppression that an earlier processor left on the same
 * instance.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

public class ApFull extends AddressProcessorBase implements IAddressProcessor {

	protected ApFull() {
		super.SetName("Full Address");
		Log.LogDebug(this, "instanatiated");
	}
	
	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields, IOptions options, int stage, int maxStage) throws Exception {
		SResourceManager.Instance().EnableAllAddressPrefixes(true);
		super.ConstructTwoLineContent(splitFields, options, stage, maxStage);
		return SplitFields;
	}

}
