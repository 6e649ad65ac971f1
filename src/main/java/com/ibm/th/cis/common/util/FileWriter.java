package com.ibm.th.cis.common.util;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

/**
 * File Writer utility class.
 *
 */
public class FileWriter
{
	/**
	 * Write the content to a file.
	 * @param fileName Name of the file.
	 * @param content Content of the file.
	 * @param charSet Character encoding of the content: tis620, etc
	 * @throws Exception
	 */
	public static void Write( String fileName, String content, String charSet ) throws Exception
	{
		FileWriter._write( fileName, content, charSet, false );
	}

	/**
	 * Append the content to a file.
	 * @param fileName Name of the file.
	 * @param content Content of the file.
	 * @param charSet Character encoding of the content: tis620, etc
	 * @throws Exception
	 */
	public static void Append( String fileName, String content, String charSet ) throws Exception
	{
		FileWriter._write( fileName, content, charSet, true );
	}
	
	/**
	 * Private method to handle physical writing.
	 * @param fileName Name of the file.
	 * @param content Content of the file.
	 * @param charSet Character encoding of the content: tis620, etc
	 * @param isAppend Flag for append mode.
	 * @throws Exception
	 */
	private static void _write( String fileName, String content, String charSet, boolean isAppend ) throws Exception
	{
		// The append flag chooses between truncating the file and adding to its end.
		FileOutputStream fileOut = new FileOutputStream( fileName, isAppend );
		try
		{
			// An unknown charSet name throws here, and the finally block still closes fileOut.
			OutputStreamWriter writer = new OutputStreamWriter( 
					fileOut, 
					charSet );
			BufferedWriter buffered = new BufferedWriter( writer );
			buffered.write( content );
			// Closing the BufferedWriter flushes its buffered text through the encoder, so content
			// only reaches the file after this.
			buffered.close();
			writer.close();
		}
		finally
		{
			fileOut.close();
		}
	}
}
