package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

public class ApForceFit extends AddressProcessorBase implements IAddressProcessor {

	private boolean _isAllowCuttingBetweenWord;
	
	protected ApForceFit(boolean isAllowCuttingBetweenWord) {
		super.SetName("Force Fit ATL (maintains Zip and Province)[cutword=" + isAllowCuttingBetweenWord + "]");
		_isAllowCuttingBetweenWord = isAllowCuttingBetweenWord;
		Log.LogDebug(this, "instanatiated");
	}
	
	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields, IOptions options, int stage, int maxStage) throws Exception {
		super.ConstructTwoLineContent(splitFields, options, stage, maxStage);
		
		return SplitFields;
	}

	/**
	 * The constructor flag picks the generator: cut at any character, or only at spaces.
	 */
	public ITwoLineData GetTwoLine() {
		if(_isAllowCuttingBetweenWord)
			super._genTwoLineCutWord();
		else
			super._genTwoLineCutSpace();
		
		// Cut trailing of line1
		String line1;
		// Keeps the first N characters of line1.
		if(TwoLine.GetAddressLine1().length() > Options.GetAddressLine1Length())
			line1 = TwoLine.GetAddressLine1().substring(0, Options.GetAddressLine1Length());
		else
			line1 = TwoLine.GetAddressLine1();
		
		// Cut leading of line2
		String line2;
		// Keeps the last N characters of line2. For example, length 45 and limit 40 give delta 5,
		// and substring(5, 45) keeps the final 40.
		if(TwoLine.GetAddressLine2().length() > Options.GetAddressLine2Length()) {
			int delta = TwoLine.GetAddressLine2().length() - Options.GetAddressLine2Length();
			line2 = TwoLine.GetAddressLine2().substring(delta, TwoLine.GetAddressLine2().length());
		}
		else
			line2 = TwoLine.GetAddressLine2();
		
		// Trimming after the cut can leave a line shorter than its limit.
		TwoLine = STwoLineFactory.Instance().NewTwolineData(line1.trim(), line2.trim(), Stage, MaxStage, SplitFields.GetAddrId());
		return TwoLine;
	}
}
