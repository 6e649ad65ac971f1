/*
 * Checks that an error which ends the process still reaches a log file. The test starts this
 * class's main in a child JVM whose working directory is a temporary folder, waits for it to exit,
 * then reads the single file under plogs there.
 */
package com.ibm.th.cis.common.util;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SLogManagerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// run in its own process by the test, as an error stops the process
	public static void main(String[] args)
	{
		// The test expects this call to write the message and the termination notice to the log
		// and then end the process.
		SLogManager.Instance().LogError(new SLogManagerTest(), "address file unreadable", new Exception("disk error"));
	}

	@Test
	public void ErrorThatStopsTheProcessIsWrittenToTheLogFile() throws Exception
	{
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), SLogManagerTest.class.getName());
		// Running in the temporary folder puts relative log paths there, and sending merged
		// console output to console.txt keeps an unread pipe from blocking the child.
		pb.directory(folder.getRoot()).redirectErrorStream(true).redirectOutput(new File(folder.getRoot(), "console.txt"));
		pb.start().waitFor();
		File[] logs = new File(folder.getRoot(), "plogs").listFiles();
		assertTrue(logs != null && logs.length == 1);
		String log = new String(Files.readAllBytes(logs[0].toPath()), Charset.forName(Constants.CharSetTis620));
		assertTrue(log.contains("address file unreadable"));
		assertTrue(log.contains("Error detected, terminating the process..."));
	}
}
