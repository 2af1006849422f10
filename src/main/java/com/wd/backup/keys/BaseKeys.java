/*
 * Holds WD_TYPE, which each keys interface extending BaseKeys inherits.
 */
package com.wd.backup.keys;

public interface BaseKeys
{
	public static final String WD_TYPE = "wdtype";
}
