/*
 * Shortens words by applying an ordered list of replacement rules loaded from a key=value text
 * resource. InitShorteningList must run before GetShortenWord because it creates _words. It reads
 * the resource through _readTextFromJar and turns each rule line into a ShortenwordSpec whose type
 * depends on where the key has an underscore. GetShortenWord then applies every spec in load order
 * to the running result, so a later rule sees the text produced by earlier ones.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.ALogableClass;
import com.ibm.th.cis.common.util.lang.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WordShortener extends ALogableClass
{
	private List _words;
	public static final int Prefix = 0;
	public static final int Suffix = 1;
	public static final int Anywhere = 2;

	protected WordShortener()
	{
	}

	/**
	 * With a Prefix spec "Building"→"Bldg.", the input "Building A" becomes "Bldg. A". Suffix
	 * rules cut and replace the end of the word. Anywhere rules hand the work to
	 * StringUtils.Replace. An unknown type stops processing with an exception.
	 */
	public String GetShortenWord(String aFullWord) throws Exception
	{
		Iterator it = _words.iterator();

		while (it.hasNext())
		{
			ShortenwordSpec spec = (ShortenwordSpec)it.next();

			switch (spec.Type)
			{
				case Prefix:
					if (aFullWord.startsWith(spec.Fullword))
					{
						aFullWord = spec.ShortWord + aFullWord.substring(spec.Fullword.length());
					}
					break;
				case Suffix:
					if (aFullWord.endsWith(spec.Fullword))
					{
						aFullWord = aFullWord.substring(0, aFullWord.length() - spec.Fullword.length()) + spec.ShortWord;
					}
					break;
				case Anywhere:
					if (aFullWord.indexOf(spec.Fullword) >= 0)
					{
						aFullWord = StringUtils.Replace(aFullWord, spec.Fullword, spec.ShortWord);
					}
					break;
				default:
					throw new Exception("Unknow shortening word type '" + spec.Type + "'");
			}
		}

		// After all rules have run, '>' is replaced by '-' in the result.
		return StringUtils.Replace(aFullWord, ">", "-");
	}

	public void InitShorteningList(String filename) throws Exception
	{
		LogManager.LogDebug(this, "reading word shortening list from '" + filename + "'");
		List lines = _readTextFromJar(filename);
		_words = new ArrayList();
		for (Iterator iter = lines.iterator(); iter.hasNext();)
		{
			String line = (String)iter.next();
			if (line != null)
			{
				// Lines starting with '#' are skipped. '=' must come after the first character, so
				// a line with an empty key is ignored.
				if (line.trim() != "" && (!line.startsWith("#")) && line.indexOf("=") > 0)
				{
					String[] fields = StringUtils.Split(line, "=");
					String key = fields[0].trim();

					int type;
					// A leading underscore marks a suffix rule and a trailing one marks a prefix
					// rule. A key with both is treated as a suffix because that test comes first.
					if (key.startsWith("_"))
					{
						type = Suffix;
					}
					else if (key.endsWith("_"))
					{
						type = Prefix;
					}
					else
					{
						type = Anywhere;
					}

					// Underscores are removed from the key, but in the short form each becomes a
					// space: "_Road=_Rd" gives the Suffix rule Road→" Rd", so "MainRoad" becomes
					// "Main Rd".
					ShortenwordSpec s = new ShortenwordSpec(StringUtils.Replace(fields[0].trim(), "_", ""), StringUtils.Replace(fields[1].trim(), "_", " "), type);
					_words.add(s);
				}
			}
		}
		LogManager.LogDebug(this, "shortening word list propulated ");
	}

	/**
	 * Reads the named resource line by line as UTF-8, resolving the name through
	 * SResourceManager's class. On any failure the error is logged and the lines read so far are
	 * returned, so a missing file yields an empty list rather than an exception.
	 */
	@SuppressWarnings("unchecked")
	private List _readTextFromJar(String fullresourcename)
	{
		InputStream is = null;
		BufferedReader br = null;
		List outlist = new ArrayList();
		
		try
		{
			is = SResourceManager.class.getResourceAsStream(fullresourcename);
			br = new BufferedReader(new InputStreamReader(is, "UTF8"));
				
			String line = null;
			while ((line = br.readLine()) != null)
			{
				outlist.add(line);
			}
		}
		catch (Exception e)
		{
			LogManager.LogError(this, "error reading file '"+fullresourcename+"' from jar",e);
		}
		finally
		{
			try
			{
				if (br != null)
				{
					br.close();
				}
				if (is != null)
				{
					is.close();
				}
			}
			catch (IOException e1)
			{
				LogManager.LogError(this, "error reading file '"+fullresourcename+"' from jar",e1);
			}
		}
		
		return outlist;
	}	

	
	/**
	 * One rule: the text to find, its replacement, and where in the word it must match (Prefix,
	 * Suffix or Anywhere).
	 */
	class ShortenwordSpec
	{
		protected String Fullword = null;
		protected String ShortWord = null;
		protected int Type;

		protected ShortenwordSpec(String aFullWord, String aShortWord, int aType)
		{
			this.Fullword = aFullWord;
			this.ShortWord = aShortWord;
			this.Type = aType;
		}
	}

	protected static class ShortenWordTypes
	{
		private static int i = 0;
		public static final int Prefix = i++;
		public static final int Suffix = i++;
		public static final int Anywhere = i++;
	}
}
