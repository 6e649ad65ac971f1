/*
 * Processing logic that is attached to a host and asked to initialise the processor for each
 * stage.
 */
package com.ibm.th.cis.twoline.AddressProcessor;

public interface IAddressProcessorLogic
{	
	public void AttachHost(IAddressProcessorHost host ) ;
	public void InitAddrProcessor(int stage) throws Exception ;
	public String GetName() ;
}
