/*
 * Converts split address fields into two-line form by recording the input, checking it, and
 * handing it to the address processor singleton.
 */
package com.ibm.th.cis.twoline.implementation;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.SAddressProcessorFactory;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineFactory;
import com.ibm.th.cis.twoline.ITwoLineGenerator;

import java.util.List;

public class TwoLineGenerator implements ITwoLineGenerator
{
	private ISplitFieldData _splitField = null;

	protected TwoLineGenerator(ITwoLineFactory fac)
	{
	}

	/**
	 * A null input returns null without reaching the processor. An empty or blank zip is only
	 * logged at debug level, and processing continues.
	 */
	public List GetTwolines(ISplitFieldData splitField, IOptions options) throws Exception
	{
		if (splitField == null) return null;
		
		_splitField = splitField;
		_verifiesRequiredFields();

		return SAddressProcessorFactory.Instance().SplitFieldToTwoLine(_splitField, options);
	}

	private void _verifiesRequiredFields() throws Exception
	{
		if (_splitField == null)
			throw new Exception("SPLIT FIELD IS NULL!!");
		else if (_splitField.GetZip().trim().equals(""))
			SLogManager.Instance().LogDebug(this,"Zip is Null: AddrId=" + _splitField.GetAddrId());
	}
}
