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

	List _shorteningList;
	Map _lookupLists;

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

	private String _getList() {
		String wl = "";
		Iterator i = _shorteningList.iterator();
		while (i.hasNext()) {
			int tp = Integer.parseInt((String) i.next());
			wl += " " + AddressTypes.Names[tp];
		}
		return wl;
	}

	private void _initShortLists() {
		_lookupLists = new HashMap();
		_lookupLists.put(ListDomains.Province, _provinceLists());
		_lookupLists.put(ListDomains.AmphorAndTambol, _amphorAndTambolLists());
		_lookupLists.put(ListDomains.RoadSoiBldgMooba, _roadSoiBldgMoobaLists());
	}

	private List _provinceLists() {
		List ls = new ArrayList();
		ls.add(ShortlistTypes.ProvinceSt);
		return ls;
	}

	private List _amphorAndTambolLists() {
		List ls = new ArrayList();
		ls.add(ShortlistTypes.AmphorSt);
		ls.add(ShortlistTypes.Direction);
		return ls;
	}

	private List _roadSoiBldgMoobaLists() {
		List ls = new ArrayList();
		ls.add(ShortlistTypes.Road);
		ls.add(ShortlistTypes.Commercial);
		ls.add(ShortlistTypes.GovermentAgency);
		ls.add(ShortlistTypes.Ministry);
		ls.add(ShortlistTypes.Bank);
		ls.add(ShortlistTypes.Place);
		ls.add(ShortlistTypes.Title);
		ls.add(ShortlistTypes.EnglishWord);
		ls.add(ShortlistTypes.Others);
		ls.add(ShortlistTypes.Direction);
		return ls;
	}

	@Override
	public ISplitFieldData ProcessAddress(ISplitFieldData sf, IOptions op,
			int stage, int maxStage) throws Exception {
		for (Iterator i = _shorteningList.iterator(); i.hasNext();) {
			String adr = (String) i.next();
			String d = "";
			List shortLists = new ArrayList();
			if (adr == AddressTypes.Province) {
				d = ListDomains.Province;
				String np = _short(sf.GetProvince(), (List) _lookupLists.get(d));
				sf.SetProvince(np);
			} else if (adr == AddressTypes.Amphor) {
				d = ListDomains.AmphorAndTambol;
				String np = _short(sf.GetAmphor(), (List) _lookupLists.get(d));
				sf.SetAmphor(np);
			} else if (adr == AddressTypes.Tambol) {
				d = ListDomains.AmphorAndTambol;
				String np = _short(sf.GetTambol(), (List) _lookupLists.get(d));
				sf.SetTambol(np);
			} else if (adr == AddressTypes.Road) {
				d = ListDomains.RoadSoiBldgMooba;
				String np = _short(sf.GetRoad(), (List) _lookupLists.get(d));
				sf.SetRoad(np);
			} else if (adr == AddressTypes.Soi) {
				d = ListDomains.RoadSoiBldgMooba;
				String np = _short(sf.GetSoi(), (List) _lookupLists.get(d));
				sf.SetSoi(np);
			} else if (adr == AddressTypes.Bldg) {
				d = ListDomains.RoadSoiBldgMooba;
				String np = _short(sf.GetBldg(), (List) _lookupLists.get(d));
				sf.SetBldg(np);
			} else if (adr == AddressTypes.Mooban) {
				d = ListDomains.RoadSoiBldgMooba;
				String np = _short(sf.GetMooban(), (List) _lookupLists.get(d));
				sf.SetMooban(np);
			} else if (adr == AddressTypes.Room) {
				// room uses an empty list, so it stays unchanged
				String np = _short(sf.GetRoom(), shortLists);
				sf.SetRoom(np);
			} else {
				throw new Exception("Cannot suppress address item '" + adr + "'");
			}
		}
		super.ConstructTwoLineContent(sf, op, stage, maxStage);
		return SplitFields;
	}

	private String _short(String sa, List shortLists) {
		String rs = sa;
		if (sa == null)
			return sa;
		if (sa.trim().length() == 0)
			return sa;
		try {
			SResourceManager tr = SResourceManager.Instance();
			Iterator i = shortLists.iterator();
			while (i.hasNext()) {
				rs = tr.GetShortenedWord(rs, (String) i.next());
			}
		} catch (Exception e) {
			SLogManager.Instance().LogError(this, "failed to get short word for '" + sa + "'", e);
			e.printStackTrace();
			rs = sa;
		}
		return rs;
	}

}
