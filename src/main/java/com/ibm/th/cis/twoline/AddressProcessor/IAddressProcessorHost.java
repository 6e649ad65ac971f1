/*
 * Receiver with which processing logic registers a processor under a stage key.
 */
package com.ibm.th.cis.twoline.AddressProcessor;

public interface IAddressProcessorHost
{	
	public void AddAddressProcessor(Object stage,IAddressProcessor proc) ;	
}
