/*
 * Reads a UTF-8 text resource, located relative to SResourceManager's class, into a list with one
 * string per line. Any failure is logged, and the method then returns only the lines read so far.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.ALogableClass;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JarEmbeddedFileReader extends ALogableClass {

	public List ReadTextFromJar(String filename)
	{
		InputStream is = null;
		BufferedReader br = null;
		String line;
		
		List list = new ArrayList();
		
		try
		{
			
			is = SResourceManager.class.getResourceAsStream(filename);
			// If the resource is missing, the stream is null and this construction throws, so the
			// catch logs it and the result is an empty list.
			br = new BufferedReader(new InputStreamReader(is,"UTF8"));
			while( (line = br.readLine()) != null)
			{
				list.add(line);
			}

		}
		catch (Exception e)
		{
			LogManager.LogError(this, "error reading file '" + filename + "' from jar", e);
		}
		finally
		{
			try
			{	
				if (br != null) br.close();
				if (is != null) is.close();
			}
			catch (IOException e)
			{
				LogManager.LogError(this, "error reading file '" + filename + "' from jar", e);
			}
		}
		return list;	
	}
	
}
