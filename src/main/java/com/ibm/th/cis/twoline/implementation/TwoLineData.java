/*
 * Holds the result of turning one address into two lines: the lines, the final and maximum state
 * values, and the address id. It also has a skipped flag that starts false and is the only value
 * that can change after construction.
 */
package com.ibm.th.cis.twoline.implementation;

import com.ibm.th.cis.twoline.ITwoLineData;
import com.ibm.th.cis.twoline.ITwoLineFactory;

public class TwoLineData implements ITwoLineData
{
	private String _addressLine1 = "";
	private String _addressLine2 = "";
	private int _finalState;
	private int _maxStage;
	private String _addrId;
	private boolean _isSkipped = false;

	protected TwoLineData(ITwoLineFactory fac, String addressLine1, String addressLine2, int finalState, int maxStage, String addrId)
	{
		_addressLine1 = addressLine1;
		_addressLine2 = addressLine2;
		_finalState = finalState;
		_maxStage = maxStage;
		_addrId = addrId;
		_isSkipped = false;
	}

	/**
	 * Both line getters return "" in place of null, so callers can use the text without a null
	 * check.
	 */
	public String GetAddressLine1()
	{
		return _addressLine1 != null ? _addressLine1: "";
	}

	public String GetAddressLine2()
	{
		return _addressLine2 != null ? _addressLine2:"";
	}

	public int GetFinalState()
	{
		return _finalState;
	}

	public int GetMaxState()
	{
		return _maxStage;
	}

	public String GetAddrId()
	{
		return _addrId;
	}

	public boolean IsSkipped()
	{
		return _isSkipped;
	}

	public void SetSkipped(boolean value)
	{
		_isSkipped = value;
	}
}
