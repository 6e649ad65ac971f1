package com.ibm.th.cis.common.util;

/**
 * Constant class.
 * 
 */
public final class Constants {
    /**
     * Private constructor, disabling instantiation.
     */
    private Constants() {
    };

    /**
     * New line char
     */
    public static final String NewLine = System.getProperty("line.separator");

    /******************************************************
     * GUI constants: The control to be included in GUI.
     ******************************************************/

    /**
     * Log viewer title
     */
    public static final String ViewLog = "Log";

    /**
     * Console viewer title
     */
    public static final String ViewConsole = "Console";

    /******************************************************
     * Character set constants.
     ******************************************************/

    /**
     * Character set for Thai language
     */
    public static final String CharSetTis620 = "TIS620";
}
