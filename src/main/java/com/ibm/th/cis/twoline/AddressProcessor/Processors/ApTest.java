/*
 * Implements the processor logic and processor interfaces with stubs. Every method prints a "NOT
 * IMPLEMENTED" stack trace and then ends the whole JVM through System.exit(0), so any call into
 * this class stops the program with a success exit status.
 */
package com.ibm.th.cis.twoline.AddressProcessor.Processors;

import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessor;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorHost;
import com.ibm.th.cis.twoline.AddressProcessor.IAddressProcessorLogic;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;

/**
 * System.exit does not return, so the return statements after it are never reached; they are
 * needed only for the non-void methods to compile.
 */
public class ApTest implements IAddressProcessorLogic, IAddressProcessor 
{

   public void AttachHost(IAddressProcessorHost host) {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
         e.printStackTrace();
         System.exit(0);
   }

   public String GetName() {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
         e.printStackTrace();
         System.exit(0);
      return null;
   }

   public void InitAddrProcessor(int stage) throws Exception {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
         e.printStackTrace();
         System.exit(0);

   }

   public ITwoLineData GetTwoLine() {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
         e.printStackTrace();
         System.exit(0);
       return null;
   }

   public boolean IsTooLong() throws Exception {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
      e.printStackTrace();
      System.exit(0);
      return false;
   }

   /**
    * Calling this from a processing chain ends the run without touching the fields, and no
    * exception reaches the caller.
    */
   public ISplitFieldData ProcessAddress(ISplitFieldData fields,
         IOptions options, int stage, int maxStage) throws Exception {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
      e.printStackTrace();
      System.exit(0);
      return null;
   }

   public void SetFullPrefixes(boolean b) {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
      e.printStackTrace();
      System.exit(0);

   }

   public void SetName(String name) {
      Exception e = new Exception("NOT IMPLEMENTED, Exited.");
      e.printStackTrace();
      System.exit(0);

   }
   
}
