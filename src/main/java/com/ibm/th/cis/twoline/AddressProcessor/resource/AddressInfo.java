/*
 * Builds an in-memory tree of Thai address names: zip, then province, then amphor, then tambol,
 * with each level keyed by name in a HashMap. AddAddress walks down the tree with the
 * get-or-create Add method of each level, so a full address is merged into any branches that
 * already exist. GetContent renders the tree as indented text, and its order follows HashMap
 * iteration, so it is unspecified. The nested classes are inner, not static, so their instances
 * are created only through an enclosing AddressInfo.
 */
package com.ibm.th.cis.twoline.AddressProcessor.resource;

import com.ibm.th.cis.common.util.lang.StringBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AddressInfo {

	/**
	 * Maps each zip string to its Zip node, and the Zip node owns every lower level under that
	 * zip.
	 */
	private Map _zips;
	
	protected AddressInfo() {
		_zips = new HashMap();
	}
	
	public Map Zips() {
		return _zips;
	}
	
	/**
	 * Each level's Add returns the existing node for that name or creates one, so repeating an
	 * address adds nothing new.
	 */
	public void AddAddress(String aZip, String aProvince, String aAmphor, String aTambol) {
		Zip z = Add(aZip);
		Province p = z.Add(aProvince);
		Amphor a = p.Add(aAmphor);
		a.Add(aTambol);
	}
	
	/**
	 * Get-or-create: the first call for a name stores a new Zip, and later calls return that same
	 * instance.
	 */
	public Zip Add(String name) {
		if (!_zips.containsKey(name))
			_zips.put(name, new Zip(name));
		
		return (Zip)_zips.get(name);
	}

	/**
	 * Appends a newline after each zip's text, and that text already ends in a newline, so each
	 * zip block is followed by a blank line.
	 */
	public String GetContent() {
		
		StringBuilder sb = new StringBuilder();
		
		Iterator t = _zips.values().iterator();
		while(t.hasNext()) {
			sb.append(((Zip)t.next()).GetContent() + "\n");
		}
		
		return sb.toString();

	}
	
	public class Zip extends AAddrItemBase {
				
		private Map _provinces;

		protected Zip(String name) {
			super(name);
			_provinces = new HashMap();
		}
		
		public Map Provinces() {
			return _provinces;
		}
			
		public Province Add(String name) {
			if (!_provinces.containsKey(name))
				_provinces.put(name, new Province(name));
			
			return (Province)_provinces.get(name);
		}

		public String GetContent() {
			
			StringBuilder sb = new StringBuilder();
			sb.append(GetName() + "\n");
			
			Iterator t = _provinces.values().iterator();
			while (t.hasNext())
				sb.append("  " + ((Province)t.next()).GetContent() + "\n");
			
			return sb.toString();			
		}
		
	}
	
	public class Province extends AAddrItemBase {
		
		private Map _amphors;

		protected Province(String name) {
			super(name);
			_amphors = new HashMap();
		}
		
		public Map Amphors() {
			return _amphors;
		}
			
		public Amphor Add(String name) {
			if (!_amphors.containsKey(name))
				_amphors.put(name, new Amphor(name));
			
			return (Amphor)_amphors.get(name);
		}
		
		public String GetContent() {
			
			StringBuilder sb = new StringBuilder();
			sb.append(GetName() + "\n");
			
			Iterator t = _amphors.values().iterator();
			while (t.hasNext())
				sb.append("    " + ((Amphor)t.next()).GetContent() + "\n");
			
			return sb.toString();			
		}

	}
	
	public class Amphor extends AAddrItemBase {
		
		private Map _tambols;

		protected Amphor(String name) {
			super(name);
			_tambols = new HashMap();
		}
		
		public Map Tambols() {
			return _tambols;
		}
			
		public Tambol Add(String name) {
			if (!_tambols.containsKey(name))
				_tambols.put(name, new Tambol(name));
			
			return (Tambol)_tambols.get(name);
		}
		
		public String GetContent() {
			
			StringBuilder sb = new StringBuilder();
			sb.append(GetName() + "\n");
			
			Iterator t = _tambols.values().iterator();
			while (t.hasNext())
				sb.append("      " + ((Tambol)t.next()).GetContent() + "\n");
			
			return sb.toString();			
		}

	}
	
	public class Tambol extends AAddrItemBase {

		protected Tambol(String name) {
			super(name);
		}
		
		public String GetContent() {
			
			return GetName();
			
		}

	}

	/**
	 * Holds the name for every tree level, and each level supplies its own rendering through
	 * GetContent.
	 */
	public abstract class AAddrItemBase {
		
		private String _name;
		
		protected AAddrItemBase(String name) {
			_name = name;
		}
		
		public String GetName() {
			return _name;
		}
		
		public abstract String GetContent();
		
	}
	

}
