/*
 * Process-wide singleton that loads and holds the lookup data for address processing. Its
 * constructor loads the address prefixes, the zip-road lookup, fourteen word-shortening lists and
 * country names. The address tree and the unique-zip list are built only when InitAddrInfo is
 * called, so GetAddressInfo and IsUniqueZip depend on that call having run. Resource files are
 * read as UTF-8 lines relative to this class's package.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.ALogableClass;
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

public class SResourceManager extends ALogableClass {
	
	private static final String AddrInfoFile = "THAddr.dat";
	private static final String ZipRoadLookupFile = "RoadZipLookup.dat";
	
	private Map _addrPrefixes;
	private AddressInfo _addrInfo = null;
	private ZipRoadSoiLookup _zipRoadSoiLookup;
	private List _uniqueZips;
	private ShortListManager _shortListManager;
	private Map _countryNames;
	
	/**
	 * Each loader logs its own failures, so construction finishes even when a resource is absent.
	 */
	private SResourceManager() {
		_initAddrPrefixes();
		_initZipRoadLookup(ZipRoadLookupFile);
		_initShortListCollection();
		_initCountryNameList();
	}

	private static SResourceManager _instance = null;
	/**
	 * Synchronized lazy creation, so concurrent first calls build only one instance.
	 */
	public static synchronized SResourceManager Instance() {
		if (_instance == null)
			_instance = new SResourceManager();
		
		return _instance;
	}
	
	/**
	 * Returns null until InitAddrInfo has run.
	 */
	public AddressInfo GetAddressInfo() {
		return _addrInfo;
	}

	public ZipRoadSoiLookup GetZipRoadLookup() {
		return _zipRoadSoiLookup;
	}

	/**
	 * Returns the word unchanged when no list is loaded for the type, for example when its file
	 * failed to load.
	 */
	public String GetShortenedWord(String fullWord, String type) throws Exception {
		WordShortener shortener = _shortListManager.GetList(type);
		
		if (shortener != null)
			fullWord = shortener.GetShortenWord(fullWord);
		
		return fullWord;
	}
	
	/**
	 * Unknown types get a new enabled placeholder with empty prefixes, and that placeholder is not
	 * stored in the map.
	 */
	public AddressPrefix GetAddrPrefix(String addrType) {
		
		if(_addrPrefixes.containsKey(addrType))
			return (AddressPrefix)_addrPrefixes.get(addrType);
		
		else {
			return new AddressPrefix();
		}
		
	}
	
	/**
	 * Looks up the upper-cased code, so only upper-case keys in the country file can match. It
	 * returns null for a null or unknown code.
	 */
	public String GetFullCountryName(String countryCode) {
		if (countryCode != null && _countryNames.containsKey(countryCode.toUpperCase()))
			return (String)_countryNames.get(countryCode.toUpperCase());
		
		return null;
	}
	
	/**
	 * Types not in the map are ignored.
	 */
	public void EnableAddressPrefix(String addrType, boolean isEnabled) {
		if (_addrPrefixes.containsKey(addrType)) {
			if (isEnabled)
				((AddressPrefix)_addrPrefixes.get(addrType)).Enable();
			else
				((AddressPrefix)_addrPrefixes.get(addrType)).Disable();
		}
	}
	
	/**
	 * Each branch advances the iterator exactly once, so every prefix is visited.
	 */
	public void EnableAllAddressPrefixes(boolean isEnabled) {
		Iterator it = _addrPrefixes.values().iterator();
		while (it.hasNext()) {
			if (isEnabled)
				((AddressPrefix)it.next()).Enable();
			else
				((AddressPrefix)it.next()).Disable();
		}
	}
	
	/**
	 * Only replaces an existing type, and the replacement is enabled, so any earlier Disable on
	 * that type is lost.
	 */
	public void SetAddrPrefix(String addrType, String full, String abbr) {
		if(_addrPrefixes.containsKey(addrType)) {
			_addrPrefixes.remove(addrType);
			_addrPrefixes.put(addrType, new AddressPrefix(addrType, full, abbr));
		}
	}
	
	/**
	 * _uniqueZips is assigned only in _populateUniqueZip, which InitAddrInfo calls.
	 */
	public boolean IsUniqueZip(String zip) {
		return _uniqueZips.contains(zip);
	}
	
	/**
	 * Each type string is parsed as an index into shortListNames to form the resource name, for
	 * example "2" gives "Road", and so "RoadShortList.dat". Both arrays must stay aligned in
	 * length and order.
	 */
	private void _initShortListCollection() {
		
		String[] listTypes = {
				"0","1","2","3","4","5","6","7","8","9","10","11","12","13",
		};
		
		String[] shortListNames = { 		
				"Province",
				"AmphorAndTambol",
				"Road",
				"Direction",
				"Place",
				"Title",
				"Bank",
				"Ministry",
				"GovermentAgency",
				"Commercial",
				"EnglishWord",
				"Others",
				"ProvinceSt",
				"AmphorSt",
		};
		
		_shortListManager = new ShortListManager();

		for (int i=0; i < listTypes.length; i++) {
			_shortListManager.PopulateListFromJar(listTypes[i], shortListNames[Integer.parseInt(listTypes[i])]+"ShortList.dat");
		}
		
	}
	
	private void _initAddrPrefixes() {
		String resourceFile = "AddrPrefixShortList.dat";
		try {
			// If loading throws, the error is logged here and the map field is left unassigned.
			this._addrPrefixes = AddressPrefix.PopulatePrefixes(_addrPrefixes, resourceFile);
		} catch (Exception e) {
			SLogManager.Instance().LogError(this, "Failed to read Address Prefix Definitions from '" + resourceFile + "'", e);
			e.printStackTrace();
		}
		
		SLogManager.Instance().LogDebug(this, "prefix collection populated");
		
	}
	
	private void _initZipRoadLookup(String fileName) {
		_zipRoadSoiLookup = new ZipRoadSoiLookup();
		_zipRoadSoiLookup.PopulateZipLookup(fileName);
	}

	/**
	 * Each line is name-separated fields, where index 4 is the zip, 3 the province, 2 the amphor
	 * and 1 the tambol, and field 0 is not used. For example "a,t,m,p,z" adds zip z, province p,
	 * amphor m and tambol t.
	 */
	public void InitAddrInfo() throws Exception{	
		
		final int ZIP = 4;
		final int PROVINCE = 3;
		final int AMPHOR = 2;
		final int TAMBOL = 1;
	
		LogManager.LogDebug(this, "reading address info from '" + AddrInfoFile + "'");

		List lines = _readTextFromJar(AddrInfoFile);		
		String line;
		// Replaces any earlier tree, so calling this again rebuilds it from the file.
		_addrInfo = new AddressInfo();
		
		for (int i=0; i<lines.size(); i++)
		{
			line = (String)lines.get(i);
			// Any line that contains '#' anywhere is skipped, and blank lines are not skipped.
			if (line != null && line.indexOf('#') < 0) {
				String[] fields = StringUtils.Split(line, ",");
				// A line with anything other than 5 fields throws and stops the build partway
				// through.
				if (fields.length != (ZIP+1))
					throw new Exception("Invalid address info line '" + line + "'");
				
				_addrInfo.AddAddress(fields[ZIP], fields[PROVINCE], fields[AMPHOR], fields[TAMBOL]);
			}
		}
		
		LogManager.LogDebug(this, "address info data model propulated ");
		
		_populateUniqueZip();
		
	}
	
	
	/**
	 * A zip counts as unique only when it has exactly one province, that province has one amphor
	 * and that amphor has one tambol. The size checks leave each inner loop a single pass.
	 */
	private void _populateUniqueZip() {
		_uniqueZips = new ArrayList();
		
		Iterator iZip = _addrInfo.Zips().values().iterator();
		while (iZip.hasNext()) {
			AddressInfo.Zip thisZip = (AddressInfo.Zip)iZip.next();
			
			if (thisZip.Provinces().size() != 1)
				continue;
			
			Iterator iProvince = thisZip.Provinces().values().iterator();
			while (iProvince.hasNext()) {
				AddressInfo.Province thisProvince = (AddressInfo.Province)iProvince.next();
				
				if (thisProvince.Amphors().size() != 1)
					continue;
				
				Iterator iAmphor = thisProvince.Amphors().values().iterator();
				while (iAmphor.hasNext()) {
					AddressInfo.Amphor thisAmphor = (AddressInfo.Amphor)iAmphor.next();

					if (thisAmphor.Tambols().size() != 1)
						continue;
					
					_uniqueZips.add(thisZip.GetName());
				}
			}
			
		}
		
	}
	
	private void _initCountryNameList() {
		
		String fileName = "FullCountryNameToShortList.dat";
		_countryNames = new HashMap();
		
		try {
			List countryNames = _readTextFromJar(fileName);
			String namePair;
			String pairs[];
			
			for (Iterator it = countryNames.iterator(); it.hasNext();) {
			
				namePair = (String)it.next();
				
				// Only lines holding '=' are used. The trimmed left side is the code key and the
				// right side is the full name.
				if (namePair != null && !namePair.startsWith("#") && namePair.indexOf('=') >= 0) {
					
					pairs = StringUtils.Split(namePair, "=");
					
					if (pairs[0] != null && pairs[1] != null)
						_countryNames.put(pairs[0].trim(), pairs[1].trim());
				}
			}
			
			LogManager.LogInfo(this, "Country list read OK from '" + fileName + "'");
			
		} catch (Exception ex) {
			LogManager.LogError(this, "error reading country name list '" + fileName + "' from jar", ex);
		}
		
	}
	
	
	/**
	 * Reads the resource as UTF-8 lines. A missing resource or a read error is logged and yields
	 * the lines read so far, which is empty for a missing file.
	 */
	private List _readTextFromJar(String filename)
	{
		InputStream is = null;
		BufferedReader br = null;
		String line;
		
		List list = new ArrayList();
		
		try
		{
			
			is = SResourceManager.class.getResourceAsStream(filename);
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
