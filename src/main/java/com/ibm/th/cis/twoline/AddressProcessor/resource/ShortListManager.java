/*
 * Holds the WordShortener instances keyed by short-list type string. Each one is filled from a
 * resource through PopulateListFromJar, and SResourceManager fetches them through GetList.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.ALogableClass;

import java.util.HashMap;
import java.util.Map;

public class ShortListManager extends ALogableClass {

	private Map _lists;
	
	protected ShortListManager() {
		_lists = new HashMap();
	}
	
	/**
	 * Returns null for any type whose list was never populated or failed to load.
	 */
	protected WordShortener GetList(String type) {
		if (_lists.containsKey(type))
			return (WordShortener)_lists.get(type);
		else
			return null;
	}
	
	protected void PopulateListFromJar(String type, String resourcename) {
		WordShortener w = new WordShortener();
		try {
			w.InitShorteningList(resourcename);
			// The list is stored only after it loads without error, so a failed type is left
			// absent and is not half-filled.
			_lists.put(type, w);
			LogManager.LogDebug(this, "list" + type + "' populated");
		} catch (Exception e) {
			LogManager.LogError(this, "failed to populate list '" + type + "' from '" + resourcename + "'", e);
			e.printStackTrace();
		}
		
	}

}
