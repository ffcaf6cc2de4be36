/*
 * Unchecked exception whose two constructors both give an empty message.
 */
package org.valnoria.mobile.log;

/**
 * Crash Log Exception class.
 *
 */
@SuppressWarnings("serial")
public final class CrashLogException extends RuntimeException {

    public CrashLogException() {
        super("");
    }

    public CrashLogException(int i) {
        super("");
    }
}
