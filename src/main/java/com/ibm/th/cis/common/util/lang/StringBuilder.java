package com.ibm.th.cis.common.util.lang;

/**
 * Simple string builder backed by a StringBuffer.
 *
 */
public class StringBuilder
{
	/**
	 * Same simple name as java.lang.StringBuilder. Code in this package gets this class unless the
	 * other is imported or named in full.
	 */
	private StringBuffer _buffer=new StringBuffer(); 
	
	public void append( String s )
	{
		_buffer.append( s );
	}

	public String toString()
	{
		return _buffer.toString();
	}
	
	public void append( int i )
	{
		_buffer.append( i );
	}
}
