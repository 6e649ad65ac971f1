/*
 * Switches off the prefix for each address type named in a list fixed at construction, then builds
 * the two-line content through the base class. ProcessAddress walks the whole list before it calls
 * ConstructTwoLineContent, so the prefix switches on the shared SResourceManager instance are
 * already off when content is built. Those switches stay off for any later processor that uses the
 * same instance until something turns them back on.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.util.Iterator;
import java.util.List;

public class ApAddressPrefixSuppressor extends AddressProcessorBase implements IAddressProcessor {

	/**
	 * Raw list of address type strings, each expected to equal one of the eight types
	 * ProcessAddress checks.
	 */
	List _processList = null;
	
	protected ApAddressPrefixSuppressor(List processList) {
		super.SetName("Address Prefix Suppressor");
		_processList = processList;
		Log.LogDebug(this, "instanatiated");
	}
	
	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields, IOptions options, int stage, int maxStage)
			throws Exception {
		
		// Example: a list of Soi and Road disables those two prefixes, while an entry such as Zip
		// throws, and prefixes disabled earlier in the loop stay disabled.
		Iterator it = _processList.iterator();
		while(it.hasNext()) {
			String type = (String) it.next();
			
			if(AddressTypes.Province.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Province,false);
				continue;
			}
			
			if(AddressTypes.Amphor.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Amphor,false);
				continue;
			}
			
			if(AddressTypes.Tambol.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Tambol,false);
				continue;
			}	
			
			if(AddressTypes.Road.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Road,false);
				continue;
			}
			
			if(AddressTypes.Soi.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Soi,false);
				continue;
			}
			
			if(AddressTypes.Bldg.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Bldg,false);
				continue;
			}
			
			if(AddressTypes.Mooban.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Mooban,false);
				continue;
			}
			
			if(AddressTypes.Room.equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix(AddressTypes.Room,false);
				continue;
			}
			
			throw new Exception("Cannot suppress address item '" + type + "'"); 
		}
	
		super.ConstructTwoLineContent(splitFields, options, stage, maxStage);
		return SplitFields;
	}
}
