package com.wd.pim.contacts;

import com.wd.backup.model.detail.Contact;
import com.wd.backup.model.detail.ContactGroup;
import com.wd.pim.PimException;

import java.util.List;

/**
 * A store of raw contacts and contact groups: counts, paged reads through an open cursor, inserts,
 * deletes and the photo of a raw contact.
 */
public interface ContactsRepository {
    public int countRawContacts();

    public int countGroups();

    public List listRawContacts();

    public List listGroups();

    public void openRawContactCursor();

    public void closeRawContactCursor();

    public List readRawContacts(int count) throws PimException;

    public void openGroupCursor();

    public void closeGroupCursor();

    public List readGroups(int count) throws PimException;

    public boolean addRawContact(Contact rawContact);

    public boolean addRawContacts(List rawContacts);

    public boolean addGroup(ContactGroup group);

    public boolean addGroups(List groups);

    public int updateRawContact(Contact rawContact);

    public int updateGroup(ContactGroup group);

    public int deleteAllRawContacts();

    public int deleteRawContact(long contactId);

    public int deleteAllGroups();

    public int deleteGroup(long groupId);

    public long findRawContactIdByName(String lookupName, String lookupNumber);

    public void savePhoto(String contactId, byte[] photo);
}
