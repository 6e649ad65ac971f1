package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.common.util.lang.StringBuilder;
import com.ibm.th.cis.common.util.lang.StringUtils;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.SAddressProcessorFactory;
import com.ibm.th.cis.twoline.AddressProcessor.resource.AddressPrefix;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

public class ApNonThailandAddressFF extends AddressProcessorBase implements
		IAddressProcessor {

	protected boolean _isNonThailandAddress = false;
	/**
	 * Fixed at construction: true selects the word-cutting split in GetTwoLine and false the space
	 * split.
	 */
	private boolean _isAllowCuttingBetweenWord;
	
	protected ApNonThailandAddressFF(boolean isAllowCuttingBetweenWord) {
		super.SetName("Non Thailand-Address Processor /w Force Fitting");
		Log.LogDebug(this, "instanatiated");
		_isAllowCuttingBetweenWord = isAllowCuttingBetweenWord;
	}

	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields,
			IOptions options, int stage, int maxStage) throws Exception {
		
		_isNonThailandAddress = false;
		if(splitFields.GetCountryCode() != null) {
			// Matching ignores case, and a null code keeps the flag false, so the base Thai
			// builder runs.
			_isNonThailandAddress = !splitFields.GetCountryCode().toUpperCase().equals("TH");
		}

		if(!_isNonThailandAddress)
			super.ConstructTwoLineContent(splitFields, options, stage, maxStage);
		else
			ConstructTwoLineContent(splitFields, options, stage, maxStage);
		return SplitFields;
	}

	public boolean IsTooLong() throws Exception{
		if(_isNonThailandAddress)
			return false;
		else
			return true;
	}
	
	/**
	 * The -1 check here matches the one in ConstructTwoLineContent, so content that carries a full
	 * country name always goes to the base GetTwoLine and never reaches the truncation below.
	 */
	public ITwoLineData GetTwoLine() {
		// Thailand addresses, or an address line length of -1, use the standard super.GetTwoLine
		if(!_isNonThailandAddress || Options.GetAddressLine1Length() == -1 || Options.GetAddressLine2Length() == -1)
			return super.GetTwoLine();

		///////////////////////////////////////////////////////
		// Now this logic will fit only for non-Thailand Address
		///////////////////////////////////////////////////////
		
		if(_isAllowCuttingBetweenWord)
			super._genTwoLineCutWord();
		else
			super._genTwoLineCutSpace();
		
		// Cut trailing of line1
		String line1;
		if(TwoLine.GetAddressLine1().length() > Options.GetAddressLine1Length())
			line1 = TwoLine.GetAddressLine1().substring(0, Options.GetAddressLine1Length());
		else
			line1 = TwoLine.GetAddressLine1();
		
		// Cut leading of line2
		String line2;
		if(TwoLine.GetAddressLine2().length() > Options.GetAddressLine2Length()) {
			int delta = TwoLine.GetAddressLine2().length() - Options.GetAddressLine2Length();
			line2 = TwoLine.GetAddressLine2().substring(delta, TwoLine.GetAddressLine2().length());
		}
		else
			line2 = TwoLine.GetAddressLine2();
		
		// Trimming happens after the cut, so a line can end up shorter than its limit when the cut
		// lands next to a space.
		TwoLine = STwoLineFactory.Instance().NewTwolineData(line1.trim(), line2.trim(), Stage, MaxStage, SplitFields.GetAddrId());
		return TwoLine;
	}
	
	protected void ConstructTwoLineContent(ISplitFieldData splitFields,
			IOptions options, int stage, int maxStage) {

		SLogManager.Instance().LogDebug(this, "Processing non-Thailand address, Country Code = '" + splitFields.GetCountryCode() + "'");
		
		// These base fields are overwritten for each record, and TwoLine and TwolineContent are
		// cleared so GetTwoLine cannot reuse a previous record's result.
		SplitFields = splitFields;
		Options = options;
		Stage = stage;
		MaxStage = maxStage;
		TwoLine = null;
		TwolineContent = null;
		
		String placeOrNo = super._placeOrNo(SplitFields.GetPlace(), SplitFields.GetNo());
		StringBuilder sb = new StringBuilder();
		sb.append(_addrCon(AddressTypes.PO, SplitFields.GetPO()));
		sb.append(_addrCon(AddressTypes.No, placeOrNo));
		sb.append(_addrCon(AddressTypes.Room, SplitFields.GetRoom()));
		sb.append(_addrCon(AddressTypes.Moo, SplitFields.GetMoo()));
		sb.append(_addrCon(AddressTypes.Mooban, SplitFields.GetMooban()));
		sb.append(_addrCon(AddressTypes.Bldg, SplitFields.GetBldg()));
		sb.append(_addrCon(AddressTypes.Fl, SplitFields.GetFl()));
		sb.append(_addrCon(AddressTypes.Soi, SplitFields.GetSoi()));
		sb.append(_addrCon(AddressTypes.Road, SplitFields.GetRoad()));
		sb.append(_addrCon(AddressTypes.Tambol, SplitFields.GetTambol()));
		sb.append(_addrCon(AddressTypes.Amphor, SplitFields.GetAmphor()));
		sb.append(_addrCon(AddressTypes.Province, SplitFields.GetProvince()));
		sb.append(_addrCon(AddressTypes.Zip, SplitFields.GetZip()));

		// A -1 length on either line selects the full country name from the resource manager,
		// falling back to the raw code when the lookup returns null, and otherwise the short code
		// is appended.
		if(options.GetAddressLine1Length() == -1 || options.GetAddressLine2Length() == -1) {
			String countryName = SResourceManager.Instance().GetFullCountryName(SplitFields.GetCountryCode());
			if(countryName == null)
				countryName = SplitFields.GetCountryCode();
			sb.append(_addrCon(AddressTypes.CountryCode, countryName));
		}
		else
			sb.append(_addrCon(AddressTypes.CountryCode, SplitFields.GetCountryCode()));
		
		TwolineContent = sb.toString();
	}

	private String _addrCon(String type, String data) {
		// Null, blank and a lone dot all drop the field entirely, so no separator space is added
		// for it.
		if(data == null || data.trim().length() == 0 || data.trim().equals("."))
			return "";

		// Every space in the value becomes INNER_SPACE_PADDING, so the only plain spaces left in
		// the content are the single separators added after each field, and the word and space
		// splits work on those separators.
		data = StringUtils.ReplaceChar(data, ' ', SAddressProcessorFactory.INNER_SPACE_PADDING);
		
		if(_isNonThailandAddress)
			return data.trim() + " ";
		else {		
			AddressPrefix prefix = SResourceManager.Instance().GetAddrPrefix(type);
			if(IsFullPrefixes)
				return prefix.GetFullPrefix() + data.trim() + " ";
			else
				return prefix.GetAbbrPrefix() + data.trim() + " ";
		}
	}
}
