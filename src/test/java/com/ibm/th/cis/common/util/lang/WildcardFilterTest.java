/*
 * Tests WildcardFilter as a plain name matcher after SetFilter, and as the filter File.list calls
 * on a temporary folder.
 */
package com.ibm.th.cis.common.util.lang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WildcardFilterTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void WildcardGoesBackToALaterMatch() throws Exception
	{
		WildcardFilter filter = new WildcardFilter();
		filter.SetFilter("*.log");
		assertTrue(filter.IsMatch("process.2026.log"));
		// In a.log.log the star must extend past the first .log to reach the last one, while
		// process.log.txt fails because the pattern must end the name.
		assertTrue(filter.IsMatch("a.log.log"));
		assertFalse(filter.IsMatch("process.log.txt"));
		filter.SetFilter("processlog_*");
		// A trailing star also matches an empty rest.
		assertTrue(filter.IsMatch("processlog_"));
	}

	@Test
	public void ListsTheEntriesThatMatchTheFilter() throws Exception
	{
		folder.newFile("a.dat");
		folder.newFile("b.txt");
		WildcardFilter filter = new WildcardFilter();
		filter.SetFilter("*.dat");
		String[] names = folder.getRoot().list(filter);
		// The order File.list returns names in is unspecified, hence the sort before comparing.
		Arrays.sort(names);
		assertArrayEquals(new String[] { "a.dat" }, names);
	}
}
