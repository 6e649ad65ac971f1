/*
 * Clears the Amphor and Tambol fields when the resource manager reports the record's ZIP as
 * unique, then builds the two-line content; Province is left as it is. The constructor loads the
 * address information before any record is processed.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

public class ApZipIdentifier extends AddressProcessorBase implements IAddressProcessor
	{
	protected ApZipIdentifier()
		throws Exception
		{
		// Loading in the constructor means a failure surfaces when the processor is created rather
		// than on each record.
		Resource.InitAddrInfo();
		super.SetName("Unique ZIP - suppress Province, Amphor and Tambol");
		Log.LogDebug(this,"instanatiated");
		}

	@Override
	public ISplitFieldData ProcessAddress(ISplitFieldData sf, IOptions op, int stage, int maxStage) throws Exception
		{
		if (SResourceManager.Instance().IsUniqueZip(sf.GetZip()))
			{
			sf.SetAmphor("");
			sf.SetTambol("");
			SLogManager.Instance().LogDebug(this, "unique zip found '" + sf.GetZip() + "'");
			}
		super.ConstructTwoLineContent(sf, op, stage, maxStage);
		return SplitFields;
		}
	}
