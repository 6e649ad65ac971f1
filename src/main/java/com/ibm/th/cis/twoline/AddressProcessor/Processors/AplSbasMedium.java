/*
 * Names itself Sbas Medium Optimized; InitAddrProcessor prints a stack trace and ends the JVM with
 * exit status 0 for any stage, registering nothing.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorLogic;

public class AplSbasMedium extends AddressProcessorLogicBase implements IAddressProcessorLogic {

	public void InitAddrProcessor(int stage) throws Exception {
		Exception e = new Exception("NOT IMPLEMENTED, Exited.");
		e.printStackTrace();
		System.exit(0);
	}


	/**
	 * Initializes the descriptive name of this object.
	 */
	protected void SetName() {
		this.name = "Sbas Medium Optimized";
	}

}
