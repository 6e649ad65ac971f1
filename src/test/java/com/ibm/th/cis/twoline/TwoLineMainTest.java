/*
 * Runs the command-line entry TwoLineMain.main in-process with System.out captured, to check a
 * file conversion and the usage text. Input and output files are TIS-620 text, one tab-separated
 * record per line.
 */
package com.ibm.th.cis.twoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TwoLineMainTest
{
	private static final Charset TIS620 = Charset.forName("TIS620");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * System.out is restored in finally so later tests keep the console even when main throws; the
	 * capture is decoded with the same UTF-8 it was written in.
	 */
	private static String _run(String[] args) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true, "UTF-8"));
		try
		{
			TwoLineMain.main(args);
		} finally
		{
			System.setOut(console);
		}
		return captured.toString("UTF-8");
	}

	@Test
	public void ConvertsAFileOfRecords() throws Exception
	{
		File in = folder.newFile("in.txt");
		File out = new File(folder.getRoot(), "out.txt");
		// After the id and three other columns, each record follows the generator's field order.
		// E2 has every address field empty, and A4 already has both address lines filled.
		Files.write(in.toPath(), String.join("\n",
				"B1\tIP\t1\tCIS\t\t\t99/1\t\t5\t\t\t\tเกษมสันต์ 2\tพระราม 1\tวังใหม่\tปทุมวัน\tกรุงเทพมหานคร\t10330\tTH\t\t",
				"E2\tIP\t1\tCIS\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
				"F3\tIP\t1\tCIS\t\t\t1-2-3 Shiba Koen\t\t\t\t\t\t\t\t\tMinato\tTokyo\t105-0011\tJP\t\t",
				"A4\tIP\t1\tCIS\t\t\t7\t\t\t\t\t\t\tสีลม\tสุริยวงศ์\tบางรัก\tกรุงเทพมหานคร\t10500\tTH\t7 ถนนสีลม\tบางรัก").getBytes(TIS620));

		String console = _run(new String[] { "-apl", "SBAS_10", "-in", in.getPath(), "-out", out.getPath(), "-len1", "30", "-len2", "30", "-cutword" });

		List lines = Files.readAllLines(out.toPath(), TIS620);
		assertEquals(3, lines.size());
		assertEquals("B1\t99/1 ซ.เกษมสันต์ 2 ถ.พระราม 1\tจ.กทม. 10330\t6\tfalse", lines.get(0));
		assertEquals("F3\tเลขที่1-2-3 Shiba Koen อำเภอMi\tnato จังหวัดTokyo 105-0011\t0\tfalse", lines.get(1));
		assertEquals("A4\t7 ถ.สีลม ต.สุริยวงศ์ อ.บางรัก\tจ.กรุงเทพมหานคร 10500\t1\tfalse", lines.get(2));
		// Sixteen is the length of the quoted-path prefix, so the substring is the path between
		// the quotes; the log there must not be empty.
		String log = console.substring(console.lastIndexOf("Log written to '") + 16, console.lastIndexOf("'"));
		assertTrue(new File(log).length() > 0);
	}

	@Test
	public void WithoutArgumentsPrintsUsage() throws Exception
	{
		File out = new File(folder.getRoot(), "out.txt");
		assertTrue(_run(new String[0]).startsWith("Usage:"));
		// A run without -apl also prints usage, and creates no output file.
		String usage = _run(new String[] { "-in", "in.txt", "-out", out.getPath() });
		assertTrue(usage.contains("-apl"));
		assertFalse(out.exists());
	}
}
