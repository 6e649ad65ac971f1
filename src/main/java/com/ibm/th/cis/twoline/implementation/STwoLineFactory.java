/*
 * Provides the single shared factory that creates the two-line objects. Result data and the
 * generator are given the factory itself, so they hold a reference back to it.
 */
package com.ibm.th.cis.twoline.implementation;

import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;
import com.ibm.th.cis.twoline.ITwoLineFactory;
import com.ibm.th.cis.twoline.ITwoLineGenerator;

public final class STwoLineFactory implements ITwoLineFactory
{
	/**
	 * Stays null until the first call to Instance.
	 */
	private static STwoLineFactory _instance = null;

	private STwoLineFactory()
	{
	}

	public static STwoLineFactory Instance()
	{
		// The factory is created on the first call, and every later call returns that same object.
		if (_instance == null)
		{
			_instance = new STwoLineFactory();
		}
		return _instance;
	}

	public ITwoLineData NewTwolineData(String addressLine1, String addressLine2, int finalState, int maxStage, String addrId)
	{
		// Passes this factory along with the line texts, stage values and address id.
		return new TwoLineData(this, addressLine1, addressLine2, finalState, maxStage, addrId);
	}

	public IOptions NewOptions(int addr1Len, int addr2Len, boolean isInBetweenWord)
	{
		return new Options(addr1Len, addr2Len, isInBetweenWord);
	}

	public ISplitFieldData NewSplitFieldData(String addrId, String addrIpId, int addrSeq, String addrSrcStm, String place, String po, String no, String room, String moo, String mooBan,
			String bldg, String fl, String soi, String road, String tambol, String amphor, String province, String zip, String countryCode, String addr1, String addr2)
	{
		return new SplitFieldData(addrId, addrIpId, addrSeq, addrSrcStm, place, po, no, room, moo, mooBan, bldg, fl, soi, road, tambol, amphor, province, zip, countryCode, addr1, addr2);
	}

	public ITwoLineGenerator NewTwoLineGenerator()
	{
		// The generator is built around this factory.
		return new TwoLineGenerator(this);
	}
}
