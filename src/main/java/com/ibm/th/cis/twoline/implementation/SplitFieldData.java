/*
 * Carries one address already broken into its parts, plus its identifiers, sequence number and the
 * two raw address lines, for the two-line generator to read through ISplitFieldData. Every string
 * field starts as an empty string and is then overwritten in the constructor; some parts can be
 * replaced later through setters. String values pass through _set, which returns them unchanged,
 * so a null argument is stored as null.
 */
package com.ibm.th.cis.twoline.implementation;

import com.ibm.th.cis.twoline.ISplitFieldData;

public class SplitFieldData implements ISplitFieldData
{
	private final String DEFAULT = "";

	private String _addrId = DEFAULT;

	private String _addrIpId = DEFAULT;

	private int _addrSeq = 0;

	private String _amphor = DEFAULT;

	private String _bldg = DEFAULT;

	private String _countryCode = DEFAULT;

	private String _fl = DEFAULT;

	private String _moo = DEFAULT;

	private String _mooBan = DEFAULT;

	private String _no = DEFAULT;

	private String _place = DEFAULT;

	private String _po = DEFAULT;

	private String _province = DEFAULT;

	private String _road = DEFAULT;

	private String _room = DEFAULT;

	private String _soi = DEFAULT;

	private String _tambol = DEFAULT;

	private String _zip = DEFAULT;

	private String _addrSrcStm = DEFAULT;

	private String _addr1 = DEFAULT;

	private String _addr2 = DEFAULT;

	/**
	 * Arguments are positional and in a different order from the field declarations; addrSrcStm is
	 * fourth and place fifth. Swapping two strings still compiles but stores the wrong parts.
	 */
	protected SplitFieldData(String addrId, String addrIpId, int addrSeq, String addrSrcStm, String place, String po, String no, String room, String moo, String mooBan,
			String bldg, String fl, String soi, String road, String tambol, String amphor, String province, String zip, String countryCode, String addr1, String addr2)
	{
		_addrId = _set(addrId);
		_addrIpId = _set(addrIpId);
		_addrSeq = addrSeq;
		_addrSrcStm = _set(addrSrcStm);
		_place = _set(place);
		_po = _set(po);
		_no = _set(no);
		_room = _set(room);
		_moo = _set(moo);
		_mooBan = _set(mooBan);
		_bldg = _set(bldg);
		_fl = _set(fl);
		_soi = _set(soi);
		_road = _set(road);
		_tambol = _set(tambol);
		_amphor = _set(amphor);
		_province = _set(province);
		_zip = _set(zip);
		_countryCode = _set(countryCode);
		// The raw lines bypass _set and are stored exactly as given.
		_addr1 = addr1;
		_addr2 = addr2;
	}

	public String GetAddrId()
	{
		return _addrId;
	}

	public String GetAddrIpId()
	{
		return _addrIpId;
	}

	public int GetAddrSeq()
	{
		return _addrSeq;
	}

	public String GetAmphor()
	{
		return _amphor;
	}

	public String GetBldg()
	{
		return _bldg;
	}

	public String GetCountryCode()
	{
		return _countryCode;
	}

	public String GetFl()
	{
		return _fl;
	}

	public String GetMoo()
	{
		return _moo;
	}

	public String GetMooban()
	{
		return _mooBan;
	}

	public String GetNo()
	{
		return _no;
	}

	public String GetPlace()
	{
		return _place;
	}

	public String GetPO()
	{
		return _po;
	}

	public String GetProvince()
	{
		return _province;
	}

	public String GetRoad()
	{
		return _road;
	}

	public String GetRoom()
	{
		return _room;
	}

	public String GetSoi()
	{
		return _soi;
	}

	public String GetTambol()
	{
		return _tambol;
	}

	/**
	 * Only the zip getter maps null to "". TwoLineGenerator calls GetZip().trim(), and this keeps
	 * that call from failing when the zip was passed as null.
	 */
	public String GetZip()
	{
		if (_zip == null)
			return "";
		else
		return _zip;
	}

	public void SetMoo(String value)
	{
		_moo = _set(value);
	}

	public void SetAmphor(String value)
	{
		_amphor = _set(value);
	}

	public void SetProvince(String value)
	{
		_province = _set(value);
	}

	public void SetRoad(String value)
	{
		_road = _set(value);
	}

	public void SetSoi(String value)
	{
		_soi = _set(value);
	}

	public void SetTambol(String value)
	{
		_tambol = _set(value);
	}

	public String GetAddr1()
	{
		return _addr1;
	}

	public String GetAddr2()
	{
		return _addr2;
	}

	public String GetAddrSrcStm()
	{
		return _addrSrcStm;
	}

	public void SetBldg(String value)
	{
		_bldg = _set(value);
	}

	public void SetMooban(String value)
	{
		_mooBan = _set(value);
	}

	public void SetRoom(String value)
	{
		_room = _set(value);
	}

	public void SetFl(String value)
	{
		_fl = _set(value);
	}

	public void SetCountryCode(String value)
	{
		_countryCode = _set(value);
	}

	/**
	 * All setters go through this method, and it returns its argument as is. Any normalisation
	 * added here reaches every setter and most constructor fields at once.
	 */
	private String _set(String str)
	{
		return str;
	}
}
