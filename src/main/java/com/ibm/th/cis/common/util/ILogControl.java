package com.ibm.th.cis.common.util;

/**
 * Loggable controller interface.
 * Each Loggable controller must implement this interface.
 * 
 */
public interface ILogControl
{
	/**
	 * To be called when a logger needs to write a log to the controller.
	 * @param log Log message.
	 */
	public void OnWriteToLog( String log );
}
