package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAPCConditionVerifier;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorCondition;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.util.Iterator;
import java.util.List;

/**
 * 
 *  This class suppress address items.
 *  An optional condition verifier decides if the suppression is applied.
 *    
 * CONSTRUCTOR - list of address types to apply suppress processes
 * 
 * @see AddressTypes
 */
public class ApSuppressor extends AddressProcessorBase implements IAddressProcessor, IAddressProcessorCondition {
	protected ApSuppressor(List addressList) {
		_suppresionList = addressList;
		super.SetName("Suppressor {" + _getList().trim() + "}");

		Log.LogDebug(this, "instanatiated");
	}

	protected ApSuppressor(List addressList, IAPCConditionVerifier verifier) {
		_suppresionList = addressList;
		_conditionVerfier = verifier;

		super.SetName("Suppressor {" + _getList().trim() + "}["
				+ _conditionVerfier.toString() + "]");

		Log.LogDebug(this, "instanatiated");
	}

	private String _getList() {
		String txt = "";
		for (Iterator i = _suppresionList.iterator(); i.hasNext();) {
			String pri = (String) i.next();
			int ipri = Integer.parseInt(pri);
			txt += (" " + AddressTypes.Names[ipri]);
		}
		return txt;
	}

	public ISplitFieldData ProcessAddress(ISplitFieldData fields,
			IOptions options, int currentSet, int processCount)
			throws Exception {
		// No condition has been set, or, condition OK -> do processing. 
		if (_conditionVerfier == null
				|| _conditionVerfier.IsConditionMet(fields, this.Options)) {
			// this case go ahead and process.
			for (Iterator i = _suppresionList.iterator(); i.hasNext();) {
				String item = (String) i.next();

				if (item == "11") {
					fields.SetProvince("");
				} else if (item == "10") {
					fields.SetAmphor("");
				} else if (item == "9") {
					fields.SetTambol("");
				} else if (item == "3") {
					fields.SetMoo("");
				} else if (item == "8") {
					fields.SetRoad("");
				} else if (item == "6") {
					fields.SetFl("");
				} else if (item == "2") {
					fields.SetRoom("");
				} else if (item == "5") {
					fields.SetBldg("");
				} else {
					throw new Exception("Cannot suppress address item '" + item
							+ "'");
				}
			}
		}

		super.ConstructTwoLineContent(fields, options, currentSet, processCount);
		return SplitFields;
	}

	public void SetConditionVerifier(IAPCConditionVerifier conditionVerfier) {
		_conditionVerfier = conditionVerfier;
	}

	List _suppresionList;
	private IAPCConditionVerifier _conditionVerfier;
}
