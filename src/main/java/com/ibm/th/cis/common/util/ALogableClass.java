package com.ibm.th.cis.common.util;

/**
 * Abstract Loggable class. This class is SLog aware.
 * 
 */
public abstract class ALogableClass
{
	/**
	 * Log manager
	 */
	protected SLogManager	LogManager;
	
	/**
	 * Constructor.
	 */
	protected ALogableClass()
	{
		// Every subclass shares the one SLogManager instance, so flags set through any of them
		// affect all.
		LogManager = SLogManager.Instance();
	}
}
