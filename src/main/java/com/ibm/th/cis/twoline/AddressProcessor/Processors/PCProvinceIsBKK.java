package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.common.util.lang.StringUtils;
import com.ibm.th.cis.twoline.AddressProcessor.IAPCConditionVerifier;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
* Condition for BKK Province.
* Returns true when the province matches any value within the BKK name list.
*/

public class PCProvinceIsBKK implements IAPCConditionVerifier {

	private List _bkkNames;

	/**
	 * The name list is read from the resource on every construction and kept for the object's
	 * lifetime.
	 */
	public PCProvinceIsBKK() {

		// initialize the list of all BKK names from resource file
		this._initNameList("BkkNameList.dat");
	}
	
	/**
	 * Checks if given Area Province is one of the BKK names
	 *
	 * @see com.ibm.th.cis.twoline.AddressProcessor.IAPCConditionVerifier#IsConditionMet(ISplitFieldData, IOptions)
	 */
	public boolean IsConditionMet(ISplitFieldData splitFields, IOptions opt) {
		// Dots are removed and the ends trimmed before comparing, for example " ABC. " compares as
		// "ABC".
		String prov = StringUtils.Replace(splitFields.GetProvince(),".","").trim();
		
		// run through all of the possible BKK names to see if the province is a BKK name
		Iterator i = this._bkkNames.iterator();
		while(i.hasNext()){
			String str = (String)i.next();
			// This is an exact, case-sensitive match. List entries are trimmed but keep their
			// dots, so an entry containing a dot can never match.
			if (prov.equals(str)){
				// if area province equals BKK
				return true;
			}
		}
		return false;					
	}

	private void _initNameList(String filename) {

		SLogManager.Instance().LogDebug(this,"reading BKK Name List list from '" + filename + "'");
		// If the read fails, only the lines read before the failure are kept. With an empty list,
		// every province fails the check.
		List wl = this._readTextFromJar(filename);
		Iterator i = wl.iterator();
		this._bkkNames = new ArrayList();
		while (i.hasNext()){
			String str = (String)i.next();
			if (str != null){
				// The "#" test looks at the untrimmed line, so "  # x" is kept as the entry "# x".
				if (!str.trim().equals("") && str.startsWith("#") == false){
					this._bkkNames.add(str.trim());
				}
			}
		}
		SLogManager.Instance().LogDebug(this,"BKK Name List word list propulated ");
	}
	
	private List _readTextFromJar(String fileName) {

		InputStream is = null;
		BufferedReader br = null;
		List l = new ArrayList();
		try {
			
			is = SResourceManager.class.getResourceAsStream(fileName);
			// The file is decoded as UTF-8 regardless of the platform default charset.
			br = new BufferedReader(new InputStreamReader(is,"UTF8"));
			String str;
			while ((str = br.readLine()) != null) {
			    l.add(str);
			}
			
		} catch (Exception e) {
			SLogManager.Instance().LogError(this,"error reading file '" + fileName + "' from jar", e);
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if (is != null) {
					is.close(); 
				}
			} catch (IOException e) {
				SLogManager.Instance().LogError(this,"error reading file '" + fileName + "' from jar", e);
			}

		}
		
		return l;			
	}	
}
