/*
 * Configures one stage of an address processing pipeline: InitAddrProcessor creates the processor
 * for the requested stage number, sets whether it uses full prefixes, and registers it with the
 * host under the stage number as a string key. Stages 0 and 1 both produce the full address, only
 * stage 0 with full prefixes; stage 2 suppresses Moo; stage 3 shortens words in six fields; stages
 * 4 to 14 change nothing.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorLogic;

import java.util.ArrayList;
import java.util.List;

public class AplBau extends AddressProcessorLogicBase implements IAddressProcessorLogic
	{
	@Override
	public void InitAddrProcessor(int stage)
		throws Exception
		{
		List l = null;
		IAddressProcessor ap = null;
		switch (stage)
			{
			case 0:
				ap = new ApFull();
				ap.SetFullPrefixes(true);
				break;
			case 1:
				ap = new ApFull();
				ap.SetFullPrefixes(false);
				break;
			case 2:
				l = new ArrayList();
				l.add(AddressTypes.Moo);
				ap = new ApSuppressor(l);
				ap.SetFullPrefixes(false);
				break;
			case 3:
				l = new ArrayList();
				l.add(AddressTypes.Mooban);
				l.add(AddressTypes.Bldg);
				l.add(AddressTypes.Soi);
				l.add(AddressTypes.Road);
				l.add(AddressTypes.Tambol);
				l.add(AddressTypes.Amphor);
				ap = new ApWordShortener(l);
				ap.SetFullPrefixes(false);
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				ap = new Ap__DO__NOTHING();
				ap.SetFullPrefixes(false);
				break;
			default:
				// Stages outside 0 to 14 throw before anything is registered, so the host gets no
				// processor for them.
				throw new Exception("Address processor for Stage #" + stage + " not defined");
			}
		super.host.AddAddressProcessor(Integer.toString(stage), ap);
		SLogManager.Instance().LogInfo(this, "'" + ap.GetName() + "' initialized for stage #" + stage);
		}

	@Override
	protected void SetName()
		{
		name = "Current Production Logic";
		}
	}
