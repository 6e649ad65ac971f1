/*
 * Read-only carrier for the two address line lengths and the flag saying whether a split may fall
 * inside a word, set once by the protected constructor.
 */
package com.ibm.th.cis.twoline.implementation;

import com.ibm.th.cis.twoline.IOptions;

public class Options implements IOptions
{
	private int _addr1Len = 0;
	private int _addr2Len = 0;
	private boolean _isInBetweenWord = false;

	protected Options(int addr1Len, int addr2Len, boolean isInBetweenWord)
	{
		_addr1Len = addr1Len;
		_addr2Len = addr2Len;
		_isInBetweenWord = isInBetweenWord;
	}

	public int GetAddressLine1Length()
	{
		return _addr1Len;
	}

	public int GetAddressLine2Length()
	{
		return _addr2Len;
	}

	public boolean GetIsSplitInBetweenWord()
	{
		return _isInBetweenWord;
	}
}
