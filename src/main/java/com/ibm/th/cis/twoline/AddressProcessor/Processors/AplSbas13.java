/*
 * Builds and registers the processor for one of fifteen stages, 0 to 14, keyed by the stage number
 * as text. Stage 0 checks for non-blank address data, and stages 1 to 3 handle country code and
 * non-Thailand cases; stage 4 produces the full address. The remaining stages suppress, shorten,
 * strip prefixes and parentheses, and end in a force-fit; stages 12 and 13 leave the record
 * unchanged.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorLogic;

import java.util.ArrayList;
import java.util.List;

public class AplSbas13 extends AddressProcessorLogicBase implements IAddressProcessorLogic
	{
	@Override
	protected void SetName()
		{
		name = "SBAS version 1.3, Approved AMSF540, Last updated 2010/01/28";
		}

	@Override
	public void InitAddrProcessor(int stage)
		throws Exception
		{
		List l = null;
		IAddressProcessor ap = null;
		switch (stage)
			{
			case 0:
				// This is the only stage here without a SetFullPrefixes call, so ApNonBlankATL
				// keeps its own starting prefix mode.
				ap = new ApNonBlankATL();
				break;
			case 1: // no country code
				ap = new ApNoCountryCode();
				ap.SetFullPrefixes(false);
				break;
			case 2: // only country code
				ap = new ApThaiAndOnlyCountryCode();
				ap.SetFullPrefixes(false);
				break;
			case 3: // non Thailand Address
				ap = new ApNonThailandAddress();
				ap.SetFullPrefixes(false);
				break;
			case 4:
				ap = new ApFull();
				ap.SetFullPrefixes(false);
				break;
			case 5:
				ap = new ApSubSoiRoadSuppressor();
				ap.SetFullPrefixes(false);
				break;
			case 6: // shorten words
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
			case 7: // suppress if province is Bangkok
				l = new ArrayList();
				l.add(AddressTypes.Moo);
				ap = new ApSuppressor(l, new PCProvinceIsBKK());
				ap.SetFullPrefixes(false);
				break;
			case 8: // remove address prefix
				l = new ArrayList();
				// Prefix removal runs at stage 8, before parenthesis removal at stage 9, and
				// covers only these four fields.
				l.add(AddressTypes.Mooban);
				l.add(AddressTypes.Tambol);
				l.add(AddressTypes.Amphor);
				l.add(AddressTypes.Province);
				ap = new ApAddressPrefixSuppressor(l);
				ap.SetFullPrefixes(false);
				break;
			case 9: // remove parenthesis
				l = new ArrayList();
				l.add(AddressTypes.Mooban);
				l.add(AddressTypes.Bldg);
				l.add(AddressTypes.Soi);
				l.add(AddressTypes.Road);
				l.add(AddressTypes.Tambol);
				l.add(AddressTypes.Amphor);
				ap = new ApParenthesisRemover(l);
				ap.SetFullPrefixes(false);
				break;
			case 10:
				l = new ArrayList();
				l.add(AddressTypes.Amphor);
				ap = new ApSuppressor(l);
				ap.SetFullPrefixes(false);
				break;
			case 11:
				l = new ArrayList();
				l.add(AddressTypes.Road);
				ap = new ApSuppressor(l);
				ap.SetFullPrefixes(false);
				// Stages 10 and 11 suppress Amphor and then Road; no stage in this logic
				// suppresses Tambol on its own.
				break;
			case 12: // DO NOTHING
				ap = new Ap__DO__NOTHING();
				ap.SetFullPrefixes(false);
				break;
			case 13: // DO NOTHING
				ap = new Ap__DO__NOTHING();
				ap.SetFullPrefixes(false);
				break;
			case 14: // force fit
				ap = new ApForceFit(true);
				ap.SetFullPrefixes(false);
				break;
			default:
				// Stages outside 0 to 14 throw, so the host receives no processor for them.
				throw new Exception("Address processor for Stage #" + stage + " not defined");
			}
		// The decimal stage string is the host's key, e.g. stage 14 is stored under "14".
		super.host.AddAddressProcessor(Integer.toString(stage), ap);
		SLogManager.Instance().LogInfo(this, "'" + ap.GetName() + "' initialized for stage #" + stage);
		}
	}
