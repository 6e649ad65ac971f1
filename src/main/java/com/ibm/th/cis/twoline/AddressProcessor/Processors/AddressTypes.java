/*
 * String keys for address field types, used to look up prefixes. Each key is the decimal index of
 * its label in Names, so Names[Integer.parseInt(Soi)] is Names[7], "Soi".
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

public final class AddressTypes
{
	public final static String PO = "0" ;
	public final static String No = "1" ;
	public final static String Room = "2" ;
	public final static String Moo = "3" ;
	public final static String Mooban = "4" ;
	public final static String Bldg = "5" ;
	public final static String Fl = "6" ;
	public final static String Soi = "7" ;
	public final static String Road = "8" ;
	public final static String Tambol = "9" ;
	public final static String Amphor = "10" ;
	public final static String Province = "11" ;
	public final static String Zip = "12" ;
	
	public final static String CountryCode = "13" ;
	
	public final static String Address1 = "14" ;
	public final static String Address2 = "15" ;
	
	public final static String NA = "16" ;
	
	/**
	 * The order must stay in step with the numeric keys above.
	 */
	public final static String[] Names = 
	{
	"PO",
	"No",
	"Room",  
	"Moo",
	"Mooban",
	"Bldg",
	"Fl",
	"Soi",
	"Road",
	"Tambol",
	"Amphor",
	"Province",
	"Zip",
	"CountryCode",
	"Address1",
	"Address2",
	"NA"
	
	} ;
}
