/*
 * Runs a batch job that reads the input file in TIS-620, splits each line on tabs into 21 fields,
 * builds a split-field record, and asks the generator for results using options from the command
 * line. Only the last result of each record is written, as one tab-separated line, and records
 * with a null result are left out. The whole output is kept in memory and written to the out file
 * once every line has been read. The processing logic and the log control are set on shared
 * singletons before any record is handled.
 */
package com.ibm.th.cis.twoline;

import com.ibm.th.cis.common.util.ArgumentManager;
import com.ibm.th.cis.common.util.Constants;
import com.ibm.th.cis.common.util.FileWriter;
import com.ibm.th.cis.common.util.ILogControl;
import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.common.util.UsagePrinter;
import com.ibm.th.cis.common.util.lang.StringUtils;
import com.ibm.th.cis.twoline.AddressProcessor.SAddressProcessorFactory;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Command-line batch run: converts a TIS-620 file of split address fields, one record a line,
 * into two address lines for each record.
 */
public class TwoLineMain implements ILogControl
{
	/**
	 * Log control callback that prints each log text it is given to standard output.
	 */
	public void OnWriteToLog(String log)
	{
		System.out.println(log);
	}

	public static void main(String[] args) throws Exception
	{
		ArgumentManager argMan = new ArgumentManager('-');
		argMan.ParseAuguments(args);
		// All three of apl, in and out are required; if any is missing, only the usage text is
		// printed and no file is read or written.
		if (!argMan.IsParam("apl") || !argMan.IsParam("in") || !argMan.IsParam("out"))
		{
			UsagePrinter usage = new UsagePrinter(TwoLineMain.class.getName(), "-");
			usage.Add("apl", "address processing logic: CURRENT_BAU, SBAS_10 to SBAS_15, SBAS_FULL or SBAS_St");
			usage.Add("in", "input file in TIS-620, one record a line of 21 tab-separated split fields");
			usage.Add("out", "output file in TIS-620: addrId, line 1, line 2, final stage and skipped, tab-separated");
			usage.Add("len1", "length of address line 1 (no limit when left out)");
			usage.Add("len2", "length of address line 2 (no limit when left out)");
			usage.Add("cutword", "split in between words");
			usage.Print();
			return;
		}

		// Attaches an instance of this class as the log control, so logs handed to OnWriteToLog go
		// to the console.
		SLogManager.Instance().AttachControl(new TwoLineMain());
		// The logic is chosen once, from the apl value, before any record is processed.
		SAddressProcessorFactory.Instance().SelectAddressProcessingLogic(argMan.GetFirstValue("apl"));

		STwoLineFactory fac = STwoLineFactory.Instance();
		IOptions options = fac.NewOptions(_length(argMan, "len1"), _length(argMan, "len2"), argMan.IsParam("cutword"));
		ITwoLineGenerator generator = fac.NewTwoLineGenerator();

		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(argMan.GetFirstValue("in")), Constants.CharSetTis620));
		StringBuffer out = new StringBuffer();
		String line;
		while ((line = in.readLine()) != null)
		{
			// The tab is split as plain text and empty fields are kept, trailing ones too, so a
			// record whose last fields are empty still yields 21 entries.
			String[] f = StringUtils.Split(line, "\t");
			// The third field is the address sequence and must parse as an int.
			ISplitFieldData splitFields = fac.NewSplitFieldData(f[0], f[1], Integer.parseInt(f[2]), f[3], f[4], f[5], f[6], f[7], f[8], f[9],
					f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19], f[20]);
			List results = generator.GetTwolines(splitFields, options);
			if (results == null)
				continue;

			// Only the last entry of the result list is written; earlier entries are dropped.
			ITwoLineData twoline = (ITwoLineData) results.get(results.size() - 1);
			out.append(twoline.GetAddrId() + "\t" + twoline.GetAddressLine1() + "\t" + twoline.GetAddressLine2() + "\t"
					+ twoline.GetFinalState() + "\t" + twoline.IsSkipped() + Constants.NewLine);
		}
		in.close();

		// The file is written only after the loop ends, so an exception on any record leaves no
		// output file.
		FileWriter.Write(argMan.GetFirstValue("out"), out.toString(), Constants.CharSetTis620);
		SLogManager.Instance().WriteLogToFile();
	}

	private static int _length(ArgumentManager argMan, String name)
	{
		// A given length must be an integer; a missing one becomes -1, which the usage text
		// describes as no limit.
		return argMan.IsParam(name) ? Integer.parseInt(argMan.GetFirstValue(name)) : -1;
	}
}
