package com.ibm.th.cis.common.util;

import com.ibm.th.cis.common.util.lang.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Logger class
 * 
 * Usage: Logger.Instance() returns the single instance of Logger. Logs are
 * written in "[Date] [Log Type] [Caller] [Message]" format. To track log, an
 * ILogControl should be attached.
 * 
 */
public class Logger {
    /**
     * Specify if debug in the log should be ignore
     */
    public boolean IsNoDebug = false;

    /**
     * Specify if info in the log should be ignore
     */
    public boolean IsNoInfo = false;

    /**
     * Specify if an execution should be terminated when an error happens
     */
    public boolean IsStopOnError = true;

    /**
     * Specify if nothing shall be written to the attached controller
     */
    public boolean IsQuiet = false;

    /**
     * Log-able controller assigned to the logger.
     */
    private ILogControl _control = null;

    /**
     * Log types used by the logger.
     */
    private static class LogTypes {
        /**
         * Values are assigned 0 to 3 in declaration order and index logTypeLabel. nextValue must
         * stay declared first, and both orders must change together.
         */
        private static int nextValue = 0;
        public static final int Info = nextValue++;
        public static final int Error = nextValue++;
        public static final int Warning = nextValue++;
        public static final int Debug = nextValue++;
    }

    /**
     * String representation of log types. This should match LogType constants.
     */
    private String[] logTypeLabel = { "Info", "Error", "Warning", "Debug" };

    /**
     * A single instance of Logger
     */
    private static Logger _instance = null;

    /**
     * Private constructor
     */
    private Logger() {
    }

    /**
     * Get a single instance of the Logger
     * 
     * @return Logger
     */
    public static Logger Instance() {
        // Only the first call creates the instance. The check inside the lock stops two threads
        // that both saw null from each creating one.
        if (_instance == null) {
            synchronized (Logger.class) {
                if (_instance == null) {
                    _instance = new Logger();
                }
            }
        }
        return _instance;
    }

    /**
     * Write to error log.
     * 
     * @param caller Log calling object.
     * @param message Log message.
     * @param e Exception.
     */
    public void LogError(Object caller, String message, Exception e) {
        // Message and exception must be non-null. Error entries are always passed to _toLog,
        // unlike info and debug.
        _toLog(LogTypes.Error, caller, message.concat("\nException:\n").concat(
                e.toString()));
        // The JVM exits with status 1, so code after LogError never runs. The termination notice
        // is skipped when IsNoInfo is set.
        if (IsStopOnError) {
            LogInfo(this, "Error detected, terminating the process...");
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Write to warning log.
     * 
     * @param caller Log calling object.
     * @param message Log message.
     */
    public void LogWarning(Object caller, String message) {
        // Warnings have no suppression flag.
        _toLog(LogTypes.Warning, caller, message);
    }

    /**
     * Write to information log.
     * 
     * @param caller Log calling object.
     * @param message Log message.
     */
    public void LogInfo(Object caller, String message) {
        if (!IsNoInfo) {
            _toLog(LogTypes.Info, caller, message);
        }
    }

    /**
     * Write to debuggable log.
     * 
     * @param caller Log calling object.
     * @param message Log message.
     */
    public void LogDebug(Object caller, String message) {
        if (!IsNoDebug) {
            _toLog(LogTypes.Debug, caller, message);
        }
    }

    /**
     * Attach log controller.
     * 
     * @param control Log controller.
     */
    public void AttachControl(ILogControl control) {
        // Only one controller is kept; a later call replaces it and null detaches it.
        _control = control;
    }

    /**
     * Write the log to the controller.
     * 
     * @param type Type of the log.
     * @param caller Log calling object.
     * @param message Log message.
     */
    private void _toLog(int type, Object caller, String message) {
        // Caller must be non-null. Only the last field of its toString() split on "." is shown.
        String[] callerFields = StringUtils.Split(caller.toString(), ".");
        // Entry layout: time, type label, caller in brackets, a tab, then the message.
        String log = _getDateTime() + " " + logTypeLabel[type] + " ["
                + callerFields[callerFields.length - 1] + "]\t" + message;

        // Without a controller, or when quiet, the entry is built and dropped; this class keeps
        // nothing.
        if (_control != null && !IsQuiet) {
            _control.OnWriteToLog(log);
        }
    }

    /**
     * Get date time stamp.
     * 
     * @return Date time stamp.
     */
    private String _getDateTimeStamp() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Get current date time.
     * 
     * @return Current date time.
     */
    private String _getDateTime() {
        // SimpleDateFormat is not thread-safe, so a new one is made per call rather than shared.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
        Date date = new Date();
        return dateFormat.format(date);
    }
}
