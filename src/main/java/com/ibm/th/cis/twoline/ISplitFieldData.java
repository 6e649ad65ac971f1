/*
 * Parsed address fields for one record, together with their identifiers. Processors read the parts
 * to prefix and join. Setters exist only for Room through Province and for CountryCode, so stages
 * can rewrite those but not Place, PO, No, Zip or the address lines.
 */
package com.ibm.th.cis.twoline;

public interface ISplitFieldData
{
	public String GetAddrId() ;
	public String GetAddrIpId() ;
	public int GetAddrSeq() ;	
	public String GetAddrSrcStm() ;
	
	public String GetPlace() ;
	public String GetPO() ;
	public String GetNo() ;
	public String GetRoom() ;
	public void SetRoom(String room) ;
	public String GetMoo() ;
	public void SetMoo(String moo) ;
	public String GetMooban() ;
	public void SetMooban(String mooban) ;
	public String GetBldg() ;
	public void SetBldg(String bldg) ;
	public String GetFl() ;
	public void SetFl(String fl) ;
	public String GetSoi() ;
	public void SetSoi(String soi) ;
	public String GetRoad() ;
	public void SetRoad(String road) ;
	public String GetTambol() ;
	public void SetTambol(String tambol) ;
	public String GetAmphor() ;
	public void SetAmphor(String amphor) ;
	public String GetProvince() ;
	public void SetProvince(String province) ;
	public String GetZip() ;
	
	public String GetCountryCode() ;
	public void SetCountryCode(String countryCode) ;
	
	public String GetAddr1() ;
	public String GetAddr2() ;
}
