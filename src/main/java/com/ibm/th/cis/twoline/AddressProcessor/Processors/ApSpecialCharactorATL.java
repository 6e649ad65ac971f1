package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

/**
 * The processor checks if the twoline contents have to be kept as they are ( so we can't truncate them).
 * We check the characters of Addr1 and Addr2 against the supported character sets.
 * When detected, the twoline is returned as skipped.
 */
public class ApSpecialCharactorATL extends AddressProcessorBase implements IAddressProcessor
{
   /**
    * This flag is set by each ProcessAddress call and read by IsTooLong, so it always reflects the
    * last record processed.
    */
   protected boolean _isSpecialCharactersAtl =false;
   
   protected ApSpecialCharactorATL()
   {
      super.SetName("Existing ATL /w all special charactors detector");      
      Log.LogDebug(this, "instanatiated");      
   }

   public ISplitFieldData ProcessAddress(ISplitFieldData fields, IOptions options, int stage, int maxStage) throws Exception 
   {
      this._isSpecialCharactersAtl = _isATLSpecialCharacters(fields);
      super.ConstructTwoLineContent(fields, options,stage,maxStage);
      return SplitFields;
   }
   
   public ITwoLineData GetTwoLine()
   {
      
      // Addr1 and Addr2 are wrapped in square brackets, e.g. "[A]" and "[B]". The result is always
      // marked skipped.
      ITwoLineData twoline = STwoLineFactory.Instance().NewTwolineData("[" + SplitFields.GetAddr1() + "]", "[" + SplitFields.GetAddr2() + "]", Stage, MaxStage, SplitFields.GetAddrId() );
      twoline.SetSkipped(true);
      
      return twoline;
   }
   
   
    /**
     * Returns true as soon as one character of Addr1 followed by Addr2 passes the base support
     * check. Blank input, or both fields null, gives false.
     */
    private boolean _isATLSpecialCharacters(ISplitFieldData fields)
    {
       if ( fields.GetAddr1() == null && fields.GetAddr2() == null)
          return false;
          
       String strcheck = fields.GetAddr1() + fields.GetAddr2();
       
       // return false in case of blank inpus
       if ( strcheck.trim().equals("") )
          return false;         
       strcheck = strcheck.trim();
       
       for(int i=0; i<strcheck.length(); i++) {
          char c=strcheck.charAt(i);

          if ( super._isThisCharSupported(c) ) 
             return true;
       }
       
       return false;
    }

    /**
     * Reports too long exactly when the last ProcessAddress found no supported character.
     */
    public boolean IsTooLong() throws Exception
    {
       if ( this._isSpecialCharactersAtl == false )
          return true;
       else
          return false;
    }
 
}
