/*
 * Abstract factory for the two-line address objects: result data, line-length options, a record of
 * split address fields, and the generator that turns split fields into two lines.
 */
package com.ibm.th.cis.twoline;

public interface ITwoLineFactory
{
	public ITwoLineData NewTwolineData(String addressLine1, String addressLine2, int finalState, int maxStage, String addrId) ;
	/**
	 * The command-line run passes -1 for a line length that is not given.
	 */
	public IOptions NewOptions(int addr1Len, int addr2Len, boolean isInBetweenWord) ;
	public ISplitFieldData NewSplitFieldData(String addrId, String addrIpId, int addrSeq, String addrSrcStm, String place, String po, String no, String room, String moo, String mooBan,
			String bldg, String fl, String soi, String road, String tambol, String amphor, String province, String zip, String countryCode, String addr1, String addr2) ;
	public ITwoLineGenerator NewTwoLineGenerator() ;
}
