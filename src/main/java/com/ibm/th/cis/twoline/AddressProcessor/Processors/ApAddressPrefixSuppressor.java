package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.util.Iterator;
import java.util.List;

public class ApAddressPrefixSuppressor extends AddressProcessorBase implements IAddressProcessor {

	List _processList = null;
	
	protected ApAddressPrefixSuppressor(List processList) {
		super.SetName("Address Prefix Suppressor");
		_processList = processList;
		Log.LogDebug(this, "instanatiated");
	}
	
	public ISplitFieldData ProcessAddress(ISplitFieldData splitFields, IOptions options, int stage, int maxStage)
			throws Exception {
		
		Iterator it = _processList.iterator();
		while(it.hasNext()) {
			String type = (String) it.next();
			
			if("11".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("11",false);
				continue;
			}
			
			if("10".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("10",false);
				continue;
			}
			
			if("9".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("9",false);
				continue;
			}	
			
			if("8".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("8",false);
				continue;
			}
			
			if("7".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("7",false);
				continue;
			}
			
			if("5".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("5",false);
				continue;
			}
			
			if("4".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("4",false);
				continue;
			}
			
			if("2".equals(type)) {
				SResourceManager.Instance().EnableAddressPrefix("2",false);
				continue;
			}
			
			throw new Exception("Cannot suppress address item '" + type + "'"); 
		}
	
		super.ConstructTwoLineContent(splitFields, options, stage, maxStage);
		return SplitFields;
	}
}
