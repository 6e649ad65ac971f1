package com.ibm.th.cis.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Argument manager. Used to store argument parameters in to names and values
 * 
 * Usage:
 * 
 * 	public static void main( String[] args )
 * 	{
 * 		ArgumentManager argMan = new ArgumentManager( '-' );
 * 		argMan.ParseAuguments( args );
 * 		if ( argMan.IsParam( "out" ) )
 * 		{
 * 			System.out.println( argMan.GetFirstValue( "out" ) );
 * 		}
 * 	}
 * 
 */
public class ArgumentManager {
    /**
     * Specify if no arguments
     */
    public boolean IsNoArguments = true;

    /**
     * Parameter marker char
     */
    private char _paramMarker;

    /**
     * Hashmap for parameters
     */
    private Map _params;

    /**
     * Constructor.
     * 
     * @param paramMarker Parameter marker char.
     */
    public ArgumentManager(char paramMarker) {
        _paramMarker = paramMarker;
        _params = new HashMap();
    }

    /**
     * Parse arguments.
     * 
     * @param args Command line arguments.
     */
    public void ParseAuguments(String[] args) {
        // With null or empty arguments, IsNoArguments stays true and no parameters are recorded.
        if (args == null || args.length == 0) {
            return;
        }

        // Set once any argument is given, even if none of them carries the marker.
        IsNoArguments = false;
        Param thisParam = null;
        // Values before the first marked argument are dropped, since no parameter is open yet.
        for (int i = 0; i < args.length; i++) {
            // An all-space argument trims to "" and is still added as a value when a parameter is
            // open.
            String arg = args[i].trim();
            if (arg.length() > 0 && arg.charAt(0) == _paramMarker) {
                // A lone marker gives a parameter with an empty name. A repeated name replaces the
                // earlier entry, so "-out a -out b" leaves out = [b].
                thisParam = new Param(arg.substring(1, arg.length()));
                _params.put(thisParam.Name, thisParam);
            } else if (thisParam != null) {
                thisParam.Add(arg);
            }
        }
    }

    /**
     * Check if a parameter is set.
     * 
     * @param name Name of the parameter.
     * @return True if the parameter exists.
     */
    public boolean IsParam(String name) {
        return _params.containsKey(name);
    }

    /**
     * Get values for a specfied parameter.
     * 
     * @param name Name of the parameter.
     * @return List of values.
     */
    public List GetValues(String name) {
        // Null when the parameter is absent, and an empty list when it was given without values.
        return IsParam(name) ? ((Param) _params.get(name)).Values : null;
    }

    /**
     * Get the first value of a parameter.
     * 
     * @param name Name of the parameter.
     * @return First value.
     */
    public String GetFirstValue(String name) {
        if (!IsParam(name)) {
            return null;
        }
        List<String> values = ((Param) _params.get(name)).Values;
        // Returns the first element, or falls through to null when the parameter had no values.
        for (String value : values) {
            return value;
        }
        return null;
    }

    /**
     * Print parameters.
     */
    public void Print() {
        // HashMap order, so parameters are not printed in argument order.
        Iterator it = _params.values().iterator();
        while (it.hasNext()) {
            Param p = (Param) it.next();
            String out = "\t" + _paramMarker + p.Name + "\t";
            Iterator itv = p.Values.iterator();
            while (itv.hasNext()) {
                out += itv.next() + " ";
            }
            System.out.println(out);
        }
    }

    /**
     * Parameter inner class.
     */
    class Param {
        /**
         * Name of the parameter
         */
        public String Name;

        /**
         * List of values
         */
        public List Values;

        /**
         * Constructor.
         * 
         * @param name Name of the parameter.
         */
        public Param(String name) {
            Name = name;
            Values = new ArrayList();
        }

        /**
         * Add a value to the parameter.
         * 
         * @param value Value to be added.
         */
        public void Add(String value) {
            Values.add(value);
        }
    }
}
