/*
 * Creates the processor for one stage of the SBAS full logic and hands it to the inherited host
 * under the stage number as text, then logs the processor's name. Stages 0 to 14 are defined, one
 * per call. ApFull fills stages 0 and 1. ApWordShortener runs at stages 2 and 7, and unconditioned
 * ApSuppressor instances fill stages 3, 8, 9, 10 and 13. Stage 14 is Ap__DO__NOTHING.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorLogic;

import java.util.ArrayList;
import java.util.List;

/**
 * SBAS FULL logic base
 */
public class AplSbasFull extends AddressProcessorLogicBase implements IAddressProcessorLogic {

	/**
	 * Initializes the IAddressProcessor logic for SBAS full
	 */
	public void InitAddrProcessor(int stage) throws Exception {
		// Because every case assigns ap and the default throws, ap is non-null whenever the host
		// and log calls run.
		IAddressProcessor ap=null;
		List list=null;
		switch(stage) {
			case 0:
				ap=new ApFull();
				// Stage 0 is the only stage here that turns full prefixes on; stage 1 builds a
				// second ApFull with them off.
				ap.SetFullPrefixes(true);
				break;
			case 1:
				ap=new ApFull();
				ap.SetFullPrefixes(false);
				break;
			case 2:
				// Stage 2 shortens Province, Amphor and Tambol. Stage 7 later shortens a wider set
				// of six types.
				list=new ArrayList();
				list.add(AddressTypes.Province);
				list.add(AddressTypes.Amphor);
				list.add(AddressTypes.Tambol);
				ap = new ApWordShortener(list);
				ap.SetFullPrefixes(false);
				break;
			case 3:
				list=new ArrayList();
				list.add(AddressTypes.Moo);
				// This ApSuppressor gets no condition object, unlike the BKK-conditioned Moo
				// suppressor in the SBAS 1.4 and 1.5 logic.
				ap = new ApSuppressor(list);
				ap.SetFullPrefixes(false);
				break;
			case 4:
				ap = new ApSubSoiRoadSuppressor();
				ap.SetFullPrefixes(false);
				break;
			case 5:
				ap = new ApSimilarItemSuppressor();
				ap.SetFullPrefixes(false);
				break;
			case 6:
				ap = new ApSuppressRoadSoiByZip();
				ap.SetFullPrefixes(false);
				break;
			case 7:
				list=new ArrayList();
				list.add(AddressTypes.Mooban);
				list.add(AddressTypes.Bldg);
				list.add(AddressTypes.Soi);
				list.add(AddressTypes.Road);
				list.add(AddressTypes.Tambol);
				list.add(AddressTypes.Amphor);
				ap = new ApWordShortener(list);
				ap.SetFullPrefixes(false);
				break;
			case 8:
				list=new ArrayList();
				list.add(AddressTypes.Amphor);
				ap = new ApSuppressor(list);
				ap.SetFullPrefixes(false);
				break;
			case 9:
				list=new ArrayList();
				list.add(AddressTypes.Road);
				ap = new ApSuppressor(list);
				ap.SetFullPrefixes(false);
				break;
			case 10:
				list=new ArrayList();
				list.add(AddressTypes.Province);
				ap = new ApSuppressor(list);
				ap.SetFullPrefixes(false);
				break;
			case 11:
				ap = new ApZipIdentifier();
				ap.SetFullPrefixes(false);
				break;
			case 12:
				list=new ArrayList();
				list.add(AddressTypes.Mooban);
				list.add(AddressTypes.Bldg);
				list.add(AddressTypes.Soi);
				list.add(AddressTypes.Road);
				list.add(AddressTypes.Tambol);
				list.add(AddressTypes.Amphor);
				ap = new ApParenthesisRemover(list);
				ap.SetFullPrefixes(false);
				break;
			case 13:
				list=new ArrayList();
				list.add(AddressTypes.Tambol);
				ap = new ApSuppressor(list);
				ap.SetFullPrefixes(false);
				break;
			case 14:
				ap = new Ap__DO__NOTHING();
				ap.SetFullPrefixes(false);
				break;
			default:
				// A stage outside 0 to 14, for example 20, throws before any processor is
				// registered.
				throw new Exception("Address processor for Stage #" + stage + " not defined");
		}
		// The key is the stage as decimal text, for example "5" for ApSimilarItemSuppressor.
		host.AddAddressProcessor(Integer.toString(stage),ap);
		SLogManager.Instance().LogInfo(this,"'" + ap.GetName() + "' initialized for stage #" + stage);
	}

	 
 	/**
 	 * Initializes the descriptive name of this object.
 	 */
 	protected void SetName() {
 		this.name = "Sbas Full Optimized";
 	} 
}
