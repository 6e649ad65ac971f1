/*
 * Lets a processor be given a condition verifier to consult.
 */
package com.ibm.th.cis.twoline.AddressProcessor;

public interface IAddressProcessorCondition
{	
	public void SetConditionVerifier(IAPCConditionVerifier conditionVerifier) ;
}
