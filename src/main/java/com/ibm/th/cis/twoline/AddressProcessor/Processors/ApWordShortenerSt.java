/*
 * Shortens selected address fields of a split record by running each field's text through the
 * resource manager's shortened-word lookup for a fixed group of shortlist types. The constructor
 * stores the address items to process, builds the map from domain key to ordered shortlist types,
 * and then builds its display name from AddressTypes.Names, so every item must parse as an integer
 * index into that array. ProcessAddress walks the items in list order, picks the domain for each
 * field, rewrites the field through _short, and then hands the record to ConstructTwoLineContent.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.AddressProcessor.resource.ShortlistTypes;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApWordShortenerSt extends AddressProcessorBase implements
		IAddressProcessor {

	/**
	 * Address item codes to shorten, handled in list order; the same list also supplies the
	 * processor name.
	 */
	List _shorteningList;
	/**
	 * Maps each ListDomains key to the ordered shortlist types applied for that group of fields;
	 * filled once by _initShortLists in the constructor.
	 */
	Map _lookupLists;

	/**
	 * Keys into _lookupLists: Amphor and Tambol share one domain, and Road, Soi, Bldg and Mooban
	 * share another.
	 */
	private static class ListDomains {
		public static final String Province = "0";
		public static final String AmphorAndTambol = "1";
		public static final String RoadSoiBldgMooba = "2";
	}

	protected ApWordShortenerSt(List shorteningList) {
		_shorteningList = shorteningList;
		_initShortLists();
		super.SetName("Shortten words {" + _getList() + "}");
		Log.LogDebug(this, "instanatiated");
	}

	/**
	 * Builds the name suffix from the items, e.g. items "0" and "2" give " " + Names[0] + " " +
	 * Names[2]; a non-numeric item throws NumberFormatException and an out-of-range index throws
	 * from the array access, both during construction.
	 */
	private String _getList() {
		String list = "";
		Iterator i = _shorteningList.iterator();
		while (i.hasNext()) {
			int type = Integer.parseInt((String) i.next());
			list += " " + AddressTypes.Names[type];
		}
		return list;
	}

	private void _initShortLists() {
		_lookupLists = new HashMap();
		_lookupLists.put(ListDomains.Province, _provinceLists());
		_lookupLists.put(ListDomains.AmphorAndTambol, _amphorAndTambolLists());
		_lookupLists.put(ListDomains.RoadSoiBldgMooba, _roadSoiBldgMoobaLists());
	}

	private List _provinceLists() {
		List list = new ArrayList();
		list.add(ShortlistTypes.ProvinceSt);
		return list;
	}

	private List _amphorAndTambolLists() {
		List list = new ArrayList();
		list.add(ShortlistTypes.AmphorSt);
		list.add(ShortlistTypes.Direction);
		return list;
	}

	/**
	 * Direction is in this list and in the Amphor/Tambol list, so both field groups get direction
	 * shortening.
	 */
	private List _roadSoiBldgMoobaLists() {
		List list = new ArrayList();
		list.add(ShortlistTypes.Road);
		list.add(ShortlistTypes.Commercial);
		list.add(ShortlistTypes.GovermentAgency);
		list.add(ShortlistTypes.Ministry);
		list.add(ShortlistTypes.Bank);
		list.add(ShortlistTypes.Place);
		list.add(ShortlistTypes.Title);
		list.add(ShortlistTypes.EnglishWord);
		list.add(ShortlistTypes.Others);
		list.add(ShortlistTypes.Direction);
		return list;
	}

	@Override
	public ISplitFieldData ProcessAddress(ISplitFieldData sf, IOptions op,
			int stage, int maxStage) throws Exception {
		// An unrecognised item throws after earlier items in the list have already been rewritten
		// on sf, and ConstructTwoLineContent is then never reached.
		for (Iterator i = _shorteningList.iterator(); i.hasNext();) {
			String item = (String) i.next();
			List shortLists = new ArrayList();
			if (item == AddressTypes.Province) {
				sf.SetProvince(_short(sf.GetProvince(), (List) _lookupLists.get(ListDomains.Province)));
			} else if (item == AddressTypes.Amphor) {
				sf.SetAmphor(_short(sf.GetAmphor(), (List) _lookupLists.get(ListDomains.AmphorAndTambol)));
			} else if (item == AddressTypes.Tambol) {
				sf.SetTambol(_short(sf.GetTambol(), (List) _lookupLists.get(ListDomains.AmphorAndTambol)));
			} else if (item == AddressTypes.Road) {
				sf.SetRoad(_short(sf.GetRoad(), (List) _lookupLists.get(ListDomains.RoadSoiBldgMooba)));
			} else if (item == AddressTypes.Soi) {
				sf.SetSoi(_short(sf.GetSoi(), (List) _lookupLists.get(ListDomains.RoadSoiBldgMooba)));
			} else if (item == AddressTypes.Bldg) {
				sf.SetBldg(_short(sf.GetBldg(), (List) _lookupLists.get(ListDomains.RoadSoiBldgMooba)));
			} else if (item == AddressTypes.Mooban) {
				sf.SetMooban(_short(sf.GetMooban(), (List) _lookupLists.get(ListDomains.RoadSoiBldgMooba)));
			} else if (item == AddressTypes.Room) {
				// room uses an empty list, so it stays unchanged
				sf.SetRoom(_short(sf.GetRoom(), shortLists));
			} else {
				throw new Exception("Cannot suppress address item '" + item + "'");
			}
		}
		super.ConstructTwoLineContent(sf, op, stage, maxStage);
		return SplitFields;
	}

	/**
	 * Chains the lookups: the output for one shortlist type is the input for the next, so with
	 * types A then B the result is B applied to A's result.
	 */
	private String _short(String fullword, List shortLists) {
		String shortenWord = fullword;
		// Null and blank text is returned as given, without calling the resource manager.
		if (fullword == null)
			return fullword;
		if (fullword.trim().length() == 0)
			return fullword;
		try {
			SResourceManager r = SResourceManager.Instance();
			Iterator i = shortLists.iterator();
			while (i.hasNext()) {
				shortenWord = r.GetShortenedWord(shortenWord, (String) i.next());
			}
		} catch (Exception e) {
			SLogManager.Instance().LogError(this, "failed to get short word for '" + fullword + "'", e);
			e.printStackTrace();
			shortenWord = fullword;
		}
		return shortenWord;
	}

}
