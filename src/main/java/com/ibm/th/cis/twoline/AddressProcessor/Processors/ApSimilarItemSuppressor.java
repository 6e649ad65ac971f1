/*
 * Clears the Amphor field when its text exactly equals the Tambol field, then builds the two-line
 * content from the updated fields.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

/**
 * Suppresses the Amphor field when it is equal to the Tambol field.
 */
public class ApSimilarItemSuppressor extends AddressProcessorBase implements IAddressProcessor
{
   
   protected ApSimilarItemSuppressor()
   {
      super.SetName("Suppress amphor if = tambol");
      Log.LogDebug(this, "instanatiated");      
   }

   public ISplitFieldData ProcessAddress(ISplitFieldData fields, IOptions options, int stage, int maxStage) throws Exception
   {
      // The match is case-sensitive and exact, two empty fields count as equal, and a null Amphor
      // throws NullPointerException.
      if ( fields.GetAmphor().equals(fields.GetTambol()) ) {
         
         fields.SetAmphor("");         
      }
      
      super.ConstructTwoLineContent(fields,options,stage,maxStage);
      return SplitFields;

   }
   
}
