/*
 * Holds a ContactRestorer with the "insert" operation name it reports under.
 */
package com.wd.c.progress;

public class ContactInsertStep {
	public static final String INSERT = "insert";

	public ContactInsertStep(ContactRestorer restorer) {
		this.restorer = restorer;
	}

	final ContactRestorer restorer;
}
