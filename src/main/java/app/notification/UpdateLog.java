package app.notification;

import android.util.Log;

/**
 * 打印日志
 *
 */
public final class UpdateLog {

    public static String tag = "updateSelfsdk";

    /**
     * @param values the first value is the fixed-tag, if there is no second value,
     *               it will only print current level and line number, otherwise it
     *               you can set the message to the second value
     */
    public static void logDebug(String... values) {
        if (!Log.isLoggable(tag, Log.DEBUG) && !Log.isLoggable("up/" + tag, Log.DEBUG)) {
            return;
        }
        printLog(Log.DEBUG, values.length > 0 ? values[0] : "", values
                .length > 1 ? values[1] : "", null);
    }

    /**
     * @param values the first value is the fixed-tag, if there is no second value,
     *               it will only print current level and line number, otherwise it
     *               you can set the message to the second value
     */
    public static void logError(String... values) {
        printLog(Log.ERROR, values.length > 0 ? values[0] : "", values
                .length > 1 ? values[1] : "", null);
    }

    /**
     * @param values the first value is the fixed-tag, if there is no second value,
     *               it will only print current level and line number, otherwise it
     *               you can set the message to the second value
     */
    public static void logInfo(String... values) {
        printLog(Log.INFO, values.length > 0 ? values[0] : "", values.length > 1 ? values[1] : "", null);
    }

    /**
     * @param values the first value is the fixed-tag, if there is no second value,
     *               it will only print current level and line number, otherwise it
     *               you can set the message to the second value
     */
    public static void logVerbose(String... values) {
        printLog(Log.VERBOSE, values.length > 0 ? values[0] : "", values.length > 1 ? values[1] : "", null);
    }

    public static void logErrorWithThrowable(String method, String message, Throwable throwable) {
        printLog(Log.ERROR, method, message, throwable);
    }

    public static void logWarn(String method, String message, Throwable throwable) {
        printLog(Log.WARN, method, message, throwable);
    }

    public static void printLog(int level, String tag, String message, Throwable throwable) {
        String msg = buildLogMessage(tag, message, throwable);
        if (level >= Log.VERBOSE) {
            Log.println(level, "up/" + UpdateLog.tag, msg);
        }
    }

    public static String buildLogMessage(String key, String message, Throwable throwable) {
        StackTraceElement[] traceElement = new Throwable().getStackTrace();

        StringBuilder ret = new StringBuilder();

        ret.append('[');

        if (key.length() > 0) {
            ret.append(key).append(':');
        }

        ret.append(traceElement[3].getFileName()).append(':')
                .append(traceElement[3].getLineNumber())
                .append(':')
                .append(traceElement[3].getMethodName())
                .append("()");

        ret.append(']');

        ret.append(" ooo ").append(message);

        if (throwable != null) {
            ret.append('\n');
            ret.append(Log.getStackTraceString(throwable));
        }

        return ret.toString();
    }

    public static void setTag(String tag) {
        UpdateLog.tag = tag;
    }
}
