/*
 * Shared base for stage processors that turn split address fields into two lines of text.
 * ConstructTwoLineContent stores the fields, options and stage. It then joins each non-empty field
 * with its configured prefix into TwolineContent, with inner spaces swapped for a padding
 * character so a field value is not split. GetTwoLine lazily splits that content once, either at a
 * fixed character count or at a space near the end, turns padding back into spaces and caches the
 * result in TwoLine. IsTooLong compares the cached lines with the option limits. The constructor
 * also loads the accepted Thai character range used by _isThisCharSupported.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.common.util.lang.StringBuilder;
import com.ibm.th.cis.common.util.lang.StringUtils;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.SAddressProcessorFactory;
import com.ibm.th.cis.twoline.AddressProcessor.resource.AddressPrefix;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract public  class AddressProcessorBase implements IAddressProcessor
{	
	/**
	 * Inclusive Thai character range read from ThaiCharList.dat; both stay char zero when no range
	 * line is found.
	 */
	private char _supportedThaiCharMin;
	private char _supportedThaiCharMax;

	protected ISplitFieldData SplitFields;
	protected ITwoLineData TwoLine;
	protected IOptions Options;
	protected SResourceManager Resource;
	protected SLogManager Log;	

	/**
	 * Selects full rather than abbreviated prefixes in _addrCon, and is shown in GetName.
	 */
	protected boolean IsFullPrefixes = true ;

	/**
	 * Joined, prefixed field text built by ConstructTwoLineContent; the split methods rewrite it
	 * in place before cutting it.
	 */
	protected String TwolineContent = null;

	/**
	 * Stage and MaxStage are passed through to every two-line result this processor creates.
	 */
	protected int Stage;
	protected int MaxStage;
	
	protected String Name = null ;
	
	/**
	 * Every instance re-reads the character list resource during construction.
	 */
	protected AddressProcessorBase()
	{
		this.Resource = SResourceManager.Instance();
		this.Log = SLogManager.Instance();	
		
		_initSupportList("ThaiCharList.dat");

	}
	
	public void SetFullPrefixes(boolean isFull)
	{
		this.IsFullPrefixes = isFull ;
	}
	
	public void SetName(String name)
	{
		this.Name = name ;
	}
	
	public String GetName()
	{
		// Falls back to toString when no name was set; both forms append the prefix mode.
		if ( Name == null )
		{
			return this.toString()+" (full prefix="+this.IsFullPrefixes+")";
		}
		else 
		{
			return Name +" (full prefix="+this.IsFullPrefixes+")";
		}
	}

	/**
	 * Built only on the first call after ConstructTwoLineContent resets TwoLine to null, and later
	 * calls return the same object. Options must already be set, because the split mode is read
	 * from it.
	 */
	public ITwoLineData GetTwoLine()
	{
		if (TwoLine == null)
		{
			if ( this.Options.GetIsSplitInBetweenWord() )
			{
				this._genTwoLineCutWord() ;
			}
			else
			{
				this._genTwoLineCutSpace() ;
			}
		}
		return TwoLine;
	}
	
	protected void _XXXXgenTwoLineCutSpace()
	{
		String addr1 = "";
		String addr2 = "";

		TwolineContent = StringUtils.Replace(TwolineContent, "^", "");
		TwolineContent = StringUtils.Replace(TwolineContent, "  ", " ");

		int marker = -1;
		for (int i = 0; i < TwolineContent.length() - 1; i++)
		{
			String s = TwolineContent.substring(i, i + 1);
			if (s.equals(" "))
			{
				marker = i;
			}
			if (i >= Options.GetAddressLine1Length())
			{
				break;
			}
		}

		if (marker > 0)
		{
			addr1 = TwolineContent.substring(0, marker);
			addr2 = TwolineContent.substring(marker, TwolineContent.length());
		} else
		{
			addr1 = TwolineContent;
		}

		TwoLine = STwoLineFactory.Instance().NewTwolineData(
				addr1.trim(), addr2.trim(), Stage, MaxStage, SplitFields
						.GetAddrId());
	}

	protected void _genTwoLineCutSpace()
	{
		String addr1 = "";
		String addr2 = "";

		// Cleanup happens before the scan, so the positions searched match the final text.
		TwolineContent = StringUtils.Replace(TwolineContent, "^", "");
		TwolineContent = StringUtils.Replace(TwolineContent, "  ", " ");

		int marker = -1;
		int len = TwolineContent.length() - 1;

		for (int i = 0; i < Options.GetAddressLine2Length(); i++)
		{
			int index = (len) - i;
			if ((index >= 0) && TwolineContent.charAt(index) == ' ')
			{
				marker = index;
			}
		}

		if (marker > 0)
		{
			addr1 = TwolineContent.substring(0, marker).trim();
			addr2 = TwolineContent.substring(marker, TwolineContent.length()).trim();
		} else
		{
			addr1 = TwolineContent.trim();
		}

		if (addr1.trim().equals("") && !addr2.trim().equals(""))
		{
			addr1 = addr2;
			addr2 = "";
		}
		
		// Padding is restored only after the split, so spaces inside field values were never split
		// points.
		addr1 = _removePadding(addr1) ;
		addr2 = _removePadding(addr2) ;		

		TwoLine = STwoLineFactory.Instance().NewTwolineData(
				addr1.trim(), addr2.trim(), Stage, MaxStage, SplitFields
						.GetAddrId());
	}
	
	private String _removePadding(String value)
	{
		return StringUtils.ReplaceChar(value, SAddressProcessorFactory.INNER_SPACE_PADDING, ' ') ;
	}

	protected void _genTwoLineCutWord()
	{
		TwolineContent = StringUtils.Replace(TwolineContent, "  ", " ");

		String addr1;
		String addr2;

		if (Options.GetAddressLine1Length() == -1 || TwolineContent.length() <= Options.GetAddressLine1Length())
		{
			addr1 = TwolineContent;
			addr2 = "";
		} else
		{
			addr1 = TwolineContent.substring(0, Options
					.GetAddressLine1Length());
			addr2 = TwolineContent.substring(Options.GetAddressLine1Length(),
					TwolineContent.length() - 1);
		}
		
		addr1 = _removePadding(addr1) ;
		addr2 = _removePadding(addr2) ;

		TwoLine = STwoLineFactory.Instance().NewTwolineData(
				addr1.trim(), addr2.trim(), Stage, MaxStage, SplitFields
						.GetAddrId());
	}
	
	public abstract ISplitFieldData ProcessAddress(ISplitFieldData splitFields, IOptions options,int stage, int maxStage) throws Exception ;

	/**
	 * A -1 on either limit means unlimited, so the result is never too long. TwoLine is read
	 * directly, so GetTwoLine must have run since the last ConstructTwoLineContent.
	 */
	public boolean IsTooLong() throws Exception
	{
		if (Options.GetAddressLine1Length() == -1 || Options.GetAddressLine2Length() == -1)
		{
			return false;
		} else if (TwoLine.GetAddressLine1().length() <= Options.GetAddressLine1Length() && TwoLine.GetAddressLine2().length() <= Options.GetAddressLine2Length())
		{
			return false;
		}

		return true;
	}

	/**
	 * Fields are appended in a fixed order from PO to Zip, each present one followed by a single
	 * space.
	 */
	protected void ConstructTwoLineContent(ISplitFieldData splitFields,
			IOptions options, int stage, int maxStage)
	{
		this.SplitFields = splitFields;
		this.Options = options;
		this.Stage = stage;
		this.MaxStage = maxStage;

		// Clearing the cache forces the next GetTwoLine to split the new content, not return the
		// previous stage's lines.
		TwoLine = null;
		TwolineContent = null;
		
		
		// Place and number share the No prefix slot.
		String placeOrNo = _placeOrNo(SplitFields.GetPlace(), SplitFields.GetNo()) ;

		StringBuilder sb = new StringBuilder();

		sb.append(_addrCon(AddressTypes.PO, SplitFields.GetPO()));
		sb.append(_addrCon(AddressTypes.No, placeOrNo)); 
		sb.append(_addrCon(AddressTypes.Room, SplitFields.GetRoom())); 
		sb.append(_addrCon(AddressTypes.Moo, SplitFields.GetMoo()));
		sb.append(_addrCon(AddressTypes.Mooban, SplitFields.GetMooban()));
		sb.append(_addrCon(AddressTypes.Bldg, SplitFields.GetBldg()));
		sb.append(_addrCon(AddressTypes.Fl, SplitFields.GetFl()));
		sb.append(_addrCon(AddressTypes.Soi, SplitFields.GetSoi()));
		sb.append(_addrCon(AddressTypes.Road, SplitFields.GetRoad()));
		sb.append(_addrCon(AddressTypes.Tambol, SplitFields.GetTambol()));
		sb.append(_addrCon(AddressTypes.Amphor, SplitFields.GetAmphor())); 
		sb.append(_addrCon(AddressTypes.Province, SplitFields.GetProvince()));
		sb.append(_addrCon(AddressTypes.Zip, SplitFields.GetZip()));

		TwolineContent = sb.toString();
	}
	
	/**
	 * With both limits at -1 (unlimited), place and number are joined by a space. Otherwise only
	 * the number is kept, or the place when the number is blank. Example: place "Tower", no "12"
	 * gives "Tower 12" when unlimited and "12" when limited.
	 */
	protected String _placeOrNo(String place, String no)
	{		
		if ( Options.GetAddressLine1Length() == -1 && 
				Options.GetAddressLine2Length() == -1 )
		{
			String out = "" ;
			if ( place != null )
			{
				out += place.trim() + " " ;
			}
			if ( no != null )
			{
				out += no.trim() ;
			}
			return out.trim() ;
		}
		else
		{
			if ( no != null && !no.trim().equals("") )
			{
				return no ;
			}
			else if (place != null && !place.trim().equals(""))
			{
				return place ;
			}
			else
			{
				return "";
			}
		}
	}

	/**
	 * Spaces inside the value become INNER_SPACE_PADDING first, so the split methods cannot break
	 * a field apart. A blank value or "." contributes nothing. An enabled prefix is taken from
	 * SResourceManager, full or abbreviated by IsFullPrefixes. Example: Road data "Rama 4" gives
	 * the prefix followed by "Rama$4 ".
	 */
	private String _addrCon(String type, String data)
	{		
		data = StringUtils.ReplaceChar(data, ' ', SAddressProcessorFactory.INNER_SPACE_PADDING ) ;
		
		if (data == null || data.trim().length() == 0 || data.equals("."))
		{
			return "";
		} else
		{
			AddressPrefix prefix = SResourceManager.Instance()
					.GetAddrPrefix(type);
			if (prefix.IsEnabled())
			{		
				return IsFullPrefixes ? prefix.GetFullPrefix() + data.trim() + " " : prefix
						.GetAbbrPrefix()
						+ data.trim() + " ";
			} else
			{
				return data + " ";
			}
		}
	}
	
	/**
	 * Accepts ASCII digits and letters plus the loaded Thai range, with both ends included.
	 */
	protected boolean _isThisCharSupported(char c)
	{
		if (c >= '0' && c <= '9')
		{
			return true;
		}
		else if (c >= 'A' && c <= 'Z')
		{
			return true;
		}
		else if (c >= 'a' && c <= 'z')
		{
			return true;
		}
		else if (c >= this._supportedThaiCharMin && c <= this._supportedThaiCharMax)
		{
			return true;
		}
	
		return false;
	}
	
	/**
	 * Uses the first line that is not a comment and has a comma after its first character. The
	 * first character on each side of the comma becomes the minimum and the maximum. If no such
	 * line is found, an error is logged and the bounds stay zero.
	 */
	private void _initSupportList(String filename)
	{		 
		SLogManager.Instance().LogDebug(this, "reading Supported Thai char list from '"+filename+"'") ;
		List lines = _readTextFromJar(filename);
		
		for(Iterator it=lines.iterator();it.hasNext();)
		{			
			String line = (String)it.next() ;
			if ( line != null && line.trim() != "" )
			{
				if ( line.startsWith("#") )
				{
					continue ;
				}
				else
				{
					if  ( line.indexOf(',') > 0 )
					{
						String[] chars = StringUtils.Split(line, ",") ; 
						this._supportedThaiCharMin = chars[0].charAt(0) ;
						this._supportedThaiCharMax = chars[1].charAt(0) ;
						
						SLogManager.Instance().LogDebug(this, "Supported Thai char list propulated ") ;
						
						return ;
					}
				}
			}
		}
				
		SLogManager.Instance().LogError(this, "Supported Thai char not specified", new Exception()) ;		
	}	
		
	
	/**
	 * Resolves the name relative to SResourceManager's package and decodes it as UTF-8. On any
	 * failure, including a missing resource, it logs the error and returns the lines read so far,
	 * possibly none, instead of throwing.
	 */
	private List _readTextFromJar(String fileName) 
	{
		InputStream is = null ;
		BufferedReader br = null;
		List list = new ArrayList() ;

		try {
			is = SResourceManager.class.getResourceAsStream(fileName);
			br = new BufferedReader(new InputStreamReader(is,"UTF8"));
			String line = "";
			while ((line = br.readLine()) != null) {
				list.add(line);
			}
		} catch (Exception e) {
			SLogManager.Instance().LogError(this,"error reading file '"+fileName+"' from jar",e) ;
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if ( is != null )
				{
					is.close() ;
				}
			} catch (IOException e) {
				SLogManager.Instance().LogError(this,"error reading file '"+fileName+"' from jar",e) ;
			}
		}
		return list ;
	}
	

}
