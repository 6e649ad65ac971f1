/*
 * Produces the list of two-line candidates for one split address.
 */
package com.ibm.th.cis.twoline;

import java.util.List;

public interface ITwoLineGenerator
{
	public List GetTwolines(ISplitFieldData splitFields, IOptions options) throws Exception ;
}
