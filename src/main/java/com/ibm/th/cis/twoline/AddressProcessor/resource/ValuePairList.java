/*
 * Holds named key/value pairs read from a text resource, kept either in load order in a list or
 * keyed by name in a map, depending on the type given at construction. PopulateList reads the
 * lines through JarEmbeddedFileReader, resets storage through _init, and passes each key=value
 * line to Add, which wraps it in a ValuePair.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.ALogableClass;
import com.ibm.th.cis.common.util.lang.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValuePairList extends ALogableClass
{
	/**
	 * Only one of these two is created, chosen by _type; the other stays null, so GetList or
	 * GetMap returns null for the other storage type.
	 */
	private List _listValues = null;
	private Map _mapValues = null;
	private String _name;
	private int _type;
	
	public String GetName()
	{
		return _name;
	}
	
	public class ListTypes
	{
		static final public int List = 0;
		static final public int Map = 1;
	}
	
	protected ValuePairList(String name, int listType)
	{
		_type = listType;
		_name = name;
		_init();
	}
	
	@SuppressWarnings("unchecked")
	private void _init()
	{
		// Any type value other than ListTypes.List gets map storage, not only ListTypes.Map.
		if (_type == ListTypes.List)
		{
			_listValues = new ArrayList();
		}
		else
		{
			_mapValues = new HashMap();
		}
	}
	
	public List GetList()
	{
		return _listValues;
	}
	
	public Map GetMap()
	{
		return _mapValues;
	}
	
	
	public void Add(String key, String value)
	{
		if (_type == ListTypes.List)
		{
			_listValues.add(new ValuePair(key, value));
		}
		else
		{
			// In map mode a repeated key replaces the earlier pair, while list mode keeps both.
			_mapValues.put(key, new ValuePair(key, value));
		}
	}
	
	@SuppressWarnings("unchecked")
	public void PopulateList(String resourceName) throws Exception
	{
		LogManager.LogDebug(this, "reading '"+_name+"' valuepairs from '"+resourceName+"'");
		JarEmbeddedFileReader r = new JarEmbeddedFileReader();
		List lines = r.ReadTextFromJar(resourceName);
		// Storage is reset here, so pairs added before the load are dropped.
		_init();
		for (int i=0; i < lines.size(); i++)
		{
			String line = (String)lines.get(i);
			if (line != null)
			{
				// A line is used only if it contains '=' and has no '#' anywhere, so a line with a
				// trailing comment is discarded whole.
				if (line.indexOf('=')>=0 && line.indexOf('#') < 0)
				{
					if (line.indexOf('=')<0)
					{
						throw new Exception("invalid input line '"+line+"'");
					}
					String[] fields = StringUtils.Split(line,"=");

					this.Add(fields[0],fields[1]);
				}
			}
		}
		LogManager.LogDebug(this, "'"+_name+"' value list propulated ");
		
		
	}
	
	public class ValuePair
	{
		public String Key = null;
		public String Value = null;
		
		public ValuePair(String key, String value)
		{
			this.Key = key;
			this.Value = value;
		}
	}
}
