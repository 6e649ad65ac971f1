/*
 * Flags whether Addr1 and Addr2 together hold at least one character the base class supports, and
 * reports the address as not too long only when they do. GetTwoLine does not use the built
 * content: it returns the raw Addr1 and Addr2, each wrapped in brackets and marked skipped.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

public class ApNonBlankATL extends AddressProcessorBase implements
		IAddressProcessor {

	protected boolean _isNonBlankAtl = false;
	
	protected ApNonBlankATL() {
		super.SetName("Non-blank ATL Detector");
		Log.LogDebug(this, "instanatiated");
	}

	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields,
			IOptions options, int stage, int maxStage) throws Exception {
			_isNonBlankAtl = _isATLNotBlank(splitFields);

		super.ConstructTwoLineContent(splitFields, options, stage, maxStage);		
		return SplitFields;
	}

	public ITwoLineData GetTwoLine() {
		// A null field shows as [null] here, because string concatenation renders null as text.
		ITwoLineData atl = STwoLineFactory.Instance().NewTwolineData("[" + SplitFields.GetAddr1() + "]", "[" + SplitFields.GetAddr2() + "]", Stage, MaxStage, SplitFields.GetAddrId());
		atl.SetSkipped(true);
		return atl;
	}
	
	private boolean _isATLNotBlank(ISplitFieldData splitFields) {
		// *** FOR DEBUG ***//
		if(splitFields.GetAddrId().equals("000000024277248")) {
			System.out.println();
		}
		
		// Both null, or both blank once joined, means blank, and a single null field is treated as
		// empty so the other one can still count.
		if(splitFields.GetAddr1() == null && splitFields.GetAddr2() == null)
			return false;
		
		String atl = (splitFields.GetAddr1() == null ? "" : splitFields.GetAddr1()) + (splitFields.GetAddr2() == null ? "" : splitFields.GetAddr2());
		if(atl.trim().equals(""))
			return false;
		
		atl = atl.trim();
		// Returns true at the first supported character, so a string made only of unsupported
		// characters yields false.
		for(int i = 0; i < atl.length(); i++) {
			char c = atl.charAt(i);
			if(super._isThisCharSupported(c)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean IsTooLong() throws Exception{
		if(_isNonBlankAtl)
			return false;
		else
			return true;
	}
}
