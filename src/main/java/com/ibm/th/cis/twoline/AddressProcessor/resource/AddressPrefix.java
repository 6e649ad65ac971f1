package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.common.util.lang.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddressPrefix {

	private String _type;
	private String _full;
	private String _addr;
	private boolean _isEnabled;
	
	public boolean IsEnabled() {
		return _isEnabled;
	}
	
	public void Enable() {
		_isEnabled = true;
	}
	
	public void Disable() {
		_isEnabled = false;
	}
	
	public String GetFullPrefix() {
		return _full;
	}
	
	public String GetAbbrPrefix() {
		return _addr;
	}
	
	public String GetType() {
		return _type;
	}
	
	protected AddressPrefix() {
		_type = "16";
		_full = "";
		_addr = "";
		_isEnabled = true;
	}

	protected AddressPrefix(String type, String full, String abbr) {
		_type = type;
		_full = full;
		_addr = abbr;
		_isEnabled = true;
	}

	protected static Map PopulatePrefixes(Map addressPrefix, String filename) throws Exception {
		
		SLogManager.Instance().LogDebug(new AddressPrefix(), "reading address prefix list from '" + filename + "'");

		List lines = _readTextFromJar(filename);
		String inline;
		addressPrefix = new HashMap();
		Iterator it = lines.iterator();
		
		while (it.hasNext())
		{
			inline = (String) it.next();
			if (inline == null || inline.trim().equals("") || inline.startsWith("#"))
				continue;
			
			String[] fields = StringUtils.Split(inline, ",");
			
			if (fields != null && fields.length == 3)
			{
				String type = fields[0].trim().toUpperCase();
				
				if (type.equals("PO")) {
					_put(addressPrefix, "0", fields[1], fields[2]);
				} else if (type.equals("NO")) { 
					_put(addressPrefix, "1", fields[1], fields[2]);
				} else if (type.equals("ROOM")) {
					_put(addressPrefix, "2", fields[1], fields[2]);
				} else if (type.equals("MOO")) {
					_put(addressPrefix, "3", fields[1], fields[2]);
				} else if (type.equals("MOOBAN")) {
					_put(addressPrefix, "4", fields[1], fields[2]);
				} else if (type.equals("BLDG")) {
					_put(addressPrefix, "5", fields[1], fields[2]);
				} else if (type.equals("FL")) {
					_put(addressPrefix, "6", fields[1], fields[2]);
				} else if (type.equals("SOI")) {
					_put(addressPrefix, "7", fields[1], fields[2]);
				} else if (type.equals("ROAD")) {
					_put(addressPrefix, "8", fields[1], fields[2]);
				} else if (type.equals("TAMBOL")) {
					_put(addressPrefix, "9", fields[1], fields[2]);
				} else if (type.equals("AMPHOR")) {
					_put(addressPrefix, "10", fields[1], fields[2]);
				} else if (type.equals("PROVINCE")) {
					_put(addressPrefix, "11", fields[1], fields[2]);
				} else { 
					throw new Exception("Unknown Address Prefix type '" + type + "'");
				}
			}
		}
		return addressPrefix;
	}
		
	
	
	private static void _put(Map addressPrefix, String type, String full, String abbr) {
		addressPrefix.put(type, new AddressPrefix(type, full.trim(), abbr.trim()));
	}
	
	private static List _readTextFromJar(String filename)
	{
		InputStream is = null;
		BufferedReader br = null;
		String line;
		
		List list = new ArrayList();
		
		try
		{
			is = SResourceManager.class.getResourceAsStream(filename);
			if (is != null)
			{
				br = new BufferedReader(new InputStreamReader(is,"UTF8"));
				while( (line = br.readLine()) != null)
				{
					list.add(line);
				}
			}
			else
			{
				throw new Exception("Cannot get resource '" + filename + "' as stream. The method returns null");
			}
			
		}
		catch (Exception e)
		{
			SLogManager.Instance().LogError(new AddressPrefix(), "error reading file '" + filename + "' from jar", e);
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
				SLogManager.Instance().LogError(new AddressPrefix(), "error reading file '" + filename + "' from jar", e);
			}
		}
		return list;	
	}	
}
