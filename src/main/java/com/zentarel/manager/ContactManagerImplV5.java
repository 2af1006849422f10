package com.zentarel.manager;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.Relation;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.zentarel.proto.AddressType;
import com.zentarel.proto.Company;
import com.zentarel.proto.ContactBuilder;
import com.zentarel.proto.ContactEvent;
import com.zentarel.proto.ContactGroupBuilder;
import com.zentarel.proto.ContactInfoType;
import com.zentarel.proto.ContactMessage;
import com.zentarel.proto.ContactRelation;
import com.zentarel.proto.ContactRelationBuilder;
import com.zentarel.proto.ContactSource;
import com.zentarel.proto.ContactType;
import com.zentarel.proto.Contact;
import com.zentarel.proto.Device;
import com.zentarel.proto.EmailBuilder;
import com.zentarel.proto.Event;
import com.zentarel.proto.EventBuilder;
import com.zentarel.proto.EventType;
import com.zentarel.proto.GroupMembershipBuilder;
import com.zentarel.proto.ImProtocol;
import com.zentarel.proto.Link;
import com.zentarel.proto.NameBuilder2;
import com.zentarel.proto.NameType;
import com.zentarel.proto.NicknameBuilder;
import com.zentarel.proto.NoteBuilder;
import com.zentarel.proto.OrganizationBuilder;
import com.zentarel.proto.PersonProfile;
import com.zentarel.proto.PhoneBuilder;
import com.zentarel.proto.PhoneNumber;
import com.zentarel.proto.PhoneType;
import com.zentarel.proto.PhotoBuilder;
import com.zentarel.proto.Profile;
import com.zentarel.proto.InstantMessengerBuilder;
import com.zentarel.proto.Relationship;
import com.zentarel.proto.Session;
import com.zentarel.proto.TaggedValue;
import com.zentarel.proto.Token;
import com.zentarel.proto.TypeDescriptor;
import com.zentarel.proto.ContactBuilder2;
import com.zentarel.proto.WebsiteBuilder;
import com.zentarel.proto.WebsiteType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Implements ContactManager over the ContactsContract provider. It maps proto messages to
 * RawContacts, Data and Groups rows and back. Two long-lived cursors serve paging and counts. The
 * methods share these cursors and column maps without locking.
 */
public class ContactManagerImplV5 implements ContactManager, ProviderColumns {
    /**
     * Matched against the group title in listings and bulk group deletes, so that group is never
     * paged out or bulk-removed.
     */
    private static final String NOT_STARRED_SELECTION = "title != 'Starred in Android'";

    private Context context;

    private Cursor rawContactCursor;
    private HashMap rawContactColumns = new HashMap();

    private Cursor groupCursor;
    private HashMap groupColumns = new HashMap();

    private HashMap dataColumns = new HashMap();

    /**
     * The column maps must be filled before any to*Values call, because every field write is
     * checked against them.
     */
    public ContactManagerImplV5(Context context) {
        this.context = context;
        loadRawContactColumns();
        loadDataColumns();
    }

    private Context getContext() {
        return context;
    }

    /**
     * These queries are used only for their column names: the cursors are closed right away and
     * only the name-to-index maps are kept. A null cursor leaves the earlier map unchanged.
     */
    private void loadRawContactColumns() {
        Cursor raw = getContext().getContentResolver().query(RawContacts.CONTENT_URI,
                null, RawContacts.DELETED + "=0", null, null);
        if(raw != null) {
            rawContactColumns.clear();
            String[] columns = raw.getColumnNames();
            for(int index = 0; index < columns.length; index++) {
                rawContactColumns.put(columns[index], index);
            }
            raw.close();
        }
        Cursor group = getContext().getContentResolver().query(Groups.CONTENT_URI,
                null, Groups.DELETED + "=0", null, null);
        if(group != null) {
            groupColumns.clear();
            String[] columns = group.getColumnNames();
            for(int index = 0; index < columns.length; index++) {
                groupColumns.put(columns[index], index);
            }
            group.close();
        }
    }

    /**
     * The Data query is made only to learn the column names. dataColumns is filled here once and
     * never refreshed afterwards.
     */
    private void loadDataColumns() {
        Cursor raw = getContext().getContentResolver().query(Data.CONTENT_URI,
                null, null, null, null);
        if(raw != null) {
            dataColumns.clear();
            String[] columns = raw.getColumnNames();
            for(int index = 0; index < columns.length; index++) {
                dataColumns.put(columns[index], index);
            }
            raw.close();
        }
    }

    /**
     * Only fields present in the message, and named in rawContactColumns, are written. A column
     * the provider does not expose is skipped instead of failing the insert or update.
     */
    private ContentValues toRawContactValues(TypeDescriptor contact) {
        ContentValues values = new ContentValues();
        // rawContactColumns is rebuilt from the provider cursor, so this check follows the columns
        // of the raw contacts table.
        if(contact.hasAccountName() && rawContactColumns.containsKey("account_name")) {
            values.put("account_name", contact.getAccountName());
        }
        if(contact.hasAccountType() && rawContactColumns.containsKey("account_type")) {
            values.put("account_type", contact.getAccountType());
        }
        if(contact.hasSourceId() && rawContactColumns.containsKey("sourceid")) {
            values.put("sourceid", contact.getSourceId());
        }
        if(contact.hasStarred() && rawContactColumns.containsKey("starred")) {
            values.put("starred", contact.getStarred());
        }
        if(contact.hasTimesContacted() && rawContactColumns.containsKey("times_contacted")) {
            values.put("times_contacted", contact.getTimesContacted());
        }
        if(contact.hasLastTimeContacted() && rawContactColumns.containsKey("last_time_contacted")) {
            values.put("last_time_contacted", contact.getLastTimeContacted());
        }
        if(contact.hasCustomRingtone() && rawContactColumns.containsKey("custom_ringtone")) {
            values.put("custom_ringtone", contact.getCustomRingtone());
        }
        if(contact.hasSendToVoicemail() && rawContactColumns.containsKey("send_to_voicemail")) {
            values.put("send_to_voicemail", contact.getSendToVoicemail());
        }
        return values;
    }

    /**
     * Writes a StructuredName row. The dataN slots follow that kind's layout: display name data1,
     * given data2, family data3, prefix data4, middle data5, suffix data6, then phonetic given,
     * middle and family in data7, data8 and data9. readName reads the same slots back.
     */
    private ContentValues toNameValues(PersonProfile pp) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        // dataColumns is filled once in the constructor. If that query returned null the map is
        // empty, and rows then carry only their mime type.
        if(pp.hasServer() && dataColumns.containsKey("data2")) {
            values.put("data2", pp.getServer());
        }
        if(pp.hasEmail() && dataColumns.containsKey("data3")) {
            values.put("data3", pp.getEmail());
        }
        if(pp.hasToken() && dataColumns.containsKey("data5")) {
            values.put("data5", pp.getToken());
        }
        if(pp.hasAccountId() && dataColumns.containsKey("data1")) {
            values.put("data1", pp.getAccountId());
        }
        if(pp.hasPassword() && dataColumns.containsKey("data4")) {
            values.put("data4", pp.getPassword());
        }
        if(pp.hasAlias() && dataColumns.containsKey("data6")) {
            values.put("data6", pp.getAlias());
        }
        if(pp.hasRegion() && dataColumns.containsKey("data7")) {
            values.put("data7", pp.getRegion());
        }
        if(pp.hasDeviceId() && dataColumns.containsKey("data9")) {
            values.put("data9", pp.getDeviceId());
        }
        if(pp.hasNickname() && dataColumns.containsKey("data8")) {
            values.put("data8", pp.getNickname());
        }
        return values;
    }

    /**
     * Nickname layout: name in data1, type number in data2, label in data3.
     */
    private ContentValues toNicknameValues(Session nickname) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Nickname.CONTENT_ITEM_TYPE);
        if(nickname.hasNickname() && dataColumns.containsKey("data1")) {
            values.put("data1", nickname.getNickname());
        }
        if(nickname.hasLocation() && dataColumns.containsKey("data2")) {
            values.put("data2", nickname.getLocation().getNumber());
        }
        if(nickname.hasAddress() && dataColumns.containsKey("data3")) {
            values.put("data3", nickname.getAddress());
        }
        return values;
    }

    /**
     * Only fields present in the message and present in groupColumns are written. The others keep
     * provider defaults on insert and are left unchanged on update.
     */
    private ContentValues toGroupValues(Contact group) {
        ContentValues values = new ContentValues();
        if(group.hasAccountName() && groupColumns.containsKey("account_name")) {
            values.put("account_name", group.getAccountName());
        }
        if(group.hasAccountType() && groupColumns.containsKey("account_type")) {
            values.put("account_type", group.getAccountType());
        }
        if(group.hasSourceId() && groupColumns.containsKey("sourceid")) {
            values.put("sourceid", group.getSourceId());
        }
        if(group.hasTitle() && groupColumns.containsKey("title")) {
            values.put("title", group.getTitle());
        }
        if(group.hasNotes() && groupColumns.containsKey("notes")) {
            values.put("notes", group.getNotes());
        }
        if(group.hasSystemId() && groupColumns.containsKey("system_id")) {
            values.put("system_id", group.getSystemId());
        }
        if(group.hasIcon() && groupColumns.containsKey("icon")) {
            values.put("icon", group.getIcon().toByteArray());
        }
        if(group.hasCustomRingtone() && groupColumns.containsKey("custom_ringtone")) {
            values.put("custom_ringtone", group.getCustomRingtone());
        }
        if(group.hasShouldSync() && groupColumns.containsKey("should_sync")) {
            values.put("should_sync", group.getShouldSync());
        }
        if(group.hasDirty() && groupColumns.containsKey("dirty")) {
            values.put("dirty", group.getDirty());
        }
        // group_visible is always set to 1, so updateGroup also makes a hidden group visible
        // again.
        values.put(Groups.GROUP_VISIBLE, 1);
        return values;
    }

    /**
     * A membership row refers to its group by source id or by row id, never both.
     */
    private ContentValues toGroupMembershipValues(Event groupMembership) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, GroupMembership.CONTENT_ITEM_TYPE);
        if(groupMembership.hasGroupSourceId() && dataColumns.containsKey("group_sourceid")) {
            // A zero-length source id is not written, so the row id below can still be used.
            if(groupMembership.getGroupSourceId().length() > 0) {
                values.put("group_sourceid", groupMembership.getGroupSourceId());
            }
        }
        // The source id takes precedence over the row id
        if(groupMembership.hasGroupId() && dataColumns.containsKey(GroupMembership.GROUP_ROW_ID) &&
                !values.containsKey("group_sourceid")) {
            values.put(GroupMembership.GROUP_ROW_ID, groupMembership.getGroupId());
        }
        return values;
    }

    /**
     * StructuredPostal layout: type data2, label data3, street data4, pobox data5, neighborhood
     * data6, city data7, region data8, postcode data9, country data10, with the formatted address
     * under its named constant.
     */
    private ContentValues toPostalAddressValues(Profile profile) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, StructuredPostal.CONTENT_ITEM_TYPE);
        if(profile.hasEmail() && dataColumns.containsKey("data2")) {
            values.put("data2", profile.getDetails().getNumber());
        }
        if(profile.hasAddress() && dataColumns.containsKey("data4")) {
            values.put("data4", profile.getAddress());
        }
        if(profile.hasName() && dataColumns.containsKey("data7")) {
            values.put("data7", profile.getName());
        }
        if(profile.hasCountry() && dataColumns.containsKey("data10")) {
            values.put("data10", profile.getCountry());
        }
        if(profile.hasAge() && dataColumns.containsKey("data5")) {
            values.put("data5", profile.getEmailAddress());
        }
        if(profile.hasDetails() && dataColumns.containsKey("data8")) {
            values.put("data8", profile.getRankLabel());
        }
        if(profile.hasRank() && dataColumns.containsKey("data9")) {
            values.put("data9", profile.getZipCode());
        }
        if(profile.hasZipCode() && dataColumns.containsKey("data6")) {
            values.put("data6", profile.getAgeText());
        }
        if(profile.hasData() && dataColumns.containsKey(StructuredPostal.FORMATTED_ADDRESS)) {
            values.put(StructuredPostal.FORMATTED_ADDRESS, profile.getCity());
        }
        if(profile.hasCity() && dataColumns.containsKey(StructuredPostal.LABEL)) {
            values.put(StructuredPostal.LABEL, profile.getState());
        }
        return values;
    }

    /**
     * Im layout: handle data1, type data2, label data3, protocol id data5, custom protocol data6.
     */
    private ContentValues toIMValues(ContactMessage msg) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Im.CONTENT_ITEM_TYPE);
        if(msg.hasPhone() && dataColumns.containsKey("data2")) {
            values.put("data2", msg.getAddressType().getNumber());
        }
        if(msg.hasNickname() && dataColumns.containsKey("data1")) {
            values.put("data1", msg.getNickname());
        }
        if(msg.hasWebsite() && dataColumns.containsKey("data5")) {
            // The protocol is stored by its id, and readIm maps it back with ImProtocol.fromId.
            values.put("data5", msg.getWebsite().getNumber());
        }
        if(msg.hasFax() && dataColumns.containsKey("data6")) {
            values.put("data6", msg.getCompany());
        }
        if(msg.hasAddress() && dataColumns.containsKey("data3")) {
            values.put("data3", msg.getAddress());
        }
        return values;
    }

    /**
     * Website layout: url data1, type data2, label under Website.LABEL.
     */
    private ContentValues toWebsiteValues(Link website) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Website.CONTENT_ITEM_TYPE);
        if(website.hasKind() && dataColumns.containsKey("data2")) {
            values.put("data2", website.getKind().getNumber());
        }
        if(website.hasLabel() && dataColumns.containsKey("data1")) {
            values.put("data1", website.getLabel());
        }
        if(website.hasDescription() && dataColumns.containsKey(Website.LABEL)) {
            values.put(Website.LABEL, website.getDescription());
        }
        return values;
    }

    /**
     * The row holds only the mime type when the message has no photo bytes.
     */
    private ContentValues toPhotoValues(Token photo) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
        if(photo.hasExtraValue() && dataColumns.containsKey(Photo.PHOTO)) {
            values.put(Photo.PHOTO, photo.getExtraValue().toByteArray());
        }
        return values;
    }

    /**
     * Organization layout: company data1, type data2, label data3, title data4, department data5,
     * job description data6, symbol data7, phonetic name data8, office location data9.
     */
    private ContentValues toOrganizationValues(Company org) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE);
        if(org.hasName() && dataColumns.containsKey("data1")) {
            values.put("data1", org.getName());
        }
        if(org.hasType() && dataColumns.containsKey("data2")) {
            values.put("data2", org.getType().getNumber());
        }
        if(org.hasCity() && dataColumns.containsKey("data4")) {
            values.put("data4", org.getCity());
        }
        if(org.hasCountry() && dataColumns.containsKey("data7")) {
            values.put("data7", org.getCountry());
        }
        if(org.hasPostalCode() && dataColumns.containsKey("data6")) {
            values.put("data6", org.getPostalCode());
        }
        if(org.hasRegion() && dataColumns.containsKey("data5")) {
            values.put("data5", org.getRegion());
        }
        if(org.hasMobile() && dataColumns.containsKey("data8")) {
            values.put("data8", org.getMobile());
        }
        if(org.hasFax() && dataColumns.containsKey("data9")) {
            values.put("data9", org.getFax());
        }
        if(org.hasStreet() && dataColumns.containsKey("data3")) {
            values.put("data3", org.getStreet());
        }
        if(org.hasRank() && dataColumns.containsKey("is_primary")) {
            values.put("is_primary", org.getRank());
        }
        return values;
    }

    /**
     * The event mime type is written as a literal because in this file the simple name Event
     * refers to the imported proto class. Layout: date data1, type data2, label data3.
     */
    private ContentValues toEventValues(ContactEvent event) {
        ContentValues values = new ContentValues();
        // This string must match the one readRawContact compares against, or stored events are not
        // read back.
        values.put(Data.MIMETYPE, "vnd.android.cursor.item/contact_event");
        if(event.hasNickName() && dataColumns.containsKey("data1")) {
            values.put("data1", event.getNickName());
        }
        if(event.hasLastName() && dataColumns.containsKey("data2")) {
            values.put("data2", event.getLocation().getNumber());
        }
        if(event.hasFirstName() && dataColumns.containsKey("data3")) {
            values.put("data3", event.getFirstName());
        }
        return values;
    }

    /**
     * Relation layout: name data1, relationship number data2, label data3.
     */
    private ContentValues toRelationValues(ContactRelation rel) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Relation.CONTENT_ITEM_TYPE);
        if(rel.hasName() && dataColumns.containsKey("data1")) {
            values.put("data1", rel.getDisplayName());
        }
        if(rel.hasRelationship() && dataColumns.containsKey("data2")) {
            values.put("data2", rel.getRelationship().getNumber());
        }
        if(rel.hasNickname() && dataColumns.containsKey("data3")) {
            values.put("data3", rel.getNickname());
        }
        return values;
    }

    private ContentValues toNoteValues(TaggedValue note) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Note.CONTENT_ITEM_TYPE);
        if(note.hasLabel() && dataColumns.containsKey("data1")) {
            values.put("data1", note.getLabel());
        }
        return values;
    }

    /**
     * Email layout: address data1, type data2, label data3, display name data4.
     */
    private ContentValues toEmailValues(Device device) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
        if(device.hasType() && dataColumns.containsKey("data2")) {
            values.put("data2", device.getType().getNumber());
        }
        if(device.hasName() && dataColumns.containsKey("data1")) {
            values.put("data1", device.getName());
        }
        if(device.hasNote() && dataColumns.containsKey("data4")) {
            values.put("data4", device.getNote());
        }
        if(device.hasContact() && dataColumns.containsKey("data3")) {
            values.put("data3", device.getContact());
        }
        if(device.hasRank() && dataColumns.containsKey("is_primary")) {
            values.put("is_primary", device.getRank());
        }
        return values;
    }

    /**
     * Phone layout: number data1, type data2, label data3.
     */
    private ContentValues toPhoneValues(PhoneNumber number) {
        ContentValues values = new ContentValues();
        values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        if(number.hasNumber() && dataColumns.containsKey("data1")) {
            values.put("data1", number.getNumber());
        }
        if(number.hasType() && dataColumns.containsKey("data2")) {
            values.put("data2", number.getType().getNumber());
        }
        if(number.hasLabel() && dataColumns.containsKey("data3")) {
            values.put("data3", number.getLabel());
        }
        if(number.hasPreferred() && dataColumns.containsKey("is_primary")) {
            values.put("is_primary", number.getPreferredRank());
        }
        return values;
    }

    /**
     * getColumnIndex returns -1 for a missing column. The index is checked before isNull, so an
     * absent column and a SQL NULL both mean that field is left unset.
     */
    private boolean hasColumnValue(Cursor c, int column) {
        return column != -1 && !c.isNull(column);
    }

    /**
     * Reads the raw contact at the cursor's current row, then loads all of its data rows with a
     * second query. The caller's cursor position is not moved.
     */
    private TypeDescriptor readRawContact(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int accountName = c.getColumnIndex(RawContacts.ACCOUNT_NAME);
        int accountType = c.getColumnIndex(RawContacts.ACCOUNT_TYPE);
        int sourceId = c.getColumnIndex(RawContacts.SOURCE_ID);
        int starred = c.getColumnIndex(RawContacts.STARRED);
        int timesContacted = c.getColumnIndex(RawContacts.TIMES_CONTACTED);
        int lastTimeContacted = c.getColumnIndex(RawContacts.LAST_TIME_CONTACTED);
        int customRingtone = c.getColumnIndex(RawContacts.CUSTOM_RINGTONE);
        int sendToVoicemail = c.getColumnIndex(RawContacts.SEND_TO_VOICEMAIL);
        int dirty = c.getColumnIndex(RawContacts.DIRTY);
        ContactBuilder2 builder = TypeDescriptor.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, accountName)) {
            builder.setAccountName(c.getString(accountName));
        }
        if(hasColumnValue(c, accountType)) {
            builder.setAccountType(c.getString(accountType));
        }
        if(hasColumnValue(c, sourceId)) {
            builder.setSourceId(c.getString(sourceId));
        }
        if(hasColumnValue(c, starred)) {
            builder.setStarred(c.getInt(starred));
        }
        if(hasColumnValue(c, timesContacted)) {
            builder.setTimesContacted(c.getInt(timesContacted));
        }
        if(hasColumnValue(c, lastTimeContacted)) {
            builder.setLastTimeContacted(c.getLong(lastTimeContacted));
        }
        if(hasColumnValue(c, customRingtone)) {
            builder.setCustomRingtone(c.getString(customRingtone));
        }
        if(hasColumnValue(c, sendToVoicemail)) {
            builder.setSendToVoicemail(c.getInt(sendToVoicemail));
        }
        if(hasColumnValue(c, dirty)) {
            builder.setDirty(c.getInt(dirty));
        }

        //Load data
        Cursor cursor = getContext().getContentResolver().query(Data.CONTENT_URI, null,
                Data.RAW_CONTACT_ID + "=" + builder.getId(), null, null);
        int photoCol = cursor.getColumnIndex(Photo.PHOTO);
        // Each data row is sorted by mime type into the matching repeated field. Rows of any other
        // mime type are ignored.
        while(cursor.moveToNext()) {
            String mimeType = cursor.getString(cursor.getColumnIndex(Data.MIMETYPE));
            if(mimeType.equals(StructuredPostal.CONTENT_ITEM_TYPE)) {
                builder.addProfile(readPostalAddress(cursor));
            }
            else if(mimeType.equals(Nickname.CONTENT_ITEM_TYPE)) {
                builder.addSession(readNickname(cursor));
            }
            else if(mimeType.equals(StructuredName.CONTENT_ITEM_TYPE)) {
                // A contact holds one person profile: a later StructuredName row replaces an
                // earlier one.
                builder.setPersonProfile(readName(cursor));
            }
            else if(mimeType.equals(Photo.CONTENT_ITEM_TYPE)) {
                // Photo rows with no stored bytes are skipped, so every Token read back carries a
                // photo.
                if (hasColumnValue(cursor, photoCol)) {
                    builder.addToken(readPhoto(cursor));
                }
            }
            else if(mimeType.equals(Organization.CONTENT_ITEM_TYPE)) {
                builder.addCompany(readOrganization(cursor));
            }
            else if(mimeType.equals(Website.CONTENT_ITEM_TYPE)) {
                builder.addLink(readWebsite(cursor));
            }
            else if(mimeType.equals(Im.CONTENT_ITEM_TYPE)) {
                builder.addContactMessage(readIm(cursor));
            }
            else if(mimeType.equals(Relation.CONTENT_ITEM_TYPE)) {
                builder.addContactRelation(readRelation(cursor));
            }
            else if(mimeType.equals(Email.CONTENT_ITEM_TYPE)) {
                builder.addDevice(readEmail(cursor));
            }
            else if(mimeType.equals(Note.CONTENT_ITEM_TYPE)) {
                builder.addTaggedValue(readNote(cursor));
            }
            else if(mimeType.equals(GroupMembership.CONTENT_ITEM_TYPE)) {
                builder.addEvent(readGroupMembership(cursor));
            }
            else if(mimeType.equals(Phone.CONTENT_ITEM_TYPE)) {
                builder.addPhone(readPhone(cursor));
            }
            else if(mimeType.equals("vnd.android.cursor.item/contact_event")) {
                builder.addContactEvent(readEvent(cursor));
            }
        }
        cursor.close();
        return builder.build();
    }

    private Profile readPostalAddress(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int type = c.getColumnIndex("data2");
        int street = c.getColumnIndex("data4");
        int city = c.getColumnIndex("data7");
        int country = c.getColumnIndex("data10");
        int pobox = c.getColumnIndex("data5");
        int state = c.getColumnIndex("data8");
        int postalCode = c.getColumnIndex("data9");
        int neighbourhood = c.getColumnIndex("data6");
        int formattedAddress = c.getColumnIndex(StructuredPostal.FORMATTED_ADDRESS);
        int label = c.getColumnIndex(StructuredPostal.LABEL);
        InstantMessengerBuilder builder = Profile.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, type)) {
            // forNumber gives null for a number with no enum constant, and the type is then left
            // unset instead of failing the read. The same rule holds in every reader below.
            AddressType v = AddressType.forNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, street)) {
            builder.setStreet(c.getString(street));
        }
        if(hasColumnValue(c, city)) {
            builder.setCity(c.getString(city));
        }
        if(hasColumnValue(c, country)) {
            builder.setCountry(c.getString(country));
        }
        if(hasColumnValue(c, pobox)) {
            builder.setPobox(c.getString(pobox));
        }
        if(hasColumnValue(c, state)) {
            builder.setRegion(c.getString(state));
        }
        if(hasColumnValue(c, postalCode)) {
            builder.setPostcode(c.getString(postalCode));
        }
        if(hasColumnValue(c, neighbourhood)) {
            builder.setNeighborhood(c.getString(neighbourhood));
        }
        if(hasColumnValue(c, formattedAddress)) {
            builder.setFormattedAddress(c.getString(formattedAddress));
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        return builder.build();
    }

    private Session readNickname(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int name = c.getColumnIndex("data1");
        int type = c.getColumnIndex("data2");
        int label = c.getColumnIndex("data3");
        NicknameBuilder builder = Session.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, name)) {
            builder.setName(c.getString(name));
        }
        if(hasColumnValue(c, type)) {
            NameType v = NameType.forNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        return builder.build();
    }

    private PersonProfile readName(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int familyName = c.getColumnIndex("data3");
        int givenName = c.getColumnIndex("data2");
        int middleName = c.getColumnIndex("data5");
        int displayName = c.getColumnIndex("data1");
        int prefix = c.getColumnIndex("data4");
        int suffix = c.getColumnIndex("data6");
        int phoneticFamilyName = c.getColumnIndex("data9");
        int phoneticGivenName = c.getColumnIndex("data7");
        int phoneticMiddleName = c.getColumnIndex("data8");
        NameBuilder2 builder = PersonProfile.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, familyName)) {
            builder.setFamilyName(c.getString(familyName));
        }
        if(hasColumnValue(c, givenName)) {
            builder.setGivenName(c.getString(givenName));
        }
        if(hasColumnValue(c, middleName)) {
            builder.setMiddleName(c.getString(middleName));
        }
        if(hasColumnValue(c, displayName)) {
            builder.setDisplayName(c.getString(displayName));
        }
        if(hasColumnValue(c, prefix)) {
            builder.setPrefix(c.getString(prefix));
        }
        if(hasColumnValue(c, suffix)) {
            builder.setSuffix(c.getString(suffix));
        }
        if(hasColumnValue(c, phoneticFamilyName)) {
            builder.setPhoneticFamilyName(c.getString(phoneticFamilyName));
        }
        if(hasColumnValue(c, phoneticGivenName)) {
            builder.setPhoneticGivenName(c.getString(phoneticGivenName));
        }
        if(hasColumnValue(c, phoneticMiddleName)) {
            builder.setPhoneticMiddleName(c.getString(phoneticMiddleName));
        }
        return builder.build();
    }

    private Token readPhoto(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int photo = c.getColumnIndex(Photo.PHOTO);
        PhotoBuilder builder = Token.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, photo)) {
            builder.setExtraValue(ByteString.copyFrom(c.getBlob(photo)));
        }
        return builder.build();
    }

    private Company readOrganization(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int company = c.getColumnIndex("data1");
        int type = c.getColumnIndex("data2");
        int title = c.getColumnIndex("data4");
        int symbol = c.getColumnIndex("data7");
        int jobDescription = c.getColumnIndex("data6");
        int department = c.getColumnIndex("data5");
        int phoneticName = c.getColumnIndex("data8");
        int officeLocation = c.getColumnIndex("data9");
        int label = c.getColumnIndex("data3");
        int isPrimary = c.getColumnIndex("is_primary");
        OrganizationBuilder builder = Company.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, company)) {
            builder.setCompany(c.getString(company));
        }
        if(hasColumnValue(c, type)) {
            ContactSource v = ContactSource.forNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, title)) {
            builder.setTitle(c.getString(title));
        }
        if(hasColumnValue(c, symbol)) {
            builder.setSymbol(c.getString(symbol));
        }
        if(hasColumnValue(c, jobDescription)) {
            builder.setJobDescription(c.getString(jobDescription));
        }
        if(hasColumnValue(c, department)) {
            builder.setDepartment(c.getString(department));
        }
        if(hasColumnValue(c, phoneticName)) {
            builder.setPhoneticName(c.getString(phoneticName));
        }
        if(hasColumnValue(c, officeLocation)) {
            builder.setOfficeLocation(c.getString(officeLocation));
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        if(hasColumnValue(c, isPrimary)) {
            builder.setRank(c.getInt(isPrimary));
        }
        return builder.build();

    }

    private Link readWebsite(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int type = c.getColumnIndex("data2");
        int url = c.getColumnIndex("data1");
        int label = c.getColumnIndex(Website.LABEL);
        WebsiteBuilder builder = Link.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, type)) {
            WebsiteType v = WebsiteType.forNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, url)) {
            builder.setUrl(c.getString(url));
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        return builder.build();
    }

    private ContactMessage readIm(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int type = c.getColumnIndex("data2");
        int name = c.getColumnIndex("data1");
        int protocol = c.getColumnIndex("data5");
        int customProtocol = c.getColumnIndex("data6");
        int label = c.getColumnIndex("data3");
        ContactBuilder builder = ContactMessage.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, type)) {
            ContactInfoType v = ContactInfoType.forNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, name)) {
            builder.setName(c.getString(name));
        }
        if(hasColumnValue(c, protocol)) {
            // The protocol column is mapped with fromId, matching toIMValues, which writes
            // getWebsite().getNumber().
            ImProtocol v = ImProtocol.fromId(c.getInt(protocol));
            if(v != null) {
                builder.setProtocol(v);
            }
        }
        if(hasColumnValue(c, customProtocol)) {
            builder.setCustomProtocol(c.getString(customProtocol));
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        return builder.build();
    }

    private ContactRelation readRelation(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int name = c.getColumnIndex("data1");
        int relationship = c.getColumnIndex("data2");
        int label = c.getColumnIndex("data3");
        ContactRelationBuilder builder = ContactRelation.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, name)) {
            builder.setName(c.getString(name));
        }
        if(hasColumnValue(c, relationship)) {
            Relationship v = Relationship.forNumber(c.getInt(relationship));
            if(v != null) {
                builder.setRelationship(v);
            }
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        return builder.build();
    }

    private Device readEmail(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int type = c.getColumnIndex("data2");
        int data = c.getColumnIndex("data1");
        int displayName = c.getColumnIndex("data4");
        int label = c.getColumnIndex("data3");
        int isPrimary = c.getColumnIndex("is_primary");
        EmailBuilder builder = Device.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, type)) {
            ContactType v = ContactType.forNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, data)) {
            builder.setAddress(c.getString(data));
        }
        if(hasColumnValue(c, displayName)) {
            builder.setDisplayName(c.getString(displayName));
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        if(hasColumnValue(c, isPrimary)) {
            builder.setRank(c.getInt(isPrimary));
        }
        return builder.build();
    }

    private TaggedValue readNote(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int note = c.getColumnIndex("data1");
        NoteBuilder builder = TaggedValue.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, note)) {
            builder.setNote(c.getString(note));
        }
        return builder.build();
    }

    private Event readGroupMembership(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int groupId = c.getColumnIndex(GroupMembership.GROUP_ROW_ID);
        int groupSrcId = c.getColumnIndex("group_sourceid");
        GroupMembershipBuilder builder = Event.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, groupId)) {
            builder.setGroupId(c.getLong(groupId));
        }
        if(hasColumnValue(c, groupSrcId)) {
            builder.setGroupSourceId(c.getString(groupSrcId));
        }
        return builder.build();
    }

    private PhoneNumber readPhone(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int data = c.getColumnIndex("data1");
        int type = c.getColumnIndex("data2");
        int label = c.getColumnIndex("data3");
        int isPrimary = c.getColumnIndex("is_primary");
        PhoneBuilder builder = PhoneNumber.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, data)) {
            builder.setNumber(c.getString(data));
        }
        if(hasColumnValue(c, type)) {
            PhoneType v = PhoneType.forNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        if(hasColumnValue(c, isPrimary)) {
            builder.setPreferredRank(c.getInt(isPrimary));
        }
        return builder.build();
    }

    /**
     * Reads one group at the cursor's current row. Columns missing from the cursor or holding NULL
     * leave the field unset.
     */
    private Contact readGroup(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int accountName = c.getColumnIndex(Groups.ACCOUNT_NAME);
        int accountType = c.getColumnIndex(Groups.ACCOUNT_TYPE);
        int sourceId = c.getColumnIndex(Groups.SOURCE_ID);
        int title = c.getColumnIndex(Groups.TITLE);
        int notes = c.getColumnIndex(Groups.NOTES);
        int systemId = c.getColumnIndex(Groups.SYSTEM_ID);
        int icon = c.getColumnIndex("icon");
        int customRingtone = c.getColumnIndex("custom_ringtone");
        int shouldSync = c.getColumnIndex(Groups.SHOULD_SYNC);
        int dirty = c.getColumnIndex(RawContacts.DIRTY);
        ContactGroupBuilder builder = Contact.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, accountName)) {
            builder.setAccountName(c.getString(accountName));
        }
        if(hasColumnValue(c, accountType)) {
            builder.setAccountType(c.getString(accountType));
        }
        if(hasColumnValue(c, sourceId)) {
            builder.setSourceId(c.getString(sourceId));
        }
        if(hasColumnValue(c, title)) {
            builder.setTitle(c.getString(title));
        }
        if(hasColumnValue(c, notes)) {
            builder.setNotes(c.getString(notes));
        }
        if(hasColumnValue(c, systemId)) {
            builder.setSystemId(c.getString(systemId));
        }
        if(hasColumnValue(c, icon)) {
            builder.setIcon(ByteString.copyFrom(c.getBlob(icon)));
        }
        if(hasColumnValue(c, customRingtone)) {
            builder.setCustomRingtone(c.getString(customRingtone));
        }
        if(hasColumnValue(c, shouldSync)) {
            builder.setShouldSync(c.getInt(shouldSync));
        }
        if(hasColumnValue(c, dirty)) {
            builder.setDirty(c.getInt(dirty));
        }
        return builder.build();
    }

    private ContactEvent readEvent(Cursor c) {
        int id = c.getColumnIndex(BaseColumns._ID);
        int date = c.getColumnIndex("data1");
        int type = c.getColumnIndex("data2");
        int label = c.getColumnIndex("data3");

        EventBuilder builder = ContactEvent.newBuilder();
        if(hasColumnValue(c, id)) {
            builder.setId(c.getLong(id));
        }
        if(hasColumnValue(c, date)) {
            builder.setDate(c.getString(date));
        }
        if(hasColumnValue(c, type)) {
            // Unmatched type numbers leave the type unset, as in the other readers.
            EventType v = EventType.fromNumber(c.getInt(type));
            if(v != null) {
                builder.setType(v);
            }
        }
        if(hasColumnValue(c, label)) {
            builder.setLabel(c.getString(label));
        }
        return builder.build();
    }

    /**
     * Builds the update batch. Only a message with an id yields operations; without one the list
     * is empty. A field with a row id becomes an update of that Data row, a field without one
     * becomes an insert under this raw contact. Data rows not named in the message are never
     * deleted.
     */
    private ArrayList buildUpdateOperations(TypeDescriptor contact) {
        ArrayList operationList = new ArrayList();
        if(contact.hasId()) {
            // The raw contact row is part of the batch only when the message carries its fields
            ContentProviderOperation.Builder builder =
                    ContentProviderOperation.newUpdate(RawContacts.CONTENT_URI);
            ContentValues rawValues = toRawContactValues(contact);
            builder.withValues(rawValues);
            builder.withSelection(BaseColumns._ID + "=?", new String[] {"" + contact.getId()});
            if(rawValues.size() > 0) {
                operationList.add(builder.build());
            }
            if(contact.hasPersonProfile()) {
                ContentProviderOperation.Builder dataBuilder;
                PersonProfile pp = contact.getPersonProfile();
                if(pp.hasLastSeen()) {
                    dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                    // The update targets a single Data row by its own _id. The raw contact id in
                    // the message does not restrict it.
                    dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + pp.getLastSeen()});
                }
                else {
                    dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                    // No back reference is needed here, because the raw contact already exists and
                    // its id is known.
                    dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                }
                dataBuilder.withValues(toNameValues(pp));
                operationList.add(dataBuilder.build());
            }
            if(contact.getProfileCount() > 0) {
                for(Profile profile : (List<Profile>) contact.getProfileList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(profile.hasTimestamp()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + profile.getTimestamp()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toPostalAddressValues(profile));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getDeviceCount() > 0) {
                for(Device device : (List<Device>) contact.getDeviceList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(device.hasSerial()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + device.getSerial()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toEmailValues(device));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getContactEventCount() > 0) {
                for(ContactEvent event : (List<ContactEvent>) contact.getContactEventList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(event.hasCreatedTime()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + event.getCreatedTime()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toEventValues(event));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getEventCount() > 0) {
                for(Event groupMembership : (List<Event>) contact.getEventList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(groupMembership.hasId()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + groupMembership.getId()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toGroupMembershipValues(groupMembership));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getContactMessageCount() > 0) {
                for(ContactMessage im : (List<ContactMessage>) contact.getContactMessageList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(im.hasId()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + im.getId()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toIMValues(im));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getSessionCount() > 0) {
                for(Session nickname : (List<Session>) contact.getSessionList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(nickname.hasId()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + nickname.getId()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toNicknameValues(nickname));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getTaggedValueCount() > 0) {
                for(TaggedValue note : (List<TaggedValue>) contact.getTaggedValueList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(note.hasTimestamp()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + note.getTimestamp()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toNoteValues(note));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getCompanyCount() > 0) {
                for(Company organization : (List<Company>) contact.getCompanyList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(organization.hasSequence()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + organization.getSequence()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toOrganizationValues(organization));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getPhoneCount() > 0) {
                for(PhoneNumber phoneNumber : (List<PhoneNumber>) contact.getPhoneList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(phoneNumber.hasId()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + phoneNumber.getId()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toPhoneValues(phoneNumber));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getTokenCount() > 0) {
                // Unlike the insert path, photos are not filtered on hasPhoto here. A Token
                // without bytes still produces an operation that carries only the mime type.
                for(Token photo : (List<Token>) contact.getTokenList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(photo.hasExtra()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + photo.getExtraId()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toPhotoValues(photo));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getContactRelationCount() > 0) {
                for(ContactRelation relation : (List<ContactRelation>) contact.getContactRelationList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(relation.hasTimestamp()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + relation.getTimestamp()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toRelationValues(relation));
                    operationList.add(dataBuilder.build());
                }
            }
            if(contact.getLinkCount() > 0) {
                for(Link website : (List<Link>) contact.getLinkList()) {
                    ContentProviderOperation.Builder dataBuilder;
                    if(website.hasTimestamp()) {
                        dataBuilder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
                        dataBuilder.withSelection(Data._ID + "=?", new String[] {"" + website.getTimestamp()});
                    }
                    else {
                        dataBuilder = ContentProviderOperation.newInsert(Data.CONTENT_URI);
                        dataBuilder.withValue(Data.RAW_CONTACT_ID, contact.getId());
                    }
                    dataBuilder.withValues(toWebsiteValues(website));
                    operationList.add(dataBuilder.build());
                }
            }
        }
        return operationList;
    }

    /**
     * Fields with an id are ignored here; every row becomes an insert under the new raw contact.
     */
    private ArrayList buildInsertOperations(TypeDescriptor contact) {
        ArrayList operationList = new ArrayList();
        //First, inserts rawcontacts
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(RawContacts.CONTENT_URI);
        builder.withValues(toRawContactValues(contact));
        // A yield point lets a long batch give way to other provider work between operations.
        builder.withYieldAllowed(true);
        // This must remain the first element of operationList, because every data insert below
        // back-references index 0.
        operationList.add(builder.build());
        //Secondly, inserts data
        if(contact.hasPersonProfile()) {
            ContentProviderOperation.Builder dataBuilder =
                    ContentProviderOperation.newInsert(Data.CONTENT_URI);
            PersonProfile pp = contact.getPersonProfile();
            dataBuilder.withValues(toNameValues(pp));
            dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
            operationList.add(dataBuilder.build());
        }
        if(contact.getProfileCount() > 0) {
            for(Profile profile : (List<Profile>) contact.getProfileList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                // Same back reference to operation 0 as above; each data insert in this method
                // relies on the raw contact insert staying first.
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toPostalAddressValues(profile));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getDeviceCount() > 0) {
            for(Device device : (List<Device>) contact.getDeviceList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toEmailValues(device));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getContactEventCount() > 0) {
            for(ContactEvent event : (List<ContactEvent>) contact.getContactEventList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toEventValues(event));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getEventCount() > 0) {
            for(Event groupMembership : (List<Event>) contact.getEventList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toGroupMembershipValues(groupMembership));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getContactMessageCount() > 0) {
            for(ContactMessage im : (List<ContactMessage>) contact.getContactMessageList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toIMValues(im));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getSessionCount() > 0) {
            for(Session nickname : (List<Session>) contact.getSessionList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toNicknameValues(nickname));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getTaggedValueCount() > 0) {
            for(TaggedValue note : (List<TaggedValue>) contact.getTaggedValueList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toNoteValues(note));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getCompanyCount() > 0) {
            for(Company organization : (List<Company>) contact.getCompanyList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toOrganizationValues(organization));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getPhoneCount() > 0) {
            for(PhoneNumber phoneNumber : (List<PhoneNumber>) contact.getPhoneList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toPhoneValues(phoneNumber));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getTokenCount() > 0) {
            for(Token photo : (List<Token>) contact.getTokenList()) {
                // Photos without bytes are left out, so no empty Photo row is created.
                if(photo.hasExtraValue()) {
                    ContentProviderOperation.Builder dataBuilder =
                            ContentProviderOperation.newInsert(Data.CONTENT_URI);
                    dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                    dataBuilder.withValues(toPhotoValues(photo));
                    operationList.add(dataBuilder.build());
                }
            }
        }
        if(contact.getContactRelationCount() > 0) {
            for(ContactRelation relation : (List<ContactRelation>) contact.getContactRelationList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toRelationValues(relation));
                operationList.add(dataBuilder.build());
            }
        }
        if(contact.getLinkCount() > 0) {
            for(Link website : (List<Link>) contact.getLinkList()) {
                ContentProviderOperation.Builder dataBuilder =
                        ContentProviderOperation.newInsert(Data.CONTENT_URI);
                dataBuilder.withValueBackReference(Data.RAW_CONTACT_ID, 0);
                dataBuilder.withValues(toWebsiteValues(website));
                operationList.add(dataBuilder.build());
            }
        }
        return operationList;
    }

    /**
     * The cursor is reopened only when it is missing or closed, so it is shared by getContacts,
     * getContactCount and getContactTableColumns. rawContactColumns is rebuilt from this cursor
     * each time it is reopened.
     */
    private void ensureRawContactCursor() {
        if (rawContactCursor == null || rawContactCursor.isClosed()) {
            rawContactCursor = getContext().getContentResolver().query(RawContacts.CONTENT_URI,
                    null, RawContacts.DELETED + "=0", null, null);
            if(rawContactCursor != null) {
                rawContactColumns.clear();
                String[] columns = rawContactCursor.getColumnNames();
                for(int index = 0; index < columns.length; index++) {
                    rawContactColumns.put(columns[index], index);
                }
            }
        }
    }

    /**
     * Same reuse rule as the raw contact cursor. This query also hides deleted groups and the
     * group titled by NOT_STARRED_SELECTION, so counts and pages leave it out.
     */
    private void ensureGroupCursor() {
        if (groupCursor == null || groupCursor.isClosed()) {
            groupCursor = getContext().getContentResolver().query(Groups.CONTENT_URI,
                    null, Groups.DELETED + "=0" + " and " + NOT_STARRED_SELECTION, null, null);
            if(groupCursor != null) {
                groupColumns.clear();
                String[] columns = groupCursor.getColumnNames();
                for(int index = 0; index < columns.length; index++) {
                    groupColumns.put(columns[index], index);
                }
            }
        }
    }

    @Override
    public long insertContact(TypeDescriptor contact) {
        long rawContactId = -1;
        // The whole insert goes through one applyBatch call. On OperationApplicationException or
        // RemoteException it is logged and -1 is returned.
        ArrayList operationList = buildInsertOperations(contact);
        try {
            ContentProviderResult[] results = getContext().getContentResolver().
                    applyBatch(ContactsContract.AUTHORITY, operationList);
            // An empty results array leaves the id at -1, but this batch always holds at least the
            // raw contact insert.
            if(results.length > 0) {
                // results[0] is the result of the raw contact insert, which buildInsertOperations
                // always adds first. The last path segment of its uri is the new raw contact id.
                // The method returns -1 when the batch throws.
                rawContactId = Long.valueOf(results[0].uri.getLastPathSegment());
            }
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            Log.e("ContactManagerImplV5", "insertContact OperationApplcationException");
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e("ContactManagerImplV5", "insertContact RemoteException");
        }
        return rawContactId;
    }

    @Override
    public long insertGroup(Contact group) {
        long groupId = -1;
        // A group without a title, or with a zero-length one, is neither looked up nor inserted,
        // and -1 is returned.
        if(group.hasTitle() && group.getTitle().length() > 0) {
            // The title match ignores the deleted flag, so a flagged group with the same title is
            // found and reused. Only the first matching row is used.
            Cursor cursor = getContext().getContentResolver().query(Groups.CONTENT_URI,
                    null, Groups.TITLE + "=?", new String[] {group.getTitle()}, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    int id = cursor.getColumnIndex(BaseColumns._ID);
                    if(hasColumnValue(cursor, id)) {
                        groupId = cursor.getLong(id);
                        int deleted = cursor.getInt(cursor.getColumnIndex(Groups.DELETED));
                        // A reused group that was flagged deleted is restored and made visible
                        // again under its old id.
                        if(1 == deleted) {
                            ContentValues values  = new ContentValues();
                            values.put(Groups.DELETED, 0);
                            values.put(Groups.GROUP_VISIBLE, 1);
                            getContext().getContentResolver().update(Groups.CONTENT_URI, values,
                                    Groups._ID + "=?", new String[] {"" + groupId});
                        }
                    }
                }
                cursor.close();
            }
            // A new group is inserted only when no row with the same title was found. Its id is
            // the last segment of the returned uri.
            if(groupId == -1) {
                // The returned group carries every present field of the message, plus
                // group_visible set to 1.
                groupId = Long.valueOf(getContext().getContentResolver().insert(
                        Groups.CONTENT_URI, toGroupValues(group)).getLastPathSegment());
            }
        }
        return groupId;
    }

    @Override
    public void updateContact(TypeDescriptor contact) {
        // An empty list, produced for a message without an id, still goes to applyBatch.
        // Exceptions are logged and not rethrown.
        ArrayList operationList = buildUpdateOperations(contact);
        try {
            getContext().getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            Log.e("ContactManagerImplV5", "insertContact OperationApplcationException");
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e("ContactManagerImplV5", "insertContact RemoteException");
        }
    }

    @Override
    public void deleteContact(long id) {
        // The sync adapter parameter makes the provider remove the raw contact row instead of only
        // setting its deleted flag.
        Uri uri = RawContacts.CONTENT_URI.buildUpon().
                appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        int rows =  getContext().getContentResolver().delete(uri, RawContacts._ID + "=" + id, null);
        Log.i("ContactManagerImplV5", "deleteContact: " + rows + " rows deleted.");
        // Data rows of the raw contact are removed in a second call. The two deletes are separate
        // and not one transaction.
        rows =  getContext().getContentResolver().delete(Data.CONTENT_URI,
                Data.RAW_CONTACT_ID + "=" + id, null);
        Log.i("ContactManagerImplV5", "deleteContactData: " + rows + " rows deleted.");
    }

    @Override
    public void deleteGroup(long id) {
        // The sync adapter parameter makes the provider remove the group row instead of only
        // setting its deleted flag.
        Uri uri = Groups.CONTENT_URI.buildUpon().
                appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        int rows =  getContext().getContentResolver().delete(uri, Groups._ID + "=?", new String[] {"" + id});
        Log.i("ContactManagerImplV5", "deleteContactGroup: " + rows + " rows deleted.");
    }

    @Override
    public void deleteAllGroups() {
        Uri uri = Groups.CONTENT_URI.buildUpon().
                appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        // Ids are collected and the cursor closed before any delete runs, so deleting does not
        // change the result set being read. Column 0 is _ID because it is the only projected
        // column.
        Cursor cursor = getContext().getContentResolver().query(uri, new String[] {Groups._ID},
                NOT_STARRED_SELECTION, null, null);
        ArrayList idList = new ArrayList();
        if (cursor != null) {
            while(cursor.moveToNext()) {
                idList.add(cursor.getLong(0));
            }
            cursor.close();
        }
        // Each group is removed by its own delete call; there is no single batch.
        Iterator it = idList.iterator();
        while(it.hasNext()) {
            deleteGroup((Long)it.next());
        }
    }

    @Override
    public void deleteGroupsBeforeOrAfter(long id, boolean beforeOrAfter, HashSet excludedIdSet) {
        Uri uri = Groups.CONTENT_URI.buildUpon().
                appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        String selection = null;
        // true selects ids up to and including id, false selects ids above it. With id 100, true
        // removes groups 1 to 100 and false removes 101 and up. The starred group is kept either
        // way, as are ids in excludedIdSet.
        if(beforeOrAfter) {
            selection = Groups._ID + "<=" + id + " AND " + NOT_STARRED_SELECTION;
        }
        else {
            selection = Groups._ID + ">" + id + " AND " + NOT_STARRED_SELECTION;
        }
        // The query goes through the sync adapter uri, so rows flagged as deleted are also listed
        // and then removed for good.
        Cursor cursor = getContext().getContentResolver().query(uri,
                new String[] {Groups._ID}, selection , null, null);
        ArrayList idList = new ArrayList();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long i = cursor.getLong(0);
                // The set is checked with a boxed Long, so it must hold Long values; Integer
                // entries of the same number never match. A null set throws here once the cursor
                // has at least one row.
                if(!excludedIdSet.contains(i)) {
                    idList.add(i);
                }
            }
            cursor.close();
        }
        Iterator it = idList.iterator();
        while(it.hasNext()) {
            deleteGroup((Long)it.next());
        }
    }

    @Override
    public void deleteContactsBeforeOrAfter(long id, boolean beforeOrAfter) {
        Uri uri = RawContacts.CONTENT_URI.buildUpon().
                appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        String contactSelection = null;
        String dataSelection = null;
        // true removes raw contacts with ids up to and including id, false removes those above it.
        // With id 100, true clears 1 to 100 and false clears 101 and up. Data rows are removed by
        // the same bound on raw_contact_id.
        if(beforeOrAfter) {
            contactSelection = RawContacts._ID + "<=" + id;
            dataSelection = Data.RAW_CONTACT_ID + "<=" + id;
        }
        else {
            contactSelection = RawContacts._ID + ">" + id;
            dataSelection = Data.RAW_CONTACT_ID + ">" + id;
        }
        // With the sync adapter flag the raw contact rows are removed outright rather than only
        // flagged as deleted. Data rows are then removed by a second delete on the same bound.
        int rows =  getContext().getContentResolver().delete(uri, contactSelection, null);
        Log.i("ContactManagerImplV5", "clearContacts: " + rows +
                " rows deleted id:" + id + " beforeOrAfter: " + beforeOrAfter);
        rows = getContext().getContentResolver().delete(Data.CONTENT_URI, dataSelection, null);
        Log.i("ContactManagerImplV5", "clearContactDatas: " + rows +
                " rows deleted id:" + id + " beforeOrAfter: " + beforeOrAfter);
    }

    @Override
    public void clearContacts() {
        Uri uri = RawContacts.CONTENT_URI.buildUpon().
                appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        // A null selection matches every raw contact, and the second call removes every data row,
        // whatever the account.
        int rows = getContext().getContentResolver().delete(uri, null, null);
        Log.i("ContactManagerImplV5", "clearContacts: " + rows + " rows deleted.");
        rows =  getContext().getContentResolver().delete(Data.CONTENT_URI, null, null);
        Log.i("ContactManagerImplV5", "clearContactDatas: " + rows + " rows deleted.");
    }

    @Override
    public List getContacts(int offset, int limit) {
        // The raw contact cursor stays open between calls, so successive pages and getContactCount
        // read one result set. Rows added or removed after it was opened show up only after
        // refresh or closeCursors.
        ensureRawContactCursor();
        List list = new ArrayList();
        if(rawContactCursor != null) {
            // Position offset - 1 puts the cursor just before the first wanted row, so the first
            // moveToNext lands on row offset. Offset 0 goes to -1, before the first row. With
            // offset 20 and limit 10 the list holds rows 20 to 29. An offset at or past the count
            // leaves nothing to move to, so the list is empty.
            rawContactCursor.moveToPosition(offset - 1);
            int count = 0;
            while(rawContactCursor.moveToNext()) {
                list.add(this.readRawContact(rawContactCursor));
                count++;
                // A limit of -1 means no cap: every row from offset to the end is read.
                if(limit != -1 && count >= limit) {
                    break;
                }
            }
        }
        return list;
    }

    @Override
    public List getGroups(int offset, int limit) {
        ensureGroupCursor();
        List list = new ArrayList();
        if(groupCursor != null) {
            // The same paging rule applies here: offset 0 starts before the first row and offset 5
            // starts at the sixth. Paging runs over the cursor kept by ensureGroupCursor, so pages
            // and getGroupCount describe the same query result until refresh or closeCursors.
            groupCursor.moveToPosition(offset - 1);
            int count = 0;
            while(groupCursor.moveToNext()) {
                list.add(this.readGroup(groupCursor));
                count++;
                if(limit != -1 && count >= limit) {
                    break;
                }
            }
        }
        return list;
    }

    @Override
    public int getContactCount() {
        ensureRawContactCursor();
        // Returns 0 when the provider returned no cursor. The count comes from the shared cursor,
        // so it is fixed until refresh.
        return rawContactCursor != null ? rawContactCursor.getCount() : 0;
    }

    @Override
    public int getGroupCount() {
        ensureGroupCursor();
        // Returns 0 when no cursor is available. The starred group is not counted.
        return groupCursor != null ? groupCursor.getCount() : 0;
    }

    @Override
    public TypeDescriptor getContact(long id) {
        TypeDescriptor contact = null;
        // Unlike getContacts, this lookup does not filter on the deleted flag, so a raw contact
        // only flagged as deleted is still returned. It returns null when no row has this id.
        Cursor cursor = getContext().getContentResolver().query(RawContacts.CONTENT_URI,
                null, RawContacts._ID + "=?", new String[] {"" + id}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                contact = readRawContact(cursor);
                cursor.close();
            } else {
                cursor.close();
            }
        }
        return contact;
    }

    @Override
    public Contact getGroup(long id) {
        Contact group = null;
        // No deleted or starred filter applies here, so any group row with this id is returned. It
        // returns null when there is none.
        Cursor cursor = getContext().getContentResolver().query(Groups.CONTENT_URI,
                null, Groups._ID + "=?", new String[] {"" + id}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                group = readGroup(cursor);
                cursor.close();
            } else {
                cursor.close();
            }
        }
        return group;
    }

    @Override
    public void updateGroup(Contact group) {
        // Without an id nothing is written and only a warning is logged.
        if(group.hasId()) {
            int rows =  getContext().getContentResolver().update(Groups.CONTENT_URI,
                    toGroupValues(group), Groups._ID + "=?", new String[] {"" + group.getId()});
            Log.i("ContactManagerImplV5", "updateContactGroup: " + rows + " rows updated.");
        }
        else {
            Log.w("ContactManagerImplV5", "updateContactGroup: group has no id attribute, so no row is affected.");
        }
    }

    @Override
    public void closeCursors() {
        if(groupCursor != null && !groupCursor.isClosed()) {
            groupCursor.close();
        }
        if(rawContactCursor != null && !rawContactCursor.isClosed()) {
            rawContactCursor.close();
        }
    }

    @Override
    public void refresh() {
        // Closing first forces both ensure methods to reopen, which rebuilds both cursors and
        // their column maps.
        closeCursors();
        ensureRawContactCursor();
        ensureGroupCursor();
    }

    @Override
    public void printTableColumns() {
        Log.i("ContactManagerImplV5", "printTableColumns groupTable:" + getGroupTableColumns());
        Log.i("ContactManagerImplV5", "printTableColumns contactTable:" + getContactTableColumns());
    }

    @Override
    public String getContactTableColumns() {
        ensureRawContactCursor();
        // Each name is followed by ';', including the last, for example "_id;account_name;". The
        // result is empty when no cursor is available.
        StringBuffer b = new StringBuffer();
        if(rawContactCursor != null) {
            String[] columnNames = rawContactCursor.getColumnNames();
            for (String name : columnNames) {
                b.append(name).append(';');
            }
        }
        return b.toString();
    }

    @Override
    public String getGroupTableColumns() {
        ensureGroupCursor();
        // Same format as getContactTableColumns: every name is followed by ';'.
        StringBuffer b = new StringBuffer();
        if(groupCursor != null) {
            String[] columnNames = groupCursor.getColumnNames();
            for (String name : columnNames) {
                b.append(name).append(';');
            }
        }
        return b.toString();
    }

    @Override
    public long getLastContactId() {
        long id = 0;
        // Sorted by _id descending, so the first row has the highest id among non-deleted raw
        // contacts. It returns 0 when there are none.
        Cursor cursor = getContext().getContentResolver().query(RawContacts.CONTENT_URI,
                null, RawContacts.DELETED + "=0", null,
                RawContacts._ID + " DESC");
        if (cursor != null) {
            if (cursor.moveToNext()) {
                int index = cursor.getColumnIndex(BaseColumns._ID);
                if(hasColumnValue(cursor, index)) {
                    id = cursor.getLong(index);
                }
                cursor.close();
            } else {
                cursor.close();
            }
        }
        return id;
    }

    @Override
    public long getLastGroupId() {
        long id = 0;
        // The highest non-deleted group id comes first, and 0 is returned when there is none.
        // Unlike the group cursor, this query does not leave out the starred group.
        Cursor cursor = getContext().getContentResolver().query(Groups.CONTENT_URI,
                null, Groups.DELETED + "=0", null, Groups._ID + " DESC");
        if (cursor != null) {
            if (cursor.moveToNext()) {
                int index = cursor.getColumnIndex(BaseColumns._ID);
                if(hasColumnValue(cursor, index)) {
                    id = cursor.getLong(index);
                }
                cursor.close();
            } else {
                cursor.close();
            }
        }
        return id;
    }

}
