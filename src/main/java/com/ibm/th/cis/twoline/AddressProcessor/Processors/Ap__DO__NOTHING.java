/*
 * Pass-through processor: it changes no field and only builds the two-line content for the given
 * stage, then returns the inherited SplitFields.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

public class Ap__DO__NOTHING extends AddressProcessorBase implements IAddressProcessor
	{
	protected Ap__DO__NOTHING()
		{
		super.SetName("DO nothing");
		Log.LogDebug(this,"instanatiated");
		}

	@Override
	public ISplitFieldData ProcessAddress(ISplitFieldData sf, IOptions op, int stage, int maxStage)
		throws Exception
		{
		super.ConstructTwoLineContent(sf, op, stage, maxStage);
		return SplitFields;
		}
	}
