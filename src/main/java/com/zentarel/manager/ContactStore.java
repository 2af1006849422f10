package com.zentarel.manager;

import android.content.Context;

import com.cyberio.util.SdkVersion;
import com.zentarel.proto.Contact;
import com.zentarel.proto.TypeDescriptor;

import java.util.HashSet;
import java.util.List;

/**
 * Contacts and contact groups as the backup engine reads and writes them, through the
 * ContactManager of this phone's contacts provider: ContactManagerImplV5 from API level 5,
 * ContactManagerImpl before it.
 */
public class ContactStore {
	private ContactManager manager;
	private int restoreContactCount;
	private int restoreGroupCount;

	public ContactStore(Context context) {
		if (SdkVersion.isEclairOrLater()) {
			manager = new ContactManagerImplV5(context);
		} else {
			manager = new ContactManagerImpl(context);
		}
	}

	public int getContactCount() {
		return manager.getContactCount();
	}

	/** The starred group is not counted. */
	public int getGroupCount() {
		return manager.getGroupCount();
	}

	public List<TypeDescriptor> getContacts(int offset, int limit) {
		return manager.getContacts(offset, limit);
	}

	public List<Contact> getGroups(int offset, int limit) {
		return manager.getGroups(offset, limit);
	}

	/** The new raw contact id, or -1. */
	public long insertContact(TypeDescriptor contact) {
		return manager.insertContact(contact);
	}

	/** The id of the new group or of the group with the same title, or -1. */
	public long insertGroup(Contact group) {
		return manager.insertGroup(group);
	}

	/** The number of contacts the archive being restored holds. */
	public int getRestoreContactCount() {
		return restoreContactCount;
	}

	/** The number of groups the archive being restored holds. */
	public int getRestoreGroupCount() {
		return restoreGroupCount;
	}

	public void setRestoreCounts(int contactCount, int groupCount) {
		restoreContactCount = contactCount;
		restoreGroupCount = groupCount;
	}

	/**
	 * true removes the contacts with ids up to and including id (those a completed restore
	 * replaces), false those above it (those a stopped restore added).
	 */
	public void completeRestore(long id, boolean add) {
		manager.deleteContactsBeforeOrAfter(id, add);
	}

	/** As completeRestore, for groups; the groups with ids in keptIds stay. */
	public void completeGroupRestore(long id, boolean add, HashSet<Long> keptIds) {
		manager.deleteGroupsBeforeOrAfter(id, add, keptIds);
	}

	public void reload() {
		manager.refresh();
	}

	public void close() {
		manager.closeCursors();
	}

	public String getContactColumnsAsString() {
		return manager.getContactTableColumns();
	}

	public String getGroupColumnsAsString() {
		return manager.getGroupTableColumns();
	}
}
