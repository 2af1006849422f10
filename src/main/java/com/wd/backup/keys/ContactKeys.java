/*
 * Type tag for contact records; WD_TYPE is inherited from BaseKeys.
 */
package com.wd.backup.keys;

public interface ContactKeys extends BaseKeys {

	public static final String CONTACT = "contact";
}
