package com.zentarel.manager;

import com.zentarel.proto.Contact;
import com.zentarel.proto.TypeDescriptor;

import java.util.HashSet;
import java.util.List;

/**
 * Contacts (TypeDescriptor) and contact groups (Contact) of the phone's contacts provider:
 * ContactManagerImplV5 over ContactsContract, ContactManagerImpl over the provider before it.
 * Paging and counts share cursors kept open until refresh or closeCursors.
 */
public interface ContactManager {
	long insertContact(TypeDescriptor contact);

	long insertGroup(Contact group);

	void updateContact(TypeDescriptor contact);

	void updateGroup(Contact group);

	void deleteContact(long id);

	void deleteGroup(long id);

	void deleteAllGroups();

	/** true removes the groups with ids up to id, false those above it; excludedIdSet is kept. */
	void deleteGroupsBeforeOrAfter(long id, boolean beforeOrAfter, HashSet excludedIdSet);

	/** true removes the contacts with ids up to id, false those above it. */
	void deleteContactsBeforeOrAfter(long id, boolean beforeOrAfter);

	void clearContacts();

	List getContacts(int offset, int limit);

	List getGroups(int offset, int limit);

	int getContactCount();

	int getGroupCount();

	TypeDescriptor getContact(long id);

	Contact getGroup(long id);

	void closeCursors();

	void refresh();

	void printTableColumns();

	String getContactTableColumns();

	String getGroupTableColumns();

	long getLastContactId();

	long getLastGroupId();
}
