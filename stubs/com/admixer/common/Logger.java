// Stand-in for AdMixer's Logger (not served here): keeps the log level.
package com.admixer.common;

public class Logger {
    public static LogLevel logLevel;

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public enum LogLevel {
        Verbose
    }
}
