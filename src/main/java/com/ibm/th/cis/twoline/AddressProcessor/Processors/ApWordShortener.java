/*
 * Shortens the words of chosen address fields and then builds the two-line content. Each field's
 * text runs through a chain of lookup lists held by SResourceManager. The constructor fixes which
 * fields are handled and groups the lists into three domains. ProcessAddress picks the domain for
 * each field, and _short feeds the text through that domain's lists in order, with each list
 * working on the previous list's output.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.AddressProcessor.resource.ShortlistTypes;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shortens words of address items through SResourceManager.
 * User pass in the list of address items to class. For each item, the word is shortened
 * through each lookup list of the item's domain in turn.
 */
public class ApWordShortener extends AddressProcessorBase implements IAddressProcessor
{
   /**
    * Address-type entries, parsed as integer indexes into AddressTypes.Names for the name and
    * matched against the AddressTypes constants in ProcessAddress.
    */
   List _shorteningList;
   /**
    * Maps a ListDomains key to the ordered list of ShortlistTypes applied to fields of that
    * domain; it is filled once in the constructor.
    */
   Map _lookupLists;
   
   /**
    * Keys into _lookupLists. Province has its own domain, Amphor and Tambol share one, and Road,
    * Soi, Bldg and Mooban share the third.
    */
   private static class ListDomains {
      public static final String Province="0";
      public static final String AmphorAndTambol="1";
      public static final String RoadSoiBldgMooba="2";
   }      
   
   protected ApWordShortener(List shorteningList)
   {
      _shorteningList = shorteningList;
      
      _initShortLists();
      
      // _getList throws on a non-numeric or out-of-range entry, so a bad list fails at
      // construction.
      super.SetName("Shortten words {" + _getList() + "}");      
      Log.LogDebug(this, "instanatiated");      
   }
   
   private String _getList() {
      String list = "";
      for (Iterator i = _shorteningList.iterator(); i.hasNext(); ) {
         String pri = (String)i.next();
         int ipri = Integer.parseInt(pri);
         
         list += ( " " + AddressTypes.Names[ipri] );
      }
      
      return list;
   }
   
   private void _initShortLists() {
      _lookupLists = new HashMap();
      _lookupLists.put(ListDomains.Province, _provinceLists());
      _lookupLists.put(ListDomains.AmphorAndTambol, _amphorAndTambolLists());
      _lookupLists.put(ListDomains.RoadSoiBldgMooba, _roadSoiBldgMoobaLists());
   }
   
   private List _provinceLists() {
      List list = new ArrayList();
      
      list.add(ShortlistTypes.Province);
      
      return list;
   }

   private List _amphorAndTambolLists() {
      List list = new ArrayList();
      
      list.add(ShortlistTypes.AmphorAndTambol);
      list.add(ShortlistTypes.Direction);
      
      return list;
   }
   
   /**
    * Order matters because each list shortens the output of the one before; Direction is applied
    * last here, just as it follows AmphorAndTambol in that domain.
    */
   private List _roadSoiBldgMoobaLists() {
      List list = new ArrayList();
      
      list.add(ShortlistTypes.Road);
      list.add(ShortlistTypes.Commercial);
      list.add(ShortlistTypes.GovermentAgency);
      list.add(ShortlistTypes.Ministry);      
      list.add(ShortlistTypes.Bank);
      list.add(ShortlistTypes.Place);
      list.add(ShortlistTypes.Title);
      list.add(ShortlistTypes.EnglishWord);
      list.add(ShortlistTypes.Others);
      list.add(ShortlistTypes.Direction);
      
      return list;
   }   
   
   
      
   public ISplitFieldData ProcessAddress(ISplitFieldData fields, IOptions options, int stage, int maxStage) throws Exception
   {
      for (Iterator i = _shorteningList.iterator(); i.hasNext(); ) {
         String item = (String)i.next();
         
         // Room belongs to no domain, so it keeps this empty list and _short returns its text
         // unchanged.
         List lists = new ArrayList();
         
         if ( item == AddressTypes.Province ) {
            lists = (List) _lookupLists.get(ApWordShortener.ListDomains.Province);
            fields.SetProvince(_short(fields.GetProvince(), lists));
         }
         else if ( item == AddressTypes.Amphor ) {
            lists = (List) _lookupLists.get(ApWordShortener.ListDomains.AmphorAndTambol);
            fields.SetAmphor(_short(fields.GetAmphor(), lists));
         }
         else if ( item == AddressTypes.Tambol ) {
            lists = (List) _lookupLists.get(ApWordShortener.ListDomains.AmphorAndTambol);
            fields.SetTambol(_short( fields.GetTambol(), lists));
         }
         else if ( item == AddressTypes.Road ) {
            lists = (List) _lookupLists.get(ApWordShortener.ListDomains.RoadSoiBldgMooba);
            fields.SetRoad(_short( fields.GetRoad(), lists));
         }
         else if ( item == AddressTypes.Soi ) {
            lists = (List) _lookupLists.get(ApWordShortener.ListDomains.RoadSoiBldgMooba);
            fields.SetSoi(_short( fields.GetSoi(), lists));
         }
         else if ( item == AddressTypes.Bldg ) {
            lists = (List) _lookupLists.get(ApWordShortener.ListDomains.RoadSoiBldgMooba);            
            fields.SetBldg(_short( fields.GetBldg(), lists));
         }
         else if ( item == AddressTypes.Mooban ) {
            lists = (List) _lookupLists.get(ApWordShortener.ListDomains.RoadSoiBldgMooba);            
            fields.SetMooban(_short( fields.GetMooban(), lists));
         }
         else if ( item == AddressTypes.Room ) {
            fields.SetRoom(_short( fields.GetRoom(), lists));
         }         
         else {
            // Any other entry stops processing after earlier fields were already shortened.
            throw new Exception("Cannot suppress address item '" + item + "'");
         }
      }
      
      super.ConstructTwoLineContent(fields,options,stage,maxStage);
      return SplitFields;
   }

   // Shortens the word through each lookup list in turn.
   private String _short(String fullword, List lists) {

      // Null or blank text is returned as is, without touching SResourceManager.
      if ( fullword == null || fullword.trim().length() == 0)
         return fullword;

      SResourceManager r;
      
      try {
         r = SResourceManager.Instance();
         
         // For the Amphor domain, the text goes first through the AmphorAndTambol list, and that
         // lookup's result then goes through the Direction list.
         String shortenWord = fullword;
         for (Iterator i = lists.iterator(); i.hasNext();) {
            shortenWord = r.GetShortenedWord(shortenWord, (String)i.next());
         }
         
         return shortenWord;
     
      } catch (Exception e) {
         
         // Any failure, whether in getting the manager or in a lookup, is logged and the original
         // full word is returned, discarding any shortening already done by earlier lists.
         SLogManager.Instance().LogError(this, "failed to get short word for '" + fullword + "'", e);
         
         e.printStackTrace();
         
         return fullword;
      }
   }
   
}
