package com.ibm.th.cis.common.util;

import com.ibm.th.cis.common.util.lang.StringUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * System log manager. Most objects need to write logs derive from
 * ALogableClass.
 * 
 */
public class SLogManager {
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
     * Specify log caches in buffer or not
     */
    public boolean IsBufferForFile = true;

    /**
     * Specify if nothing shall be written to the attached controller
     */
    public boolean IsQuiet = false;

    /**
     * Maximum buffer
     */
    private int _maxBuffer = 10000;

    /**
     * Log buffer.
     */
    private StringBuffer _buffer;

    /**
     * Log types used by the logger.
     */
    private static class LogTypes {
        /**
         * Values are assigned 0 to 3 in declaration order and index logTypeLabel, so both orders
         * must change together.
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
     * A single instance of SLogManager
     */
    private static SLogManager _instance = null;

    /**
     * Private constructor
     */
    private SLogManager() {
        // Field initializers have already run, so this is always true here and the buffer always
        // exists. Clearing the flag later only stops appending.
        if (IsBufferForFile) {
            _initBuffer();
        }
    }

    /**
     * Get a single instance of the SLogManager
     * 
     * @return SLogManager
     */
    public static synchronized SLogManager Instance() {
        if (_instance == null) {
            _instance = new SLogManager();
        }
        return _instance;
    }

    /**
     * Initialiase the buffer
     */
    private void _initBuffer() {
        _buffer = new StringBuffer();
        // Capacity is only a starting size. The buffer can exceed _maxBuffer because the size
        // check comes before each append.
        _buffer.ensureCapacity(_maxBuffer);
    }

    /**
     * Write to error log.
     * 
     * @param caller Log calling object.
     * @param message Log message.
     * @param e Exception.
     */
    public void LogError(Object caller, String message, Exception e) {
        // Error entries are always passed on, whatever IsNoInfo and IsNoDebug say.
        _toLog(LogTypes.Error, caller, message.concat("\nException:\n").concat(
                e.toString()));
        if (IsStopOnError) {
            LogInfo(this, "Error detected, terminating the process...");
            e.printStackTrace();
            // Buffered entries, including this error and the termination notice, go to a file
            // before exit. A failed write is printed and the exit still happens.
            if (IsBufferForFile) {
                try {
                    WriteLogToFile();
                } catch (Exception we) {
                    we.printStackTrace();
                }
            }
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
     * Log-able controller assigned to the logger.
     */
    private ILogControl _control = null;

    /**
     * Attach log controller.
     * 
     * @param control Log controller.
     */
    public void AttachControl(ILogControl control) {
        _control = control;
    }

    /**
     * Write the log to the controller and, if enabled, to the file buffer.
     * 
     * @param type Type of the log.
     * @param caller Log calling object.
     * @param message Log message.
     */
    private void _toLog(int type, Object caller, String message) {
        String[] callerFields = StringUtils.Split(caller.toString(), ".");
        String log = _getDateTime() + " " + logTypeLabel[type] + " ["
                + callerFields[callerFields.length - 1] + "]\t" + message;

        // Controller output and file buffering are independent: IsQuiet silences only the
        // controller.
        if (_control != null && !IsQuiet) {
            _control.OnWriteToLog(log);
        }

        if (IsBufferForFile) {
            // The flush happens before appending. Once the buffer holds 10000 characters, the next
            // entry writes them to a new file and then starts the fresh buffer.
            if (_buffer.length() >= _maxBuffer) {
                try {
                    WriteLogToFile();
                } catch (Exception e) {
                    // On failure the buffer is not reset. It keeps growing, and the write is tried
                    // again on the next entry.
                    e.printStackTrace();
                }
            }

            _buffer.append(log);
            _buffer.append(System.getProperty("line.separator"));
        }
    }

    /**
     * Get date time stamp used by log file name.
     * 
     * @return Date time stamp.
     */
    private String _getDateTimeStamp() {
        // Millisecond stamp for file names. Two flushes in the same millisecond share a name, and
        // the later write truncates the earlier file.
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
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Write the log buffer to the system log file.
     * 
     * @throws Exception
     */
    public void WriteLogToFile() throws Exception {
        String sep = System.getProperty("file.separator");
        String charSet = Constants.CharSetTis620;
        // Relative to the working directory, giving "./plogs".
        String path = new File(".").getPath() + sep + "plogs";
        File pFile = new File(path);
        if (!pFile.exists()) {
            // The mkdir result is not checked; if the directory is still missing, the write below
            // throws.
            pFile.mkdir();
        }
        String fileName = path
                + sep
                + StringUtils.Replace("processlog_@.log", "@",
                        _getDateTimeStamp());
        // Written in TIS620 and truncating, since every flush gets its own file name.
        FileWriter.Write(fileName, _buffer.toString(), charSet);
        // The reset must come before LogInfo. The notice then starts the empty buffer instead of
        // triggering another flush through _toLog.
        _initBuffer();
        LogInfo(this, "Log written to '" + fileName + "'");
    }
}
