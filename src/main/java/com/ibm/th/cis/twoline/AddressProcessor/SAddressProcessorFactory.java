/*
 * Singleton that turns split address fields into a sequence of two-line candidates, one per stage,
 * and stops at the first that fits. SelectAddressProcessingLogic must run first: it picks the
 * logic by name, clears the registered processors and attaches itself as host. Processors are
 * created lazily. The first stage-0 request asks the logic to initialise every stage from 0 to
 * _maxStage. Lookups expect each processor to be registered through AddAddressProcessor under its
 * stage number as a string.
 */
package com.ibm.th.cis.twoline.AddressProcessor;

import com.ibm.th.cis.common.util.ALogableClass;
import com.ibm.th.cis.common.util.SLogManager;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplBau;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbas10;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbas11;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbas12;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbas13;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbas14;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbas15;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbasFull;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbasMedium;
import com.ibm.th.cis.twoline.AddressProcessor.Processors.AplSbasSt;
import com.ibm.th.cis.twoline.IOptions;
import com.ibm.th.cis.twoline.ISplitFieldData;
import com.ibm.th.cis.twoline.ITwoLineData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SAddressProcessorFactory extends ALogableClass implements
		IAddressProcessorHost
{
	public static String VERSION = "1.6";

	/**
	 * Replaces spaces inside field values during splitting and is turned back into spaces
	 * afterwards, so a '$' in the input also comes out as a space.
	 */
	public final static char INNER_SPACE_PADDING = '$' ;
	
	private static SAddressProcessorFactory _instance = null;

	private Map _procs;

	private IAddressProcessorLogic _procLogic;

	private SAddressProcessorFactory()
	{
		_procs = new HashMap();
	}

	public static SAddressProcessorFactory Instance()
	{
		if (_instance == null)
		{
			_instance = new SAddressProcessorFactory();
		}
		return _instance;
	}
	
	/**
	 * Highest stage index; loops run from 0 to _maxStage inclusive, so there are 15 stages.
	 */
	private int _maxStage = 14 ;
	
	public int GetMaxStage()
	{
		return _maxStage ;
	}

	public class AddrProcLogicNames
	{
		public final static String Sbas_Full = "SBAS_FULL";

		public final static String Sbas_10 = "SBAS_10";
		public final static String Sbas_11 = "SBAS_11";
		public final static String Sbas_12 = "SBAS_12";
		public final static String Sbas_13 = "SBAS_13";
		public final static String Sbas_14 = "SBAS_14";
		public final static String Sbas_15 = "SBAS_15";

		public final static String Sbas_Medium = "SBAS_MEDIUM";

		public final static String Sbas_Low = "SBAS_LOW";

		public final static String CurrentBau = "CURRENT_BAU";
		
		public final static String Sbas_St = "SBAS_St";		

	}

	// ---------------------------------------------------------------------------
	//
	// <method name="SelectAddressProcessingLogic">
	// <param name="processingLogicName">Processing Logic Name</param>
	//
	// <remarks>
	// Select logic name
	// </remarks>
	// ---------------------------------------------------------------------------
	public void SelectAddressProcessingLogic(String processingLogicName) throws Exception
	{
		// An unknown name throws before any state changes, so a failed call keeps the previous
		// logic and its processors.
		if (processingLogicName.equals(AddrProcLogicNames.Sbas_Full))
		{
			_procLogic = new AplSbasFull();
		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_10))
		{
			_procLogic = new AplSbas10();

		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_11))
		{
			_procLogic = new AplSbas11();

		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_12))
		{
			_procLogic = new AplSbas12();

		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_13))
		{
			_procLogic = new AplSbas13();

		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_14))
		{
			_procLogic = new AplSbas14();

		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_15))
		{
			_procLogic = new AplSbas15();

		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_Medium))
		{
			_procLogic = new AplSbasMedium();

		} else if (processingLogicName.equals(AddrProcLogicNames.Sbas_St))
		{
			_procLogic = new AplSbasSt();

		} else if (processingLogicName.equals(AddrProcLogicNames.CurrentBau))
		{
			_procLogic = new AplBau();
		} else
		{
			throw new Exception("Processing Logic name '" + processingLogicName + "' not supported") ;
		}

		// Processors built by the previous logic are dropped, so stage lookups rebuild them with
		// the new one.
		_procs.clear();
		_procLogic.AttachHost(this);
	}
	
	
	public String GetAplName()
	{
		return _procLogic.GetName() ;
	}

	/**
	 * A failing stage is printed and skipped so the other stages still initialise. That stage is
	 * retried by _getProcessor, where a failure propagates.
	 */
	private void _preInitAddressProcessor()
	{
		SLogManager.Instance().LogInfo(this, "pre-init address processor ..." ) ;
		for (int i = 0; i <= _maxStage; i++)
		{
			try
			{
				_initAddrProcessor(i);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public List SplitFieldToTwoLine(ISplitFieldData splitFields, IOptions options) throws Exception
	{
		List results = new ArrayList();
	
		ISplitFieldData sf = splitFields;

		IAddressProcessor proc = null;
		ITwoLineData twoline ;
		for (int i = 0; i <= _maxStage; i++)
		{
			proc = _getProcessor(i);
			sf = proc.ProcessAddress(sf, options, i, _maxStage);

			if (i == 0) // check if no address line 1 after pre-processing, skip
						// to next address
			{
				twoline = proc.GetTwoLine() ;
				if ((twoline.GetAddressLine1() == null ) ||
						twoline.GetAddressLine1().length() == 0)
				{
					return null;
				}
			}

			// GetTwoLine must come before IsTooLong, which reads the cached lines.
			results.add(proc.GetTwoLine());			

			if (!proc.IsTooLong())
			{
				break;
			} 
		}
		return results;
	}

	/**
	 * Reports only stages already registered.
	 */
	public String GetProcessorName(int stage)
	{
		String key = Integer.toString(stage);
		if (_procs.containsKey(key))
		{
			return ((IAddressProcessor) _procs.get(key)).GetName();
		} else
		{
			return "[Unknow Address Processor]";
		}
	}

	/**
	 * A missing stage 0 triggers initialisation of all stages, while any other missing stage
	 * initialises only itself. If the logic registers nothing under the key, null is returned.
	 */
	private IAddressProcessor _getProcessor(int stage) throws Exception
	{
		String key = Integer.toString(stage);
		if (stage == 0 && !_procs.containsKey(key))
		{
			_preInitAddressProcessor();
		}
		if (!_procs.containsKey(key))
		{
			_initAddrProcessor(stage);
		}

		return (IAddressProcessor) _procs.get(key);
	}

	public void AddAddressProcessor(Object key, IAddressProcessor proc)
	{
		_procs.put(key, proc);
	}

	private void _initAddrProcessor(int stage) throws Exception
	{
		// Guards against use before SelectAddressProcessingLogic.
		if (_procLogic == null)
		{
			throw new Exception("No APL selected. Use SelectAddressProcessingLogic() to set one");
		}

		_procLogic.InitAddrProcessor(stage);
	}

}
