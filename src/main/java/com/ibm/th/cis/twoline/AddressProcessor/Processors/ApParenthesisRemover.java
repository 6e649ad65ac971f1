/*
 * Strips parenthesised text from selected address fields and then builds the two-line content from
 * the result. The constructor takes the list of address-type entries to process. ProcessAddress
 * walks that list in order and rewrites each named field through _remove. It then hands the
 * updated fields to the base class's ConstructTwoLineContent and returns the base class's
 * SplitFields, not the fields argument.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.common.util.lang.StringUtils;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.util.Iterator;
import java.util.List;

/**
 * Assume that information in parentheis does not contain recordable information.
 * Usually, parentheis are city, amphor or tambol name in zipcode book.
 *          
 * This processor provides operation for removing thie parenthesis information
 */
public class ApParenthesisRemover extends AddressProcessorBase implements IAddressProcessor
{
   /**
    * Address-type entries, in the order they are processed; each must be one of the seven types
    * handled in ProcessAddress, or processing throws.
    */
   List _processList;
   
   protected ApParenthesisRemover(List processList) {
      super.SetName("Parenthesis Remover");
      _processList = processList;
      
      Log.LogDebug(this, "instanatiated");
   }
   
   public ISplitFieldData ProcessAddress(ISplitFieldData fields, IOptions options, int stage, int maxStage) throws Exception
   {
      for (Iterator i = _processList.iterator(); i.hasNext(); ) {
         String item = (String)i.next();
         
         if ( item == AddressTypes.Amphor ) {
            fields.SetAmphor(_remove( fields.GetAmphor() ));
         }
         else if ( item == AddressTypes.Tambol ) {
            fields.SetTambol(_remove( fields.GetTambol() ));
         }
         else if ( item == AddressTypes.Road ) {
            fields.SetRoad(_remove( fields.GetRoad() ));
         }
         else if ( item == AddressTypes.Soi ) {
            fields.SetSoi(_remove( fields.GetSoi() ));
         }
         else if ( item == AddressTypes.Bldg ) {
            fields.SetBldg(_remove( fields.GetBldg() ));
         }
         else if ( item == AddressTypes.Mooban ) {
            fields.SetMooban(_remove( fields.GetMooban() ));
         }
         else if ( item == AddressTypes.Room ) {
            fields.SetRoom(_remove( fields.GetRoom() ));
         }
         else {
            // An unsupported entry aborts the call, but fields earlier in the list have already
            // been rewritten.
            throw new Exception("Cannot process address item '" + item + "'");
         }
      }

      super.ConstructTwoLineContent(fields,options,stage,maxStage);
      return SplitFields;
   }

   /**
    * Handles only the first '(' and selects the span from it up to and including the next ')', or
    * to the end of the string if no ')' follows. For "Bang Rak (Si Phraya)" the span is "(Si
    * Phraya)", and for "Soi 5 (north" it is "(north". That span goes to StringUtils.Replace with
    * an empty replacement. Text without '(' comes back as is, and a null field throws
    * NullPointerException at indexOf.
    */
   private String _remove(String srcString) {
      String retString = srcString;
      
      String removingString = "";
      
      // handle the first parentheis only.
      int leftIdx = srcString.indexOf("(");
      if ( leftIdx >= 0 ) 
      {
         int rightIdx = srcString.indexOf(")", leftIdx);
         // rightIdx can only be -1 or greater than leftIdx, because the search starts at leftIdx,
         // so this test separates a closed parenthesis from an unclosed one.
         if ( rightIdx > 0) {
         
            removingString = srcString.substring(leftIdx, rightIdx+1);
         }
         else {
            removingString = srcString.substring(leftIdx, srcString.length());
         }
         
         retString = StringUtils.Replace( retString, removingString, "");

         
         SLogManager.Instance().LogDebug(this, "removed '" + removingString + "'");

      }

      
      
      return retString;
   }   

}
