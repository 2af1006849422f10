/*
 * Backs up and restores Android contacts and contact groups through the ContentResolver. Reading
 * walks the raw-contact rows whose deleted flag is 0. For each row it runs one Data-table query
 * per detail kind to fill a Contact. Group rows become ContactGroup objects. Writing turns each
 * model detail into ContentValues and builds insert operations whose data rows back-reference
 * their raw contact's insert. It applies them as one batch, then copies the new row ids back into
 * the models. Paged reads share two cursor fields, so the order is: open the cursor, call read
 * with a page size as often as needed, then close it.
 */
package com.wd.pim.contacts;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import com.wd.backup.model.detail.Address;
import com.wd.backup.model.detail.Contact;
import com.wd.backup.model.detail.ContactGroup;
import com.wd.backup.model.detail.Email;
import com.wd.backup.model.detail.Event;
import com.wd.backup.model.detail.GroupMembership;
import com.wd.backup.model.detail.MessageDetail;
import com.wd.backup.model.detail.Name;
import com.wd.backup.model.detail.Nickname;
import com.wd.backup.model.detail.NoteDetail;
import com.wd.backup.model.detail.Organization;
import com.wd.backup.model.detail.PhoneNumber;
import com.wd.backup.model.detail.Photo;
import com.wd.backup.model.detail.Relation;
import com.wd.backup.model.detail.UrlDetail;

import com.wd.pim.PimException;

import java.util.ArrayList;
import java.util.List;

/**
 * This repository accesses contact data in the android system datastore provider
 */
public class SystemContactsRepository implements ContactsRepository {
    /**
     * Selection used by deleteAllGroups. It keeps only groups whose deleted flag is 0 and leaves
     * out the group titled 'Starred in Android', so that group is never collected for deletion.
     */
    private static final String GROUP_SELECTION = "deleted =0 AND title != 'Starred in Android'";

    /**
     * Source of the ContentResolver used by every query, insert, delete and batch in this class.
     */
    private Context context;

    /**
     * Paging cursor over group rows not flagged deleted. openGroupCursor sets it, readGroups
     * advances it and closeGroupCursor closes and nulls it. A null value means no paging session
     * is open.
     */
    private Cursor groupCursor;
    /**
     * Paging cursor over raw-contact rows not flagged deleted, with every column.
     * openRawContactCursor sets it, readRawContacts advances it and closeRawContactCursor closes
     * and nulls it.
     */
    private Cursor rawContactCursor;

    public SystemContactsRepository(Context context) {
        this.context = context;
    }

    /**
     * Convert a WebSite detail to its ContentValue form for adding/updating to the android
     * datastore.
     */
    private ContentValues websiteToValues(UrlDetail url) {
        // Every xToValues method sets MIMETYPE first. The Data table keeps all detail kinds in one
        // row shape, and the MIME type tells the provider how to read the generic columns.
        // RAW_CONTACT_ID is never set in these methods; addRawContactOperations adds it as a back
        // reference when the insert is built.
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
        service.put(ContactsContract.CommonDataKinds.Website.TYPE, url.getType());
        service.put(ContactsContract.CommonDataKinds.Website.URL, url.getUrl());
        service.put(ContactsContract.CommonDataKinds.Website.LABEL, url.getLabel());

        return service;
    }

    /**
     * Convert an IM (instant message) detail to its ContentValue form for adding/updating to the
     * android datastore.
     */
    private ContentValues instantMessageToValues(MessageDetail im) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE);
        service.put(ContactsContract.CommonDataKinds.Im.TYPE, im.getType());
        service.put(ContactsContract.CommonDataKinds.Im.DATA, im.getMessage());
        // PROTOCOL takes the detail's aux value and DATA its message text. loadInstantMessages
        // reads these back by position in the order type, data, protocol, custom protocol, label.
        service.put(ContactsContract.CommonDataKinds.Im.PROTOCOL, im.getAux());
        service.put(ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL, im.getCustomProtocol());
        service.put(ContactsContract.CommonDataKinds.Im.LABEL, im.getLabel());

        return service;
    }

    /**
     * Convert a GroupMembership detail
     */
    private ContentValues groupMembershipToValues(GroupMembership gm) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE);
        // Only the group row id is written, so the membership points at whichever group has that
        // _ID in the Groups table on this device. addGroups copies the newly assigned ids into its
        // ContactGroup objects after its batch.
        service.put(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID, gm.getGroupId());

        return service;
    }

    /**
     * Convert a Note detail
     */
    private ContentValues noteToValues(NoteDetail note) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);
        // A note row carries only the note text; loadNotes reads it back at position 1 after the
        // row id.
        service.put(ContactsContract.CommonDataKinds.Note.NOTE, note.getNote());

        return service;
    }

    /**
     * Convert a Relation detail
     */
    private ContentValues relationToValues(Relation relation) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE);
        // Name, type and label match the order loadRelations reads them back in, so a relation's
        // fields land in the same getters on the next read.
        service.put(ContactsContract.CommonDataKinds.Relation.NAME, relation.getName());
        service.put(ContactsContract.CommonDataKinds.Relation.TYPE, relation.getType());
        service.put(ContactsContract.CommonDataKinds.Relation.LABEL, relation.getLabel());

        return service;
    }

    /**
     * Convert a Nickname detail
     */
    private ContentValues nicknameToValues(Nickname nickname) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
        // Written as name, type, label. loadNicknames reads the same three columns in that order,
        // so the model's constructor order must stay aligned with them.
        service.put(ContactsContract.CommonDataKinds.Nickname.NAME, nickname.getName());
        service.put(ContactsContract.CommonDataKinds.Nickname.TYPE, nickname.getType());
        service.put(ContactsContract.CommonDataKinds.Nickname.LABEL, nickname.getLabel());

        return service;
    }

    /**
     * Convert an Address detail
     */
    private ContentValues postalAddressToValues(Address address) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
        service.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, address.getType());
        // Both the formatted address and the separate parts are written as given, with no
        // recomposition here. loadPostalAddresses reads the same columns back, with the formatted
        // address at position 9.
        service.put(StructuredPostal.FORMATTED_ADDRESS, address.getAddr());
        service.put(StructuredPostal.COUNTRY, address.getCountry());
        service.put(StructuredPostal.POSTCODE, address.getPostCode());
        service.put(StructuredPostal.STREET, address.getStreet());
        service.put(StructuredPostal.REGION, address.getRegion());
        service.put(StructuredPostal.CITY, address.getCity());
        service.put(StructuredPostal.POBOX, address.getPoBox());
        service.put(StructuredPostal.NEIGHBORHOOD, address.getNeighborhood());
        service.put(StructuredPostal.LABEL, address.getLabel());

        return service;
    }

    /**
     * Convert an Event detail
     */
    private ContentValues contactEventToValues(Event event) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
        service.put(ContactsContract.CommonDataKinds.Event.TYPE, event.getType());
        // The start date is stored as the detail's string unchanged; no date parsing or formatting
        // happens in this class.
        service.put(ContactsContract.CommonDataKinds.Event.START_DATE, event.getStartDate());
        service.put(ContactsContract.CommonDataKinds.Event.LABEL, event.getLabel());

        return service;
    }

    /**
     * Convert a StructuredName detail
     */
    private ContentValues structuredNameToValues(Name name) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // The plain name columns come from getFirstName, getLastName and getMiddleName. The three
        // phonetic columns below are filled from getFamilyName, getGivenName and getMiddleNameAlt.
        service.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name.getFirstName());
        service.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, name.getLastName());
        service.put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, name.getMiddleName());
        service.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name.getDisplayName());
        service.put(ContactsContract.CommonDataKinds.StructuredName.PREFIX, name.getPrefix());
        service.put(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, name.getSuffix());
        service.put(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME, name.getFamilyName());
        service.put(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, name.getGivenName());
        service.put(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME, name.getMiddleNameAlt());

        return service;
    }

    /**
     * Convert a Photo detail; returns null when the photo has no data.
     */
    private ContentValues photoToValues(Photo photo) {
        // Returning null marks a photo with no bytes. addRawContactOperations already checks
        // getData before calling, so withValues never receives this null.
        if (photo.getData() == null) return null;

        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        // PHOTO holds the image bytes as a blob. loadPhotos reads it back with getBlob.
        service.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photo.getData());

        return service;
    }

    /**
     * convert an organization detail
     */
    private ContentValues organizationToValues(Organization org) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
        service.put(ContactsContract.CommonDataKinds.Organization.TYPE, org.getType());
        service.put(ContactsContract.CommonDataKinds.Organization.COMPANY, org.getName());
        service.put(ContactsContract.CommonDataKinds.Organization.LABEL, org.getLabel());
        service.put(ContactsContract.CommonDataKinds.Organization.TITLE, org.getTitle());
        // The DATA5 to DATA9 slots are the platform Organization columns for department, job
        // description, symbol, phonetic name and office location. loadOrganizations reads the same
        // raw DATA columns, so a change to either side must be mirrored on the other.
        service.put(ContactsContract.CommonDataKinds.Organization.DATA7, org.getSymbol());
        service.put(ContactsContract.CommonDataKinds.Organization.DATA6, org.getJobDesc());
        service.put(ContactsContract.CommonDataKinds.Organization.DATA5, org.getDepartment());
        service.put(ContactsContract.CommonDataKinds.Organization.DATA8, org.getPhoneticName());
        service.put(ContactsContract.CommonDataKinds.Organization.DATA9, org.getOfficeLoc());
        // IS_PRIMARY comes from the detail's primary flag and is read back as an int at position
        // 10 by loadOrganizations.
        service.put(ContactsContract.Data.IS_PRIMARY, org.getPrimary());

        return service;
    }

    /**
     * Convert a PhoneNumber detail
     */
    private ContentValues phoneToValues(PhoneNumber phone) {
        // loadPhones reads these back in the order number, type, label, is-primary.
        // IS_SUPER_PRIMARY is written but not in that projection, so it is not loaded.
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        // IS_SUPER_PRIMARY follows the detail's own primary flag. IS_PRIMARY is taken from the
        // detail below.
        service.put(ContactsContract.Data.IS_SUPER_PRIMARY, phone.getPrimary());
        service.put(ContactsContract.CommonDataKinds.Phone.TYPE, phone.getType());
        service.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.getNumber());
        service.put(ContactsContract.CommonDataKinds.Phone.LABEL, phone.getLabel());
        service.put(ContactsContract.Data.IS_PRIMARY, phone.getPrimary());

        return service;
    }

    /**
     * Convert an Email detail
     */
    private ContentValues emailToValues(Email email) {
        ContentValues service = new ContentValues();

        service.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        service.put(ContactsContract.CommonDataKinds.Email.TYPE, email.getType());
        // DATA carries the address and DATA4 the display name, which is the platform's Email
        // display-name slot. loadEmails reads DATA4 at position 3.
        service.put(ContactsContract.CommonDataKinds.Email.DATA, email.getAddress());
        service.put(ContactsContract.CommonDataKinds.Email.LABEL, email.getLabel());
        service.put(ContactsContract.CommonDataKinds.Email.DATA4, email.getDisplayName());

        service.put(ContactsContract.Data.IS_PRIMARY, email.getPrimary());

        return service;
    }

    /**
     * Builds a Contact from the cursor's current row, reading the RawContacts columns by name. The
     * row must hold all of them, which queryRawContacts ensures with a null projection. It then
     * runs thirteen Data-table queries keyed by the row's _ID, one per detail kind, so loading N
     * raw contacts costs 13N further queries.
     */
    private Contact rawContactFromCursor(Cursor cursor) {
        Contact rawContact = new Contact();

        // This id becomes the Contact's id and keys every detail lookup below.
        long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.RawContacts._ID));
        String accountName = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME));
        String accountType = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
        String sourceId = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.SOURCE_ID));
        int starred = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.STARRED));
        int timesContacted = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.TIMES_CONTACTED));
        long lastContact = cursor.getLong(cursor.getColumnIndex(ContactsContract.RawContacts.LAST_TIME_CONTACTED));
        String customRingtone = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.CUSTOM_RINGTONE));
        int sendToVoicemail = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.SEND_TO_VOICEMAIL));
        int dirty = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.DIRTY));

        rawContact.setId(id);
        rawContact.setAccountName(accountName);
        rawContact.setAccountType(accountType);
        rawContact.setSourceId(sourceId);
        rawContact.setStarred(starred);
        rawContact.setTimesContacted(timesContacted);
        rawContact.setLastContact(lastContact);
        rawContact.setCustomRingtone(customRingtone);
        rawContact.setSendToVoicemail(sendToVoicemail);
        rawContact.setDirty(dirty);

        // The name is a single object or null. Every list-valued detail comes back as an empty
        // list, never null, when the raw contact has none of that kind.
        rawContact.setName(loadStructuredName(id));
        rawContact.setAddresses(loadPostalAddresses(id));
        rawContact.setEmails(loadEmails(id));
        rawContact.setGroupMembers(loadGroupMemberships(id));
        rawContact.setIms(loadInstantMessages(id));
        rawContact.setNicknames(loadNicknames(id));
        rawContact.setCompanies(loadOrganizations(id));
        rawContact.setPhones(loadPhones(id));
        rawContact.setPhotos(loadPhotos(id));
        rawContact.setRelations(loadRelations(id));
        rawContact.setWebsites(loadWebsites(id));
        rawContact.setEvents(loadContactEvents(id));
        rawContact.setNotes(loadNotes(id));

        return rawContact;
    }

    /**
     * Add operations to the ContactProvider batch operations list ('result') for the specified raw
     * contact. The operations are only built here and do not actually perform the operation until
     * applyBatch is invoked on the content resolver.
     */
    private void addRawContactOperations(Contact rawContact, ArrayList result) {
        // Captured before the raw-contact insert is appended, so this is that insert's position in
        // the whole list, not zero, when several contacts share one list. For example, if result
        // already holds 4 operations, this value is 4 and every data row below back-references
        // result 4.
        int rawContactIndex = result.size();
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
        // Account name and type, source id, starred, contact counts, ringtone, voicemail and dirty
        // flags are copied from the model. The restored row therefore sits under the same account
        // with the same source id as the row it was read from.
        builder.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, rawContact.getAccountName());
        builder.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, rawContact.getAccountType());
        builder.withValue(ContactsContract.RawContacts.SOURCE_ID, rawContact.getSourceId());
        builder.withValue(ContactsContract.RawContacts.STARRED, rawContact.getStarred());
        builder.withValue(ContactsContract.RawContacts.TIMES_CONTACTED, rawContact.getTimesContacted());
        builder.withValue(ContactsContract.RawContacts.LAST_TIME_CONTACTED, rawContact.getLastContact());
        builder.withValue(ContactsContract.RawContacts.CUSTOM_RINGTONE, rawContact.getCustomRingtone());
        builder.withValue(ContactsContract.RawContacts.SEND_TO_VOICEMAIL, rawContact.getSendToVoicemail());
        builder.withValue(ContactsContract.RawContacts.DIRTY, rawContact.getDirty());
        // Lets the provider yield its database transaction at this operation during a long batch.
        // Placing it only on each raw-contact insert puts yield points between contacts, not
        // between a contact and its own data rows.
        builder.withYieldAllowed(true);
        result.add(builder.build());

        // now add the specific data elements

        if (rawContact.getName() != null) {
            builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
            builder.withValues(structuredNameToValues(rawContact.getName()));
            // RAW_CONTACT_ID is filled in when the batch is applied, taken from the result of the
            // operation at index rawContactIndex of the whole operation list. That operation is
            // the raw-contact insert built just above.
            builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
            result.add(builder.build());
        }

        // Each list-valued detail adds one Data insert per entry, and a null or empty list adds
        // nothing. The order of these blocks only decides operation order. addRawContacts maps
        // results by the raw-contact insert's index alone, so reordering the blocks changes no id
        // mapping.
        if (rawContact.getAddresses() != null && rawContact.getAddresses().size() > 0) {
            for (Address entry : (List<Address>) rawContact.getAddresses()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                // Back-references the raw-contact insert at rawContactIndex, which is the same for
                // every data row of this contact.
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(postalAddressToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getEmails() != null && rawContact.getEmails().size() > 0) {
            for (Email entry : (List<Email>) rawContact.getEmails()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(emailToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getEvents() != null && rawContact.getEvents().size() > 0) {
            for (Event entry : (List<Event>) rawContact.getEvents()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(contactEventToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getGroupMembers() != null && rawContact.getGroupMembers().size() > 0) {
            for (GroupMembership entry : (List<GroupMembership>) rawContact.getGroupMembers()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(groupMembershipToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getIms() != null && rawContact.getIms().size() > 0) {
            for (MessageDetail entry : (List<MessageDetail>) rawContact.getIms()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(instantMessageToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getNicknames() != null && rawContact.getNicknames().size() > 0) {
            for (Nickname entry : (List<Nickname>) rawContact.getNicknames()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(nicknameToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getNotes() != null && rawContact.getNotes().size() > 0) {
            for (NoteDetail entry : (List<NoteDetail>) rawContact.getNotes()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(noteToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getCompanies() != null && rawContact.getCompanies().size() > 0) {
            for (Organization entry : (List<Organization>) rawContact.getCompanies()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(organizationToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getPhones() != null && rawContact.getPhones().size() > 0) {
            for (PhoneNumber entry : (List<PhoneNumber>) rawContact.getPhones()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(phoneToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getPhotos() != null && rawContact.getPhotos().size() > 0) {
            for (Photo entry : (List<Photo>) rawContact.getPhotos()) {
                // Photos without bytes are skipped here, so photoToValues never returns null into
                // withValues. Photos are the only detail kind filtered by content.
                if (entry.getData() != null) {
                    builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                    builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                    builder.withValues(photoToValues(entry));
                    result.add(builder.build());
                }
            }
        }

        if (rawContact.getRelations() != null && rawContact.getRelations().size() > 0) {
            for (Relation entry : (List<Relation>) rawContact.getRelations()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(relationToValues(entry));
                result.add(builder.build());
            }
        }

        if (rawContact.getWebsites() != null && rawContact.getWebsites().size() > 0) {
            for (UrlDetail entry : (List<UrlDetail>) rawContact.getWebsites()) {
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex);
                builder.withValues(websiteToValues(entry));
                result.add(builder.build());
            }
        }
    }

    /**
     * Appends exactly one insert per group, with no back references since a group row stands
     * alone. In addGroups, each group's result therefore sits at the index recorded just before
     * this call.
     */
    private void addGroupOperation(ContactGroup group, ArrayList result) {
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(ContactsContract.Groups.CONTENT_URI);
        builder.withValues(groupToValues(group));
        builder.withYieldAllowed(true);
        result.add(builder.build());
    }

    private ContactGroup groupFromCursor(Cursor cursor) {
        // Reads the Groups columns by name from the current row, which must include them all;
        // queryGroups passes a null projection so they are present.
        long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Groups._ID));
        String title = cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.TITLE));
        String systemId = cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.SYSTEM_ID));
        String notes = cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.NOTES));
        String accountName = cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_NAME));
        String accountType = cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_TYPE));
        int shouldSync = cursor.getInt(cursor.getColumnIndex(ContactsContract.Groups.SHOULD_SYNC));
        int grpVisible = cursor.getInt(cursor.getColumnIndex(ContactsContract.Groups.GROUP_VISIBLE));
        String sourceId = cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.SOURCE_ID));

        return new ContactGroup(id, title, systemId, notes, accountName, accountType, shouldSync,
                grpVisible, sourceId);
    }

    /**
     * Builds the values for a group insert. ACCOUNT_NAME and ACCOUNT_TYPE place the group under
     * the source group's account. GROUP_VISIBLE is written as 1 whatever visibility the group had,
     * and the notes field is not written.
     */
    private ContentValues groupToValues(ContactGroup group) {
        ContentValues values = new ContentValues();

        values.put(ContactsContract.Groups.ACCOUNT_NAME, group.getAccountName());
        values.put(ContactsContract.Groups.ACCOUNT_TYPE, group.getAccountType());
        values.put(ContactsContract.Groups.GROUP_VISIBLE, 1);
        values.put(ContactsContract.Groups.TITLE, group.getName());
        values.put(ContactsContract.Groups.SYSTEM_ID, group.getSystemId());

        values.put(ContactsContract.Groups.SOURCE_ID, group.getSourceId());
        values.put(ContactsContract.Groups.SHOULD_SYNC, group.getShouldSync());

        return values;
    }

    /**
     * Returns the first structured-name row of the raw contact, or null when there is none or the
     * query yields no cursor. Columns are read by position, so the projection order must match the
     * Name constructor's argument order.
     */
    private Name loadStructuredName(long id) {
        String[] projection = new String[]{
                ContactsContract.Data._ID,
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.StructuredName.PREFIX,
                ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
                ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME,
                ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME,
        };

        // The raw contact id is a bound argument, while the MIME type is a platform constant
        // inlined as a quoted literal. Every load method below builds its where clause in this
        // same way.
        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);
        Name detail = null;
        if (detailCursor != null) {
            if (detailCursor.moveToNext()) {
                detail = new Name(detailCursor.getLong(0),
                        detailCursor.getString(1),
                        detailCursor.getString(2),
                        detailCursor.getString(3),
                        detailCursor.getString(4),
                        detailCursor.getString(5),
                        detailCursor.getString(6),
                        detailCursor.getString(7),
                        detailCursor.getString(8),
                        detailCursor.getString(9));
            }
            // Closed inside the null check, so the cursor is released whether or not a row was
            // found.
            detailCursor.close();
        }
        return detail;
    }

    private List loadPostalAddresses(long id) {
        // Initial capacity 1; the list grows as rows arrive and is returned empty, never null,
        // when the query matches nothing or returns no cursor.
        List list = new ArrayList(1);
        String[] projection = new String[]{StructuredPostal._ID,
                StructuredPostal.TYPE,
                StructuredPostal.STREET,
                StructuredPostal.CITY,
                StructuredPostal.COUNTRY,
                StructuredPostal.POBOX,
                StructuredPostal.REGION,
                StructuredPostal.POSTCODE,
                StructuredPostal.NEIGHBORHOOD,
                StructuredPostal.FORMATTED_ADDRESS,
                StructuredPostal.LABEL,
        };

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + StructuredPostal.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // getInt(1) reads the type. The strings then follow the projection order: street,
                // city, country, PO box, region, postcode, neighborhood, formatted address, label.
                // Reordering either the projection or these arguments shifts values into the wrong
                // fields.
                Address detail = new Address(detailCursor.getLong(0),
                        detailCursor.getInt(1),
                        detailCursor.getString(2),
                        detailCursor.getString(3),
                        detailCursor.getString(4),
                        detailCursor.getString(5),
                        detailCursor.getString(6),
                        detailCursor.getString(7),
                        detailCursor.getString(8),
                        detailCursor.getString(9),
                        detailCursor.getString(10));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadEmails(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Email._ID,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.DATA4,
                ContactsContract.CommonDataKinds.Email.LABEL,
                ContactsContract.Data.IS_PRIMARY,
        };

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Position 3 is the display name from DATA4. Position 5 is IS_PRIMARY read as an
                // int, and emailToValues writes it back from getPrimary.
                Email detail = new Email(detailCursor.getLong(0),
                        detailCursor.getInt(1),
                        detailCursor.getString(2),
                        detailCursor.getString(3),
                        detailCursor.getString(4),
                        detailCursor.getInt(5));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadGroupMemberships(long id) {
        List list = new ArrayList(1);
        // Also reads the membership's raw contact id and the group's source id, though
        // groupMembershipToValues writes back only the group row id.
        String[] projection = new String[]{ContactsContract.CommonDataKinds.GroupMembership._ID,
                ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID,
                ContactsContract.CommonDataKinds.GroupMembership.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.GroupMembership.GROUP_SOURCE_ID};

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Positions 1 and 2 are both longs: the group row id and the owning raw contact
                // id, in that order.
                GroupMembership detail = new GroupMembership(detailCursor.getLong(0),
                        detailCursor.getLong(1),
                        detailCursor.getLong(2),
                        detailCursor.getString(3));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadInstantMessages(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Im._ID,
                ContactsContract.CommonDataKinds.Im.TYPE,
                ContactsContract.CommonDataKinds.Im.DATA,
                ContactsContract.CommonDataKinds.Im.PROTOCOL,
                ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL,
                ContactsContract.CommonDataKinds.Im.LABEL};

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Type at 1, then message data, protocol, custom protocol and label, matching the
                // order instantMessageToValues writes them.
                MessageDetail detail = new MessageDetail(detailCursor.getLong(0),
                        detailCursor.getInt(1),
                        detailCursor.getString(2),
                        detailCursor.getString(3),
                        detailCursor.getString(4),
                        detailCursor.getString(5));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadNicknames(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Nickname._ID,
                ContactsContract.CommonDataKinds.Nickname.NAME,
                ContactsContract.CommonDataKinds.Nickname.TYPE,
                ContactsContract.CommonDataKinds.Nickname.LABEL};

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Name comes before type here, unlike websites and instant messages where the type
                // is read first. The constructor's order decides which getter each position feeds.
                Nickname detail = new Nickname(detailCursor.getLong(0),
                        detailCursor.getString(1),
                        detailCursor.getInt(2),
                        detailCursor.getString(3));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadOrganizations(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Organization._ID,
                ContactsContract.CommonDataKinds.Organization.COMPANY,
                ContactsContract.CommonDataKinds.Organization.TYPE,
                ContactsContract.CommonDataKinds.Organization.TITLE,
                ContactsContract.CommonDataKinds.Organization.DATA7,
                ContactsContract.CommonDataKinds.Organization.DATA6,
                ContactsContract.CommonDataKinds.Organization.DATA5,
                ContactsContract.CommonDataKinds.Organization.DATA8,
                ContactsContract.CommonDataKinds.Organization.DATA9,
                ContactsContract.CommonDataKinds.Organization.LABEL,
                ContactsContract.Data.IS_PRIMARY,
        };

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Positions 4 to 8 hold DATA7, DATA6, DATA5, DATA8 and DATA9 in that order. This
                // mirrors organizationToValues writing symbol, job description, department,
                // phonetic name and office location.
                Organization detail = new Organization(detailCursor.getLong(0),
                        detailCursor.getString(1),
                        detailCursor.getInt(2),
                        detailCursor.getString(3),
                        detailCursor.getString(4),
                        detailCursor.getString(5),
                        detailCursor.getString(6),
                        detailCursor.getString(7),
                        detailCursor.getString(8),
                        detailCursor.getString(9),
                        detailCursor.getInt(10));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadPhones(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL,
                ContactsContract.Data.IS_PRIMARY,
        };

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Number at position 1 and type at 2. IS_PRIMARY at 4 is the only primary flag
                // loaded, since IS_SUPER_PRIMARY is not in the projection.
                PhoneNumber detail = new PhoneNumber(detailCursor.getLong(0),
                        detailCursor.getString(1),
                        detailCursor.getInt(2),
                        detailCursor.getString(3),
                        detailCursor.getInt(4));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    /**
     * A null projection returns every RawContacts column, which rawContactFromCursor reads by
     * name. The deleted=0 filter drops rows that are marked deleted but not yet removed by a sync
     * adapter.
     */
    private Cursor queryRawContacts() {
        Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                null, ContactsContract.RawContacts.DELETED + "=0", null, null);
        return cursor;
    }

    private List loadPhotos(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Photo._ID,
                ContactsContract.CommonDataKinds.Photo.PHOTO};

        // Rows whose photo blob is null are excluded in SQL, so every Photo loaded here carries
        // bytes and can be written back by addRawContactOperations.
        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'"
                + " AND " + ContactsContract.CommonDataKinds.Photo.PHOTO + " is not "
                + "null";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                Photo detail = new Photo(detailCursor.getLong(0),
                        detailCursor.getBlob(1));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    /**
     * A null projection returns every Groups column for groupFromCursor. Groups flagged deleted
     * are left out, but the starred group is included, unlike in deleteAllGroups.
     */
    private Cursor queryGroups() {
        Cursor cursor = context.getContentResolver().query(ContactsContract.Groups.CONTENT_URI,
                null, ContactsContract.Groups.DELETED + "=0", null, null);
        return cursor;
    }

    private List loadRelations(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Relation._ID,
                ContactsContract.CommonDataKinds.Relation.NAME,
                ContactsContract.CommonDataKinds.Relation.TYPE,
                ContactsContract.CommonDataKinds.Relation.LABEL};

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Read as name, type, label, the same order relationToValues writes.
                Relation detail = new Relation(detailCursor.getLong(0),
                        detailCursor.getString(1),
                        detailCursor.getInt(2),
                        detailCursor.getString(3));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadWebsites(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Website._ID,
                ContactsContract.CommonDataKinds.Website.TYPE,
                ContactsContract.CommonDataKinds.Website.URL,
                ContactsContract.CommonDataKinds.Website.LABEL};

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Type is read before the URL here, the reverse of relations and nicknames; the
                // constructor order must match.
                UrlDetail detail = new UrlDetail(detailCursor.getLong(0),
                        detailCursor.getInt(1),
                        detailCursor.getString(2),
                        detailCursor.getString(3));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadContactEvents(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Event._ID,
                ContactsContract.CommonDataKinds.Event.START_DATE,
                ContactsContract.CommonDataKinds.Event.TYPE,
                ContactsContract.CommonDataKinds.Event.LABEL};

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // START_DATE at position 1 and TYPE at 2, so the string comes before the int,
                // unlike websites.
                Event detail = new Event(detailCursor.getLong(0),
                        detailCursor.getString(1),
                        detailCursor.getInt(2),
                        detailCursor.getString(3));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    private List loadNotes(long id) {
        List list = new ArrayList(1);
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Note._ID,
                ContactsContract.CommonDataKinds.Note.NOTE};

        String where = ContactsContract.Data.RAW_CONTACT_ID + "=?" + " AND "
                + ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE + "'";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor detailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, where, selectionArgs, null);

        if (detailCursor != null) {
            while (detailCursor.moveToNext()) {
                // Each note row becomes a NoteDetail of its id and text; a raw contact may have
                // several.
                NoteDetail detail = new NoteDetail(detailCursor.getLong(0),
                        detailCursor.getString(1));
                list.add(detail);
            }
            detailCursor.close();
        }
        return list;
    }

    /**
     * Remove ALL raw contacts from the device.
     */
    @Override
    public int deleteAllRawContacts() {
        // Convert RawContacts_URI to syncRawContacts_URI
        Uri syncRawContacts_URI = ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter(
                ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();

        // A null selection matches every raw contact of every account. With the sync-adapter flag,
        // the provider removes the rows outright instead of only setting their deleted flag. The
        // return value is the number of rows removed.
        return context.getContentResolver().delete(syncRawContacts_URI, null, null);
    }

    /**
     * Remove a single raw contact from the device.
     */
    @Override
    public int deleteRawContact(long contactId) {
        // Convert RawContacts_URI to syncRawContacts_URI
        Uri syncRawContacts_URI = ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter(
                ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();

        // The id is a long, so concatenating it gives a purely numeric selection. Returns 0 when
        // no raw contact has that id.
        return context.getContentResolver().delete(syncRawContacts_URI, ContactsContract.RawContacts._ID + "=" + contactId, null);
    }

    /**
     * Finds contacts whose phone number matches lookupNumber through the PhoneLookup filter URI.
     * When lookupName is not null, it narrows the match to an exact display-name match. Returns -1
     * when nothing matches, a cursor is null, or any exception is thrown, since every failure is
     * caught and only printed.
     */
    @Override
    public long findRawContactIdByName(String lookupName, String lookupNumber) {
        String[] projection =
                new String[]{
                        ContactsContract.PhoneLookup._ID,
                        ContactsContract.PhoneLookup.DISPLAY_NAME
                };

        long lookupId = -1;

        // The number is URI-encoded into the last path segment that the filter URI reads, so
        // characters such as '+' or spaces stay intact.
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(lookupNumber));
        try {
            Cursor cursor = context.getContentResolver().query(
                    lookupUri,
                    projection,       // String[] projection
                    lookupName != null ? ContactsContract.PhoneLookup.DISPLAY_NAME + "=?" : null,      // String selection
                    lookupName != null ? new String[]{lookupName} : null, // String[] selectionArgs
                    null     //String sortOrder
            );
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // Only the first matching row is used. Its PhoneLookup._ID is the aggregate
                    // contact id, and the first raw contact of that aggregate is returned.
                    long contactId = cursor.getLong(0);
                    Cursor rawCursor = context.getContentResolver().query(
                            ContactsContract.RawContacts.CONTENT_URI,
                            new String[]{ContactsContract.RawContacts._ID},
                            ContactsContract.RawContacts.CONTACT_ID + "=?",
                            new String[]{String.valueOf(contactId)}, null);
                    if (rawCursor != null) {
                        if (rawCursor.moveToNext()) {
                            lookupId = rawCursor.getLong(0);
                        }
                        rawCursor.close();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lookupId;
    }

    @Override
    public List readRawContacts(int count) throws PimException {
        // Throws PimException when openRawContactCursor has not been called, or after the cursor
        // was closed. Each call continues where the previous one stopped. With 5 rows and count 2,
        // three calls return 2, 2 and 1 contacts, and a fourth returns an empty list.
        if (rawContactCursor == null) throw new PimException();

        List contacts = new ArrayList();
        while (rawContactCursor.moveToNext()) {
            contacts.add(rawContactFromCursor(rawContactCursor));
            // The limit is tested after each add, so the loop stops as soon as the page reaches
            // count and leaves the cursor on the last row returned.
            if (contacts.size() >= count) break;
        }
        return contacts;
    }

    @Override
    public void savePhoto(String contactId, byte[] photo) {
        // Removes every existing photo row of the raw contact first, so after the insert the raw
        // contact holds only the photo given here. The id string is bound as an argument in the
        // delete and stored directly as RAW_CONTACT_ID in the insert.
        context.getContentResolver().delete(ContactsContract.Data.CONTENT_URI,
                ContactsContract.Data.RAW_CONTACT_ID + "=? AND " +
                        ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        + "'", new String[]{String.valueOf(contactId)});

        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
        values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photo);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }

    /**
     * Add a raw contact into the device.
     * A raw-contact consists of many associated sub-elements (i.e. name, phones, photos, address)
     * <p/>
     * Returns true if all data was written successfully to the phone.
     * Returns false if a serious error occurred
     */
    @Override
    public boolean addRawContact(Contact rawContact) {
        ArrayList operationList = new ArrayList();

        // Builds the raw-contact insert at index 0, followed by its data rows, so results[0] below
        // belongs to the raw contact itself.
        addRawContactOperations(rawContact, operationList);

        boolean success = true;
        try {
            // applyBatch sends the whole list in one provider call to the contacts provider
            // authority. The data rows receive the new raw contact id through their back
            // references while the batch runs.
            ContentProviderResult[] results = context.getContentResolver().
                    applyBatch("com.android.contacts",
                            operationList);

            try {
                // The insert result URI ends with the new row id, and parsing it updates the
                // model's id. A non-numeric segment or an empty result array leaves the id
                // unchanged and makes the method return false.
                rawContact.setId(Long.valueOf(results[0].uri.getLastPathSegment()));
            } catch (NumberFormatException nfe) {
                success = false;
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                success = false;
            }
        } catch (RemoteException e) {
            // On a provider or batch failure no id is set and false is returned; the stack trace
            // is only printed.
            success = false;
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            success = false;
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Add a group into the device.
     * A group consists of name, system id, account name, account type
     * <p/>
     * Returns true if all data was written successfully to the phone.
     * Returns false if a serious error occurred
     */
    @Override
    public boolean addGroup(ContactGroup group) {
        ArrayList operationList = new ArrayList();

        // A single insert operation, so results[0] below is the new group row.
        addGroupOperation(group, operationList);

        boolean success = true;
        try {
            ContentProviderResult[] results = context.getContentResolver().
                    applyBatch("com.android.contacts",
                            operationList);

            try {
                // Copies the new group id into the model, for example so GroupMembership details
                // can later refer to it; a parse failure or an empty result returns false.
                group.setId(Long.valueOf(results[0].uri.getLastPathSegment()));
            } catch (NumberFormatException nfe) {
                success = false;
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                success = false;
            }
        } catch (RemoteException e) {
            success = false;
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            success = false;
            e.printStackTrace();
        }
        return success;
    }


    @Override
    public int updateRawContact(Contact rawContact) {
        return 0;
    }

    @Override
    public int updateGroup(ContactGroup group) {
        return 0;
    }

    @Override
    public List readGroups(int count) throws PimException {
        // Throws PimException unless openGroupCursor has been called and not yet closed. Paging
        // works as in readRawContacts: each call returns up to count groups and an empty list once
        // the rows run out.
        if (groupCursor == null) throw new PimException();

        List groups = new ArrayList();
        while (groupCursor.moveToNext()) {
            groups.add(groupFromCursor(groupCursor));
            if (groups.size() >= count) break;
        }
        return groups;
    }

    /**
     * Add a list of raw complex contact information into the device.
     * <p/>
     * Returns true if *all* data was written successfully to the phone.
     * Returns false if a serious error occurred
     */
    @Override
    public boolean addRawContacts(List rawContacts) {
        ArrayList operationList = new ArrayList();
        // Entry i holds the index of contact i's raw-contact insert. For example, contact A with a
        // name and two phones takes operations 0 to 3, so A maps to 0 and contact B starts at 4.
        ArrayList rawContactIndex = new ArrayList();

        // Lets prepare the add Contact operations for all of the raw contacts
        for (Contact rawContact : (List<Contact>) rawContacts) {
            rawContactIndex.add(operationList.size());
            addRawContactOperations(rawContact, operationList);
        }

        // Lets do the insert!
        boolean success = true;
        try {
            ContentProviderResult[] results = context.getContentResolver().
                    applyBatch("com.android.contacts",
                            operationList);

            // Lets update the contacts with the new contactId's
            try {
                for (int i = 0; i < rawContactIndex.size(); ++i) {
                    Contact contact = (Contact) rawContacts.get(i);
                    // Takes each id only from the raw-contact insert's result, skipping the
                    // data-row results in between. Contacts are matched to indexes by list
                    // position, so rawContacts must keep its order between building and this loop.
                    contact.setId(Long.valueOf(results[(Integer) rawContactIndex.get(i)].uri.getLastPathSegment()));
                }
            } catch (NumberFormatException nfe) {
                // A parse failure stops the loop there. Contacts before that position already have
                // their new ids, and those after keep their old ones.
                success = false;
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                success = false;
            }
        } catch (RemoteException e) {
            success = false;
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            success = false;
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Remove ALL groups (except the starred group) from the device.
     */
    @Override
    public int deleteAllGroups() {
        // Convert Groups_URI to syncGroups_URI
        Uri syncUri = ContactsContract.Groups.CONTENT_URI.buildUpon().appendQueryParameter(
                ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        // Queries through the sync-adapter URI with GROUP_SELECTION, so the starred group's id is
        // never collected. Only the _id column is read.
        Cursor cursor = context.getContentResolver().query(syncUri,
                new String[]{ContactsContract.RawContacts._ID},
                GROUP_SELECTION, null, null);

        ArrayList<Long> eidList = new ArrayList<Long>();
        // All ids are gathered and the cursor is closed before any delete runs.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                eidList.add(cursor.getLong(0));
            }
            cursor.close();
        }
        int count = 0;
        for (long eid : eidList) {
            // Each group is removed by its own delete call. The sum counts rows actually removed,
            // so a group that is already gone adds 0.
            count += deleteGroup(eid);
        }
        return count;
    }

    /**
     * Remove groups from the device for a specific group ID
     * <p/>
     */
    @Override
    public int deleteGroup(long groupId) {
        // Convert Groups_URI to syncGroups_URI
        Uri syncUri = ContactsContract.Groups.CONTENT_URI.buildUpon().appendQueryParameter(
                ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        // With the sync-adapter flag the group row is removed outright rather than flagged
        // deleted. Returns 0 when no group has that id.
        return context.getContentResolver().delete(syncUri, ContactsContract.Groups._ID + "=" + groupId, null);
    }

    /**
     * Add a list of groups into the device.
     * <p/>
     * Returns true if *all* data was written successfully to the phone.
     * Returns false if a serious error occurred
     */
    @Override
    public boolean addGroups(List groups) {
        ArrayList operationList = new ArrayList();
        ArrayList groupIndex = new ArrayList();

        // Lets prepare the add group operations for all of the groups
        for (ContactGroup group : (List<ContactGroup>) groups) {
            // addGroupOperation appends exactly one operation per group, so this list holds 0, 1,
            // 2 and so on, and result i belongs to group i.
            groupIndex.add(operationList.size());
            addGroupOperation(group, operationList);
        }

        // Lets do the insert!
        boolean success = true;
        try {
            ContentProviderResult[] results = context.getContentResolver().
                    applyBatch("com.android.contacts",
                            operationList);

            // Lets update the groups with the new groupId's
            try {
                for (int i = 0; i < groupIndex.size(); ++i) {
                    ContactGroup group = (ContactGroup) groups.get(i);
                    // The parse, the empty-result and the provider-failure handling match
                    // addRawContacts. A failure partway leaves earlier groups with new ids and
                    // later ones unchanged.
                    group.setId(Long.valueOf(results[(Integer) groupIndex.get(i)].uri.getLastPathSegment()));
                }
            } catch (NumberFormatException nfe) {
                success = false;
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                success = false;
            }
        } catch (RemoteException e) {
            success = false;
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            success = false;
            e.printStackTrace();
        }


        return success;
    }

    /**
     * Return the number of raw contacts represented on the device.
     * <p/>
     * NOTE: A RawContact may represent a single person, yet be associated with
     * more than one account on the device.
     */
    @Override
    public int countRawContacts() {
        // Projects only _ID since only the row count is used. Deleted rows are excluded with the
        // same filter as queryRawContacts, so the count equals the number of rows listRawContacts
        // walks.
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID},
                ContactsContract.RawContacts.DELETED + "=0",
                null, null);

        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close(); //avoid a resource leak
        }
        return count;
    }

    /**
     * Return a list of RawContact from the device.
     * <p/>
     * NOTE: This does not return the entire unique person.
     */
    @Override
    public List listRawContacts() {
        // Unlike readRawContacts, loads every raw contact in one call through its own cursor and
        // leaves the paging cursor untouched. Each row still costs the thirteen detail queries in
        // rawContactFromCursor.
        List rawContacts = new ArrayList();

        Cursor cursor = queryRawContacts();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Contact rawContact = rawContactFromCursor(cursor);
                rawContacts.add(rawContact);
            }

            cursor.close();
        }
        return rawContacts;
    }

    /**
     * Return the number of groups represented on the device.
     * <p/>
     */
    @Override
    public int countGroups() {
        // Filters on the column named deleted, as queryGroups does, so the count matches the rows
        // listGroups returns, the starred group included.
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Groups.CONTENT_URI,
                new String[]{ContactsContract.Groups._ID},
                ContactsContract.RawContacts.DELETED + "=0",
                null, null);

        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close(); //avoid a resource leak
        }
        return count;
    }

    /**
     * Return a list of groups from the device.
     * <p/>
     */
    @Override
    public List listGroups() {
        // Loads every non-deleted group in one call through its own cursor; the paging cursor is
        // not used or moved.
        List groups = new ArrayList();

        Cursor cursor = queryGroups();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContactGroup group = groupFromCursor(cursor);
                groups.add(group);
            }

            cursor.close();
        }

        return groups;
    }

    /**
     * Close the active cursor for iterating through available raw contacts in the database.
     */
    @Override
    public void closeRawContactCursor() {
        // Nulling the field makes readRawContacts throw PimException until a new cursor is opened,
        // and makes a second close do nothing.
        if (rawContactCursor != null) {
            rawContactCursor.close();
            rawContactCursor = null;
        }
    }

    /**
     * Close the active cursor for iterating through available groups in the database.
     */
    @Override
    public void closeGroupCursor() {
        // Same rule as closeRawContactCursor: after this, readGroups throws until openGroupCursor
        // runs again.
        if (groupCursor != null) {
            groupCursor.close();
            groupCursor = null;
        }
    }

    /**
     * Open a cursor for iterating through available raw contacts in the database.
     * <p/>
     * The active cursor can be closed by closeRawContactCursor.
     * Only one cursor for the raw contact table can be active at a time.
     */
    @Override
    public void openRawContactCursor() {
        // Any earlier cursor is closed first, so reopening restarts paging from the first row and
        // the old cursor is released. If the query returns null, the field stays null and
        // readRawContacts throws.
        if (rawContactCursor != null) {
            closeRawContactCursor();
        }
        rawContactCursor = queryRawContacts();
    }

    /**
     * Open a cursor for iterating through available groups in the database.
     * <p/>
     * The active cursor can be closed by closeGroupCursor
     * Only one cursor for the group table can be active at a time.
     */
    @Override
    public void openGroupCursor() {
        // Reopening closes the previous group cursor and restarts paging from the first group row.
        if (groupCursor != null) {
            closeGroupCursor();
        }
        groupCursor = queryGroups();
    }
}
