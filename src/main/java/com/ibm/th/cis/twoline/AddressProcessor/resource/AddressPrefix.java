/*
 * Loads address prefix definitions (a full and an abbreviated prefix per address type) from a
 * resource file into a map keyed by address type. Each AddressPrefix also carries an enabled flag
 * that callers can toggle after loading. PopulatePrefixes reads the lines through
 * _readTextFromJar, parses each one, and stores entries through _put.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.common.util.lang.StringUtils;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AddressTypes;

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
	private String _abbr;
	/**
	 * Starts true in both constructors, so every prefix is enabled when created.
	 */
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
		return _abbr;
	}
	
	public String GetType() {
		return _type;
	}
	
	/**
	 * Placeholder with type NA and empty prefix strings, used where no definition exists for a
	 * type.
	 */
	protected AddressPrefix() {
		_type = AddressTypes.NA;
		_full = "";
		_abbr = "";
		_isEnabled = true;
	}

	protected AddressPrefix(String type, String full, String abbr) {
		_type = type;
		_full = full;
		_abbr = abbr;
		_isEnabled = true;
	}

	/**
	 * Builds and returns a new map, so callers must use the returned value. Each data line has the
	 * form type,full,abbr.
	 */
	protected static Map PopulatePrefixes(Map addressPrefix, String filename) throws Exception {
		
		SLogManager.Instance().LogDebug(new AddressPrefix(), "reading address prefix list from '" + filename + "'");

		List lines = _readTextFromJar(filename);
		String inline;
		addressPrefix = new HashMap();
		Iterator it = lines.iterator();
		
		while (it.hasNext())
		{
			inline = (String) it.next();
			// Skips null, blank and '#'-led lines, but a '#' later in a line is kept as data.
			if (inline == null || inline.trim().equals("") || inline.startsWith("#"))
				continue;
			
			String[] fields = StringUtils.Split(inline, ",");
			
			// Lines that do not split into exactly 3 fields are skipped silently.
			if (fields != null && fields.length == 3)
			{
				// The type is trimmed and upper-cased, so "soi" and " Soi " both match SOI.
				String type = fields[0].trim().toUpperCase();
				
				if (type.equals("PO")) {
					_put(addressPrefix, AddressTypes.PO, fields[1], fields[2]);
				} else if (type.equals("NO")) { 
					_put(addressPrefix, AddressTypes.No, fields[1], fields[2]);
				} else if (type.equals("ROOM")) {
					_put(addressPrefix, AddressTypes.Room, fields[1], fields[2]);
				} else if (type.equals("MOO")) {
					_put(addressPrefix, AddressTypes.Moo, fields[1], fields[2]);
				} else if (type.equals("MOOBAN")) {
					_put(addressPrefix, AddressTypes.Mooban, fields[1], fields[2]);
				} else if (type.equals("BLDG")) {
					_put(addressPrefix, AddressTypes.Bldg, fields[1], fields[2]);
				} else if (type.equals("FL")) {
					_put(addressPrefix, AddressTypes.Fl, fields[1], fields[2]);
				} else if (type.equals("SOI")) {
					_put(addressPrefix, AddressTypes.Soi, fields[1], fields[2]);
				} else if (type.equals("ROAD")) {
					_put(addressPrefix, AddressTypes.Road, fields[1], fields[2]);
				} else if (type.equals("TAMBOL")) {
					_put(addressPrefix, AddressTypes.Tambol, fields[1], fields[2]);
				} else if (type.equals("AMPHOR")) {
					_put(addressPrefix, AddressTypes.Amphor, fields[1], fields[2]);
				} else if (type.equals("PROVINCE")) {
					_put(addressPrefix, AddressTypes.Province, fields[1], fields[2]);
				} else { 
					// A single unknown type aborts the whole load, and the caller then gets no map
					// at all.
					throw new Exception("Unknown Address Prefix type '" + type + "'");
				}
			}
		}
		return addressPrefix;
	}
		
	
	
	private static void _put(Map addressPrefix, String type, String full, String abbr) {
		// Trims both prefix strings, and a later line for the same type replaces the earlier one.
		addressPrefix.put(type, new AddressPrefix(type, full.trim(), abbr.trim()));
	}
	
	/**
	 * A relative filename resolves against SResourceManager's package. A missing or unreadable
	 * resource is logged and gives an empty list or a partial list, never an exception.
	 */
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
				// This is caught just below, so a missing file only logs an error and returns an
				// empty list.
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
				// The reader is closed first, and the stream is then closed on its own as well.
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
