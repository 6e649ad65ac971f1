/*
 * String keys for the word-shortening lists, "0" to "13". Their numeric values match the indexes
 * that SResourceManager uses to choose each list's resource file, so changing one changes which
 * file its type reads.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

public class ShortlistTypes {

	public static final String Province = "0";
	public static final String AmphorAndTambol = "1";
	public static final String Road = "2";
	public static final String Direction = "3";
	public static final String Place = "4";
	public static final String Title = "5";
	public static final String Bank = "6";
	public static final String Ministry = "7";
	public static final String GovermentAgency = "8";
	public static final String Commercial = "9";
	public static final String EnglishWord = "10";
	public static final String Others = "11";
	public static final String ProvinceSt = "12";
	public static final String AmphorSt = "13";
	
}
