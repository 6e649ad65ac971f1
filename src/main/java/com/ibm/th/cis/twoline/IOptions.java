/*
 * Line length limits, where -1 means unlimited, plus mid-word splitting.
 */
package com.ibm.th.cis.twoline;

public interface IOptions
{
	public int GetAddressLine1Length() ;
	public int GetAddressLine2Length() ;
	public boolean GetIsSplitInBetweenWord() ;
}
