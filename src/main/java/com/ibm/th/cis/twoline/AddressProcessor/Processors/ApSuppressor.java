/*
 * Clears a configured set of address fields to empty strings and then builds the two-line content.
 * Clearing can be made to depend on an IAPCConditionVerifier approving the record. The list given
 * to the constructor drives both the processor's display name and the fields cleared. The verifier
 * can be supplied at construction or later through SetConditionVerifier.
 */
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
		// _getList parses each entry as an integer index into AddressTypes.Names, so a non-numeric
		// or out-of-range entry fails here at construction.
		super.SetName("Suppressor {" + _getList().trim() + "}");

		Log.LogDebug(this, "instanatiated");
	}

	protected ApSuppressor(List addressList, IAPCConditionVerifier verifier) {
		_suppresionList = addressList;
		_conditionVerfier = verifier;

		// The verifier's toString goes into the name, so this constructor needs a non-null
		// verifier.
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

	/**
	 * With no verifier, or when the verifier accepts, each listed field is set to "". Otherwise
	 * the fields are left alone, but the two-line content is built either way.
	 */
	public ISplitFieldData ProcessAddress(ISplitFieldData fields,
			IOptions options, int stage, int maxStage)
			throws Exception {
		// No condition has been set, or, condition OK -> do processing. 
		if (_conditionVerfier == null
				|| _conditionVerfier.IsConditionMet(fields, this.Options)) {
			// this case go ahead and process.
			for (Iterator i = _suppresionList.iterator(); i.hasNext();) {
				String item = (String) i.next();

				if (item == AddressTypes.Province) {
					fields.SetProvince("");
				} else if (item == AddressTypes.Amphor) {
					fields.SetAmphor("");
				} else if (item == AddressTypes.Tambol) {
					fields.SetTambol("");
				} else if (item == AddressTypes.Moo) {
					fields.SetMoo("");
				} else if (item == AddressTypes.Road) {
					fields.SetRoad("");
				} else if (item == AddressTypes.Fl) {
					fields.SetFl("");
				} else if (item == AddressTypes.Room) {
					fields.SetRoom("");
				} else if (item == AddressTypes.Bldg) {
					fields.SetBldg("");
				} else {
					// Only these eight types can be cleared; any other entry throws after earlier
					// entries were already cleared.
					throw new Exception("Cannot suppress address item '" + item
							+ "'");
				}
			}
		}

		super.ConstructTwoLineContent(fields, options, stage, maxStage);
		return SplitFields;
	}

	/**
	 * Passing null makes suppression unconditional; the name built in the constructor is not
	 * updated.
	 */
	public void SetConditionVerifier(IAPCConditionVerifier conditionVerfier) {
		_conditionVerfier = conditionVerfier;
	}

	List _suppresionList;
	private IAPCConditionVerifier _conditionVerfier;
}
