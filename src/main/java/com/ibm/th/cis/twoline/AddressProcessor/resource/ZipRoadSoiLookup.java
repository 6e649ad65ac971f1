/*
 * Builds an in-memory zip → road → soi index from a tab-separated text resource and answers road
 * lookups by zip. PopulateZipLookup reads the lines through _readTextFromJar and passes each valid
 * row to ZipLookupData.AddZipData. That method finds or creates the Zip, then the Road under it,
 * then adds the Soi if it is not already there. GetRoad needs PopulateZipLookup to have run first,
 * because _zipdata is only created there.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.ALogableClass;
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

public class ZipRoadSoiLookup extends ALogableClass
{
	private ZipLookupData _zipdata;

	protected ZipRoadSoiLookup()
	{
	}

	/**
	 * Returns the zip's road map, keyed by road name with Road values that hold their sois, or
	 * null when that zip was never loaded.
	 */
	public Map GetRoad(String zip)
	{
		if (_zipdata.Zips.containsKey(zip))
			return ((Zip)_zipdata.Zips.get(zip)).Roads;
		else
			return null;
	}

	protected void PopulateZipLookup(String filename)
	{
		LogManager.LogDebug(this, "reading zip-road-soi lookup list from '" + filename + "'");
		List lines = _readTextFromJar(filename);
		_zipdata = new ZipLookupData();
		// Columns are read right to left: soi first, road second, zip third. The row "Soi
		// 1<tab>Main Rd<tab>10110" files Soi 1 under Main Rd under 10110.
		int ZipIndex = 2;
		int RoadIndex = 1;
		int SoiIndex = 0;
		for (Iterator iter = lines.iterator(); iter.hasNext();)
		{
			String line = (String)iter.next();
			if (line != null)
			{
				// The tab must come after the first character, so a row with an empty first column
				// is skipped. Rows whose split gives other than three fields are dropped without
				// notice.
				if (line.trim() != "" && (!line.startsWith("#")) && line.indexOf("\t") > 0)
				{
					String[] fields = StringUtils.Split(line, "\t");

					if (fields.length == 3)
					{
						_zipdata.AddZipData(fields[ZipIndex], fields[RoadIndex], fields[SoiIndex]);
					}

				}
			}
		}
		LogManager.LogDebug(this, "zip-road-soi lookup list propulated ");
	}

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
	
	abstract protected class ItemBase
	{
		public String Name;

		protected ItemBase(String name)
		{
			this.Name = name;
		}
	}

	/**
	 * Roads are kept in a map, so each road name appears once per zip.
	 */
	protected class Zip extends ItemBase
	{
		@SuppressWarnings("unchecked")
		public Map Roads = new HashMap();

		protected Zip(String name)
		{
			super(name);
		}

		@SuppressWarnings("unchecked")
		protected Road AddRoad(String aRoad)
		{
			if (!Roads.containsKey(aRoad))
			{
				Roads.put(aRoad, new Road(aRoad));
			}

			return (Road)Roads.get(aRoad);
		}
	}

	public class Road extends ItemBase
	{
		@SuppressWarnings("unchecked")
		public List Sois = new ArrayList();

		protected Road(String name)
		{
			super(name);
		}

		/**
		 * Keeps sois in first-seen order and skips names already present, comparing with equals
		 * and treating two nulls as equal.
		 */
		@SuppressWarnings("unchecked")
		protected void AddSoi(String aSoi)
		{
			// the list holds Soi items, so look for an existing one by name
			for (Iterator iter = Sois.iterator(); iter.hasNext();)
			{
				String existing = ((Soi)iter.next()).Name;
				if (existing == null ? aSoi == null : existing.equals(aSoi))
				{
					return;
				}
			}
			Sois.add(new Soi(aSoi));
		}
	}

	public class Soi extends ItemBase
	{
		protected Soi(String name)
		{
			super(name);
		}
	}

	/**
	 * Top of the index, mapping zip name to Zip; repeated rows merge rather than duplicate.
	 */
	protected class ZipLookupData
	{
		@SuppressWarnings("unchecked")
		public Map Zips = new HashMap();

		protected void AddZipData(String aZip, String aRoad, String aSoi)
		{
			Zip zip = AddZip(aZip);
			Road road = zip.AddRoad(aRoad);
			road.AddSoi(aSoi);
		}

		@SuppressWarnings("unchecked")
		protected Zip AddZip(String name)
		{
			if (!Zips.containsKey(name))
			{
				Zips.put(name, new Zip(name));
			}

			return (Zip)Zips.get(name);
		}
	}
}
