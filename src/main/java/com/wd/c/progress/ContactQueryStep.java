package com.wd.c.progress;

/**
 * this class is about what step progress collect;
 */
public class ContactQueryStep {
	/**
	 * QUERY matches the operation ContactSpec is created with.
	 */
	public static final String QUERY = "query";

	public ContactQueryStep(ContactSpec spec) {
		this.spec = spec;
	}

	final ContactSpec spec;

}
