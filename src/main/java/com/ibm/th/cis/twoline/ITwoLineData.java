/*
 * One stage's result: two lines, state numbers, record id and a skip flag.
 */
package com.ibm.th.cis.twoline;

public interface ITwoLineData
{
	public String GetAddressLine1() ;
	public String GetAddressLine2() ;
	public int GetFinalState();
	public int GetMaxState();
	public String GetAddrId() ;
	public boolean IsSkipped() ;
	public void SetSkipped(boolean value) ;	
}
