package com.ibm.th.cis.common.util.lang;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Case-insensitive filter. Wildcard character is '*'. A filter of '*' alone matches everything.
 *
 */
public class WildcardFilter implements FilenameFilter
{
	char[] _filterMatrix;
	char _wildcard='*';

	/**
	 * Specify filter to processing files. Upper case.
	 * @param filter
	 */
	public void SetFilter( String filter )
	{
		// Filter must be non-null. Both filter and text are upper-cased, which makes matching
		// case-insensitive. An empty filter is ignored and leaves any earlier one in force.
		this._genFilterMatrix( filter.toUpperCase() );
	}
	
	/**
	 * Check filter with text.
	 * @param text
	 * @return Is the text accorded by filter or not.
	 */
	public boolean IsMatch( String text )
	{
		// With no filter set, everything matches.
		if ( _filterMatrix == null )
			return true;
		if ( _filterMatrix[0] == _wildcard && _filterMatrix.length == 1 )
			return true;
		char[] targets = text.toUpperCase().toCharArray();
		int index = 0;
		// last wildcard matched past and the target char it stopped at, to go back to on a mismatch
		int starIndex = -1;
		int starTarget = 0;
		for ( int i = 0; i < targets.length; i++ )
		{
			char targetChar = targets[i];
			// On a mismatch, go back to the last star. Setting i to starTarget and then continuing
			// retries from the character after the one where the previous attempt began.
			if ( index >= _filterMatrix.length || ( _filterMatrix[index] != _wildcard && _filterMatrix[index] != targetChar ) )
			{
				if ( starIndex < 0 )
					return false;
				index = starIndex;
				i = starTarget;
				continue;
			}
			char filterChar = _filterMatrix[index];
			if ( filterChar != _wildcard )
			{
				index++;
			}
			else
			{
				// A trailing star matches the rest of the text.
				if ( index == _filterMatrix.length - 1 )
					return true;
				// The star is left only when the text has the literal that follows it; otherwise
				// it swallows the character. "*.TXT" matches "A.B.TXT" by retrying after the first
				// '.'.
				if ( targetChar == _filterMatrix[index+1] )
				{
					starIndex = index;
					starTarget = i;
					index += 2;
				}
			}
		}
		// Leftover stars match nothing, so "ABC*" matches "ABC".
		while ( index < _filterMatrix.length && _filterMatrix[index] == _wildcard )
			index++;
		if ( index == _filterMatrix.length )
			return true;
		return false;
	}
	
	private void _genFilterMatrix( String filter )
	{
		if ( filter == null || filter.length() <= 0 )
			return;
		_filterMatrix = filter.toCharArray();
	}

	/**
	 * The directory is ignored; only the file name is matched.
	 */
	public boolean accept( File dir, String name )
	{
		return this.IsMatch( name );
	}
}
