/*
 * Declares WD_TYPE_KEY, the key each sub-interface's WD_TYPE_VALUE is paired with.
 */
package com.wd.tools.backup.interation;

public interface IProtocol {
    public static final String WD_TYPE_KEY="wdtype";
}
