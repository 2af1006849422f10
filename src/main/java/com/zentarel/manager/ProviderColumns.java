package com.zentarel.manager;

import android.net.Uri;
import android.provider.Contacts;

/**
 * Tables of the contacts provider before ContactsContract (API level 4 and lower), which
 * ContactManagerImpl reads and writes.
 */
public interface ProviderColumns {
	Uri contactsUri = Contacts.People.CONTENT_URI;
	Uri groupsUri = Contacts.Groups.CONTENT_URI;
	Uri groupMembershipUri = Contacts.GroupMembership.CONTENT_URI;
	Uri contactMethodsUri = Contacts.ContactMethods.CONTENT_URI;
	Uri phonesUri = Contacts.Phones.CONTENT_URI;
	Uri organizationsUri = Contacts.Organizations.CONTENT_URI;
	Uri photosUri = Contacts.Photos.CONTENT_URI;
}
