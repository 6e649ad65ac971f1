/*
 * Gives consecutive integer codes to the kinds of address part, from PO = 0 through NA = 16.
 */
package com.ibm.th.cis.twoline.implementation;

public class Enum
{

	static public final class AddressTypes
	{
		/**
		 * Static fields initialise in source order, so each constant takes the next counter value.
		 * Inserting or reordering a constant shifts every code after it.
		 */
		private static int i = 0;

		static public final int PO = i++;

		static public final int No = i++;

		static public final int Room = i++;

		static public final int Moo = i++;

		static public final int Mooban = i++;

		static public final int Bldg = i++;

		static public final int Fl = i++;

		static public final int Soi = i++;

		static public final int Road = i++;

		static public final int Tambol = i++;

		static public final int Amphor = i++;

		static public final int Province = i++;

		static public final int Zip = i++;

		static public final int CountryCode = i++;

		static public final int Address1 = i++;

		static public final int Address2 = i++;

		static public final int NA = i++;
	}
}
