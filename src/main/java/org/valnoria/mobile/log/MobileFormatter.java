/*
 * java.util.logging formatter that writes one line per record: a timestamp to the millisecond, the
 * level, the logger name in brackets and the message. A stack trace follows on later lines when
 * the record has one.
 */
package org.valnoria.mobile.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * A Mobile Formatter class.
 */
public final class MobileFormatter extends Formatter {

    /**
     * Argument 1 is the date, 3 the logger name, 4 the level left-aligned and padded to seven
     * characters ("INFO" becomes "INFO   "), 5 the message and 6 the trace.
     */
    public final String format = "%1$tY-%1$tm-%1$td %1$tH:%1$tM:%1$tS.%1$tL %4$-7s [%3$s] %5$s %6$s%n";

    public final Date date = new Date();

    @Override
    public String format(LogRecord arg) {
        String result = "";
        // A null record yields an empty string.
        if (arg == null) return result;

        // One Date object is reused and reset for each record.
        date.setTime(arg.getMillis());
        String source;
        if (arg.getSourceClassName() != null) {
            source = arg.getSourceClassName();
            if (arg.getSourceMethodName() != null) {
                source += " " + arg.getSourceMethodName();
            }
        } else {
            source = arg.getLoggerName();
        }
        // formatMessage applies the record's resource bundle and parameter substitution.
        String message = formatMessage(arg);
        String throwable = "";
        if (arg.getThrown() != null) {
            StringWriter sw = new StringWriter();
            try (PrintWriter pw = new PrintWriter(sw)) {
                // The leading newline starts the stack trace on its own line below the message.
                pw.println();
                arg.getThrown().printStackTrace(pw);
            }
            throwable = sw.toString();
        }

        return String
                .format(format, date, source, arg.getLoggerName(), arg.getLevel().getLocalizedName(), message, throwable);
    }
}
