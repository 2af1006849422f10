/*
 * Key for an entry's start date, plus DATA, TYPE and LABEL from EntryKeys.
 */
package com.wd.backup.keys;

public final class DateKeys implements EntryKeys {
	public final static String START_DATE = "startDate";
}
