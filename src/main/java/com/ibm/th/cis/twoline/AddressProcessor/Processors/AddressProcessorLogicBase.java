/*
 * Base for processing logic. The constructor calls the abstract SetName so that GetName can return
 * name; this runs during base construction, before any subclass field initialisers. AttachHost
 * stores the host that InitAddrProcessor registers processors with.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorHost;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorLogic;

abstract public class AddressProcessorLogicBase implements IAddressProcessorLogic
{	
	protected IAddressProcessorHost host ;
	
	protected String name ;
	
	protected AddressProcessorLogicBase()
	{
		this.SetName() ;	
	}
	
	public abstract void InitAddrProcessor(int stage) throws Exception ;	
	
	public String GetName()
	{
		return this.name ;
	}
	
	protected abstract void SetName() ;	
	

	public void AttachHost(IAddressProcessorHost host )
	{
		this.host = host ;
	}
}
