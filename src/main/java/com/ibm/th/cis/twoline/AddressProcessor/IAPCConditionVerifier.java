/*
 * Callback deciding whether a condition holds for given split fields and options.
 */
package com.ibm.th.cis.twoline.AddressProcessor;

import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

public interface IAPCConditionVerifier
{
	boolean IsConditionMet(ISplitFieldData splitFields, IOptions options) ;
}
