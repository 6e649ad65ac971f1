package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.AddressProcessor.resource.ZipRoadSoiLookup;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.util.Iterator;
import java.util.Map;

/**
 * IMPLEMENTATION
 *
 * -----1. RULE 1 : ROAD suppression-----
 * if the Zipcode has only one Road available then supress road.
 * 
 * -- TAMBOL, AMPOR ---
 * 2. RULE 2 : TAMBOL, AMPOR suppression
 * if the Road is found for the Zipcode and the Soi name is similar to one of
 * the Sois of that Road ( equal, or one contains the other), then suppress
 * Amphor and Tambol.
 */
public class ApSuppressRoadSoiByZip extends AddressProcessorBase implements IAddressProcessor {
	protected ApSuppressRoadSoiByZip() throws Exception {
		super.SetName("Suppress Road, Ampor or Tambol by Zip");
		Log.LogDebug(this, "instanatiated");
	}

	public ISplitFieldData ProcessAddress(ISplitFieldData fields,
			IOptions options, int stage, int maxStage)
			throws Exception {
		// The lookup is fetched on every call, and its map is keyed by road name. A null map for
		// the zip leaves all fields unchanged.
		ZipRoadSoiLookup rs = SResourceManager.Instance().GetZipRoadLookup();
		Map map = rs.GetRoad(fields.GetZip());

		if (map != null) {
			// With exactly one road for the zip, Road is cleared whatever it holds. Rule 2 is then
			// not tried, so Amphor and Tambol stay.
			if (map.size() == 1) {
				SLogManager.Instance().LogDebug(this,
						"ROAD SUPPRESSED by 1:1 .w ZIP");
				fields.SetRoad("");
			} else if (_canSuppressRoad(map, fields.GetRoad(), fields.GetSoi())) {
				// We supress only if you find the road, soi properly matches.
				SLogManager
						.Instance()
						.LogDebug(
								this,
								"Amphor & Tambol '" + fields.GetAmphor() + ","
										+ fields.GetTambol()
										+ "' SUPPRESSED > Soi '"
										+ fields.GetSoi() + "'");
				fields.SetAmphor("");
				fields.SetTambol("");
			}
		}

		super.ConstructTwoLineContent(fields, options, stage, maxStage);
		return SplitFields;
	}

	/**
	 * A blank road or soi gives false. The road must match a map key exactly. The soi matches an
	 * entry when either name contains the other, so "Soi 5" matches an entry "5". An entry with an
	 * empty name matches any soi.
	 */
	private boolean _canSuppressRoad(Map map, String road, String soi) {
		// add the check if valid.
		if (road == null || road.trim().length() == 0) {
			return false;
		}

		if (soi == null || soi.trim().length() == 0) {
			return false;
		}

		if (map.containsKey(road)) {
			ZipRoadSoiLookup.Road r = (ZipRoadSoiLookup.Road) map.get(road);
			for (Iterator i = r.Sois.iterator(); i.hasNext();) {
				ZipRoadSoiLookup.Soi s = (ZipRoadSoiLookup.Soi) i.next();
				String k = s.Name;
				if (soi.equals(k) || soi.indexOf(k) >= 0 || k.indexOf(soi) >= 0) {
					return true;
				}
			}
			return false;
		}

		return false;
	}

}
