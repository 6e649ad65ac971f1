package com.ibm.th.cis.common.util.lang;

import java.util.regex.Pattern;

/**
 * String utilities. Delimiters and search texts are plain text, not patterns.
 *
 */
public class StringUtils
{
	/**
	 * Split a text on every occurrence of a delimiter. Empty fields are kept, trailing ones too.
	 * @param text Text to split.
	 * @param delimiter Plain text delimiter.
	 * @return Fields of the text.
	 */
	public static String[] Split( String text, String delimiter )
	{
		return text.split( Pattern.quote( delimiter ), -1 );
	}

	/**
	 * Replace every occurrence of a plain text.
	 * @param text Text to search.
	 * @param find Text to find.
	 * @param replacement Text to put in its place.
	 * @return Replaced text.
	 */
	public static String Replace( String text, String find, String replacement )
	{
		return text.replace( find, replacement );
	}

	/**
	 * Replace every occurrence of a char.
	 * @param text Text to search, null gives null.
	 * @param find Char to find.
	 * @param replacement Char to put in its place.
	 * @return Replaced text.
	 */
	public static String ReplaceChar( String text, char find, char replacement )
	{
		return text == null ? null : text.replace( find, replacement );
	}
}
