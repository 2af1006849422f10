/*
 * Gives message records the type value "message" and adds no node names.
 */
package com.wd.tools.backup.interation;

public interface ISmsProtocol extends IProtocol {
	public static final String WD_TYPE_VALUE = "message";
}
