package com.ibm.th.cis.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Usage Printer. Print a properly formated usage text.
 * 
 */
public class UsagePrinter {
    /**
     * Application name
     */
    private String _appName;

    /**
     * Parameter marker char
     */
    private String _paramMarker;

    /**
     * Map collection to store parameters and descriptions
     */
    private Map _params;

    /**
     * Constructor.
     * 
     * @param appName Application name.
     * @param paramMarker Parameter marker.
     */
    public UsagePrinter(String appName, String paramMarker) {
        _appName = appName;
        _paramMarker = paramMarker;
        _params = new HashMap();
    }

    /**
     * Add a parameter.
     * 
     * @param name Name of the parameter.
     * @param description Description of the parameter.
     */
    public void Add(String name, String description) {
        // Adding an existing name replaces its description.
        _params.put(name, description);
    }

    /**
     * Print the usage text.
     */
    public void Print() {
        String nl = Constants.NewLine;
        // The heap option in this header is fixed text and does not reflect the running JVM.
        String out = "Usage:" + nl + "java -Xmx256m -classpath [path] "
                + _appName + " [options]" + nl + nl + "\toptions:" + nl;

        // HashMap order, so options are not printed in the order they were added.
        Iterator it = _params.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            String value = (String) _params.get(name);
            out += "\t" + _paramMarker + name + "\t" + value + nl;
        }

        System.out.println(out);
    }
}
