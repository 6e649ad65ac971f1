/*
 * Clears the Road field whenever its text occurs anywhere inside the Soi field, then builds the
 * two-line content.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

/**
 * IMPLEMENTATION
 * 1. Check if Road match string position anywhere in Soi.
 * 2. if no, continue, not suppress.
 * 3. if yes, suppress
 */
public class ApSubSoiRoadSuppressor extends AddressProcessorBase implements IAddressProcessor
{
   
   protected ApSubSoiRoadSuppressor()
   {
      super.SetName("Suppress Road When Superset Soi");
      Log.LogDebug(this, "instanatiated");      
   }

   public ISplitFieldData ProcessAddress(ISplitFieldData fields, IOptions options, int stage, int maxStage) throws Exception
   {

      
         // For Soi "Sukhumvit 55" and Road "Sukhumvit" the index is 0, so Road is cleared. An
         // empty Road also gives index 0, and a null Soi or Road throws NullPointerException.
         int soiIndex = fields.GetSoi().indexOf(fields.GetRoad());
         
         if ( soiIndex >= 0 )
         {
            fields.SetRoad("");            
         }
      
      super.ConstructTwoLineContent(fields,options,stage,maxStage);
      return SplitFields;

   }
   
}
