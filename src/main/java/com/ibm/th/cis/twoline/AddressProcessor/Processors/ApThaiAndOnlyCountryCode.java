/*
 * Flags records whose only non-blank address field is the country code, and records whose country
 * code is TH. ProcessAddress sets both flags from the fields and builds the two-line content.
 * GetTwoLine and IsTooLong then read the flags, so they reflect the most recent ProcessAddress
 * call.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;

/**
 * 
 * Detects records whose address fields are all blank except the country code.
 * A Thai record ( country code TH) holding only the country code is not too long,
 * and the twoline of a Thai record is returned as skipped.
 */
public class ApThaiAndOnlyCountryCode extends AddressProcessorBase implements IAddressProcessor
{
   
   /**
    * True when every address field checked by _isOnlyContainsCountryCode is blank and the country
    * code is not.
    */
   protected boolean _isOnlyCountryCode=false;
   /**
    * True when the country code, trimmed and upper-cased, equals "TH", so " th " also counts.
    */
   protected boolean _isThaiAddress=false;
   
   protected ApThaiAndOnlyCountryCode()
   {
      super.SetName("Thai Country Code Only Detector");      
      Log.LogDebug(this, "instanatiated");      
   }

   public ISplitFieldData ProcessAddress(ISplitFieldData fields, IOptions options, int stage, int maxStage) throws Exception 
   {
      this._isOnlyCountryCode = this._isOnlyContainsCountryCode(fields);
      
      // Reset on each call, so a null country code leaves the flag false instead of carrying over
      // the previous record's value.
      this._isThaiAddress = false;
      if ( fields.GetCountryCode() != null )
         this._isThaiAddress = fields.GetCountryCode().trim().toUpperCase().equals("TH");
      
      super.ConstructTwoLineContent(fields,options,stage,maxStage);
      return SplitFields;
   }
   
   
   private boolean _isOnlyContainsCountryCode(ISplitFieldData fields) {
      if ( !this._isBlank( fields.GetPO() ) )
         return false;
      
      if ( !this._isBlank( fields.GetPlace()) )
         return false;
      
      if ( !this._isBlank( fields.GetNo()) )
         return false;
         
      if ( !this._isBlank( fields.GetRoom()) )
         return false;
      
      if ( !this._isBlank( fields.GetMoo()) )
         return false;
      
      if ( !this._isBlank( fields.GetMooban()) )
         return false;
      
      if ( !this._isBlank( fields.GetBldg()) )
         return false;

      if ( !this._isBlank( fields.GetFl()) )
         return false;

      if ( !this._isBlank( fields.GetSoi()) )
         return false;      
         
      if ( !this._isBlank( fields.GetRoad()) )
         return false;

      if ( !this._isBlank( fields.GetTambol()) )
         return false;

      if ( !this._isBlank( fields.GetAmphor()) )
         return false;

      if ( !this._isBlank( fields.GetProvince()) )
         return false;
      
      if ( !this._isBlank( fields.GetZip()) )
         return false;

      // The country code itself must be non-blank, so a record with every field blank gives false.
      if ( this._isBlank( fields.GetCountryCode()) )
         return false;
    
      
      return true;
   }
   
   
   /**
    * A string counts as blank when it is null or when every character is a space or a character
    * _isThisCharSupported rejects. For example, "   " is blank, while a single supported character
    * makes the whole string non-blank.
    */
   private boolean _isBlank(String s) {
      
      if ( s == null || s.trim()=="")
         return true;
      
         // and do additional check to see if no character specified.
      
      for(int i=0; i<s.length(); i++) {
         char c=s.charAt(i);

         // if character is blank or not supported, then don't count them
         if ( c == ' ' || !_isThisCharSupported(c) ) {
            continue;   
         }
         else {
            return false;
         }
               
      }
      
      return true;
   }  
   
       
    /**
     * Only TH records are marked skipped, whether or not their other fields are filled.
     */
    public ITwoLineData GetTwoLine() 
    {
       ITwoLineData twoline = super.GetTwoLine();
       
       if ( this._isThaiAddress ) 
          twoline.SetSkipped(true);
       
       return twoline;
    }
    
    /**
     * Returns false only when the record holds just a country code and that code is TH; every
     * other record gives true.
     */
    public boolean IsTooLong() throws Exception
    {
       if ( this._isOnlyCountryCode && this._isThaiAddress) 
          return false;
       else
          return true;
    }
 
}
