/*
 * Fixed module and operation values assigned by both app progress classes.
 */
package com.wd.userapps;

class Consts {
	static final String ModuleProgress = "app";
	static final String BufferingOpProgress = "Bufferring";
}
