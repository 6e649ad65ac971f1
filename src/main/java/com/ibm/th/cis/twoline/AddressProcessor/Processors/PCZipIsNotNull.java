package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAPCConditionVerifier;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

/**
* Condition for ZIP.
* Returns true when zipcode is not null.
*/

public class PCZipIsNotNull implements IAPCConditionVerifier {

	/**
	 * Checks if zipcode is not null.
	 *
	 * @see com.ibm.th.cis.twoline.AddressProcessor.IAPCConditionVerifier#IsConditionMet(ISplitFieldData, IOptions)
	 */
	public boolean IsConditionMet(ISplitFieldData splitFields, IOptions options) {
		
		// Only null counts as missing. An empty or blank zip string still meets the condition.
		if(splitFields.GetZip() != null) {
			return true;
		}
		return false;	
	}
}
