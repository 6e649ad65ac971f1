/*
 * One stage of address shortening: ProcessAddress returns the fields for the next stage, then
 * GetTwoLine gives the two lines and IsTooLong says whether they exceed the limits.
 */
package com.ibm.th.cis.twoline.AddressProcessor;

import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;

public interface IAddressProcessor
{
	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields, IOptions options, int stage, int maxStage) throws Exception ;
	public boolean IsTooLong() throws Exception ;
	public ITwoLineData GetTwoLine() ;
	public void SetFullPrefixes(boolean isFull) ;
	public String GetName() ;
	public void SetName(String name) ;
}
