/*
 * Holds the single key string "note" for note entries.
 */
package com.wd.backup.keys;

public final class NoteKeys {
	public final static String NOTE = "note";
}
