/*
 * Copies contacts and contact groups between protobuf messages and the rows of a contacts content
 * provider, using the Context's ContentResolver and the URI constants from ProviderColumns. On
 * reads, readContact turns one contacts row into a TypeDescriptor and then runs one sub-query per
 * child table, keyed on person equal to the contact id; readGroup turns one groups row into a
 * Contact. On writes, the to*Values helpers turn messages into ContentValues, writing a key only
 * when that column name was found at construction. insertContact and updateContact write child
 * rows first and store the primary email, phone and organization row ids on the contact row last.
 * contactCursor and groupCursor stay open across calls to back paging and counts, so callers use
 * refresh to see new rows and closeCursors to release them.
 */
package com.zentarel.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.zentarel.proto.AddressType;
import com.zentarel.proto.Company;
import com.zentarel.proto.Contact;
import com.zentarel.proto.ContactBuilder;
import com.zentarel.proto.ContactGroupBuilder;
import com.zentarel.proto.ContactInfoType;
import com.zentarel.proto.ContactMessage;
import com.zentarel.proto.ContactSource;
import com.zentarel.proto.ContactType;
import com.zentarel.proto.Device;
import com.zentarel.proto.EmailBuilder;
import com.zentarel.proto.Event;
import com.zentarel.proto.GroupMembershipBuilder;
import com.zentarel.proto.ImProtocol;
import com.zentarel.proto.InstantMessengerBuilder;
import com.zentarel.proto.NameBuilder2;
import com.zentarel.proto.NoteBuilder;
import com.zentarel.proto.OrganizationBuilder;
import com.zentarel.proto.PersonProfile;
import com.zentarel.proto.PhoneBuilder;
import com.zentarel.proto.PhoneNumber;
import com.zentarel.proto.PhoneType;
import com.zentarel.proto.PhotoBuilder;
import com.zentarel.proto.ContactBuilder2;
import com.zentarel.proto.Profile;
import com.zentarel.proto.TaggedValue;
import com.zentarel.proto.Token;
import com.zentarel.proto.TypeDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ContactManagerImpl implements ContactManager, ProviderColumns {
	/**
	 * Supplies the ContentResolver for every query, insert, update and delete. getContext returns
	 * it.
	 */
	private Context context;
	/**
	 * Maps each contacts column name to its index. Only the keys are read, through containsKey in
	 * toContentValues, to decide which fields this provider can store. initColumnIndexes fills it,
	 * and refreshContactCursor rebuilds it whenever it reopens the shared cursor.
	 */
	private HashMap contactColumnIndexes = new HashMap();
	/**
	 * Maps each groups column name to its index. It is filled the same way as contactColumnIndexes
	 * and gates which keys toContentValues(Contact) writes.
	 */
	private HashMap groupColumnIndexes = new HashMap();
	/**
	 * Holds the columns of five child tables in one map. Each key carries its table's prefix, so
	 * two tables that share a column name stay apart, for example "phone_type" and "method_type".
	 * Only the keys are consulted, and the index values are never read.
	 */
	private HashMap dataColumnIndexes = new HashMap();
	/**
	 * Kept open between calls, so paging with getContacts walks one result set. closeCursors or
	 * refresh releases it.
	 */
	private Cursor contactCursor;
	/**
	 * Shared open group cursor behind getGroups, getGroupCount and getGroupTableColumns. It
	 * follows the same lifecycle as contactCursor.
	 */
	private Cursor groupCursor;
	/**
	 * Selection used when gathering groups for bulk deletion. The group with this name is never
	 * selected, so deleteAllGroups and deleteGroupsBeforeOrAfter keep it.
	 */
	private static final String starredFilter = "name != 'Starred in Android'";
	/**
	 * Key prefixes for dataColumnIndexes, one per child table: organizations, phones, photos,
	 * contact methods and group memberships. Emails, messengers and postal addresses all live in
	 * contact methods, so they share methodPrefix.
	 */
	private static final String orgPrefix="org_";
	private static final String phonePrefix="phone_";
	private static final String photoPrefix="photo_";
	private static final String methodPrefix="method_";
	private static final String memberPrefix="member_";

	/**
	 * Queries the provider right away to learn every table's column names. Both maps must be
	 * filled before any to*Values call, because with empty maps every conditional put is skipped
	 * and rows are written with no fields.
	 */
	public ContactManagerImpl(Context context) {
		this.context = context;
		initColumnIndexes();
		initDataColumnIndexes();
	}

	/**
	 * Builds a contacts row. Each field is written only when the message has it and the contacts
	 * table has that column, so a provider without a column drops the field instead of failing the
	 * insert or update. PersonProfile server, region and accountId go to name, phonetic_name and
	 * display_name.
	 */
	private ContentValues toContentValues(TypeDescriptor contact) {
		ContentValues values = new ContentValues();
		if (contact.hasTimesContacted()
				&& contactColumnIndexes.containsKey("times_contacted")) {
			values.put("times_contacted", contact.getTimesContacted());
		}
		if (contact.hasLastTimeContacted()
				&& contactColumnIndexes.containsKey("last_time_contacted")) {
			values.put("last_time_contacted", contact.getLastTimeContacted());
		}
		if (contact.hasCustomRingtone() && contactColumnIndexes.containsKey("custom_ringtone")) {
			values.put("custom_ringtone", contact.getCustomRingtone());
		}
		if (contact.hasSendToVoicemail() && contactColumnIndexes.containsKey("send_to_voicemail")) {
			values.put("send_to_voicemail", contact.getSendToVoicemail());
		}
		if (contact.hasStarred() && contactColumnIndexes.containsKey("starred")) {
			values.put("starred", contact.getStarred());
		}
		if (contact.hasPersonProfile()) {
			PersonProfile profile = contact.getPersonProfile();
			if (profile.hasServer()
					&& contactColumnIndexes.containsKey("name")) {
				values.put("name", profile.getServer());
			}
			if (profile.hasRegion()
					&& contactColumnIndexes.containsKey("phonetic_name")) {
				values.put("phonetic_name", profile.getRegion());
			}
			if (profile.hasAccountId()
					&& contactColumnIndexes.containsKey("display_name")) {
				values.put("display_name", profile.getAccountId());
			}
		}
		// Only the first TaggedValue is written, as notes. Any further tagged values are ignored
		// here. This matches readContact, which always adds exactly one.
		if (contact.getTaggedValueCount() > 0) {
			TaggedValue note = contact.getTaggedValue(0);
			if (note.hasLabel() && contactColumnIndexes.containsKey("notes")) {
				values.put("notes", note.getLabel());
			}
		}
		return values;
	}
	
	/**
	 * Builds the contact-method columns for one Device. The ContentValues keys are the bare column
	 * names, and the prefix is used only for the lookup. The caller adds kind and person.
	 */
	private ContentValues toEmailValues(Device email){
		ContentValues values = new ContentValues();
		if(email.hasName()
				&& dataColumnIndexes.containsKey(methodPrefix+"data")){
			values.put("data", email.getName());
		}
		// When the table has a type column it is always filled: with the enum number if the
		// message has a type, otherwise with 1.
		if(dataColumnIndexes.containsKey(methodPrefix+"type")){
			if(email.hasType()){
				values.put("type", email.getType().getNumber());
			}else{
				values.put("type", 1);
			}
		}
		if(email.hasContact()
				&& dataColumnIndexes.containsKey(methodPrefix+"label")){
			values.put("label", email.getContact());
		}
		return values;
	}
	
	/**
	 * Builds a phones row: number, type and label. The caller adds person. The type column falls
	 * back to 1 when the message has no type.
	 */
	private ContentValues toPhoneValues(PhoneNumber phone){
		ContentValues values = new ContentValues();
		if(phone.hasNumber() 
				&& dataColumnIndexes.containsKey(phonePrefix+"number")){
			values.put("number", phone.getNumber());
		}
		if(dataColumnIndexes.containsKey(phonePrefix+"type")){
			if(phone.hasType()){
				values.put("type", phone.getType().getNumber());
			}else{
				values.put("type", 1);
			}
		}
		if(phone.hasLabel() 
				&& dataColumnIndexes.containsKey(phonePrefix+"label")){
			values.put("label", phone.getLabel());
		}
		return values;
	}
	
	/**
	 * Fills the data, type and label columns of a contact-method row from one Profile. The type
	 * falls back to 1. insertContact and updateContact add kind 2 and person.
	 */
	private ContentValues toInstantMessengerValues(Profile messenger){
		ContentValues values = new ContentValues();
		if(messenger.hasData() 
				&&dataColumnIndexes.containsKey(methodPrefix+"data")){
			values.put("data", messenger.getCity());
		}
		if(dataColumnIndexes.containsKey(methodPrefix+"type")){
			if(messenger.hasEmail()){
				values.put("type", messenger.getDetails().getNumber());
			}else{
				values.put("type", 1);
			}
		}
		if(messenger.hasCity() 
				&& dataColumnIndexes.containsKey(methodPrefix+"label")){
			values.put("label", messenger.getState());
		}
		return values;
	}
	
	/**
	 * Fills data, type, aux_data and label for one ContactMessage. Type falls back to 1, and
	 * aux_data is stored as an enum number. Callers add kind 3 and person.
	 */
	private ContentValues toPostalAddressValues(ContactMessage postalAddress){
		ContentValues values = new ContentValues();
		if(postalAddress.hasNickname()
				&& dataColumnIndexes.containsKey(methodPrefix+"data")){
			values.put("data", postalAddress.getNickname());
		}
		if(dataColumnIndexes.containsKey(methodPrefix+"type")){
			if(postalAddress.hasPhone()){
				values.put("type", postalAddress.getAddressType().getNumber());
			}else{
				values.put("type", 1);
			}
		}
		if(postalAddress.hasWebsite()
				&& dataColumnIndexes.containsKey(methodPrefix+"aux_data")){
			values.put("aux_data", postalAddress.getWebsite().getNumber());
		}
		if(postalAddress.hasAddress()
				&& dataColumnIndexes.containsKey(methodPrefix+"label")){
			values.put("label", postalAddress.getAddress());
		}
		return values;
	}
	
	/**
	 * A membership row only carries group_id here. The contact link (person) is added by the
	 * caller.
	 */
	private ContentValues toMembershipValues(Event membership){
		ContentValues values = new ContentValues();
		if(membership.hasGroupId()
				&& dataColumnIndexes.containsKey(memberPrefix+"group_id")){
			values.put("group_id", membership.getGroupId());
		}
		return values;
	}
	
	/**
	 * Stores the Token's ByteString as a byte array in the photos data column. The result is empty
	 * when the Token has no extra value or the photos table has no data column.
	 */
	private ContentValues toPhotoValues(Token photo){
		ContentValues values = new ContentValues();
		if(photo.hasExtraValue()
				&& dataColumnIndexes.containsKey(photoPrefix+"data")){
			values.put("data", photo.getExtraValue().toByteArray());
		}
		return values;
	}

	/**
	 * Builds a groups row, the reverse of readGroup: title to name, plus system_id, notes, sync
	 * account name and type, and should_sync. Each is written only if present in the message and
	 * in the groups table.
	 */
	private ContentValues toContentValues(Contact group) {
		ContentValues values = new ContentValues();
		if (group.hasTitle() && groupColumnIndexes.containsKey("name")) {
			values.put("name", group.getTitle());
		}
		if (group.hasSystemId() && groupColumnIndexes.containsKey("system_id")) {
			values.put("system_id", group.getSystemId());
		}
		if (group.hasNotes() && groupColumnIndexes.containsKey("notes")) {
			values.put("notes", group.getNotes());
		}
		if (group.hasAccountName() && groupColumnIndexes.containsKey("_sync_account")) {
			values.put("_sync_account", group.getAccountName());
		}
		if (group.hasAccountType()
				&& groupColumnIndexes.containsKey("_sync_account_type")) {
			values.put("_sync_account_type", group.getAccountType());
		}
		if (group.hasShouldSync()
				&& groupColumnIndexes.containsKey("should_sync")) {
			values.put("should_sync", group.getShouldSync());
		}
		return values;
	}
	
	/**
	 * Builds an organizations row: company from the name, label from the street, and type with a
	 * fallback of 1. The caller adds person.
	 */
	private ContentValues toOrganizationValues(Company organization){
		ContentValues values = new ContentValues();
		if (organization.hasName()
				&& dataColumnIndexes.containsKey(orgPrefix+"company")) {
			values.put("company", organization.getName());
		}
		if(dataColumnIndexes.containsKey(orgPrefix+"type")){
			if(organization.hasType()){
				values.put("type", organization.getType().getNumber());
			}else{
				values.put("type", 1);
			}
		}
		if (organization.hasStreet()
				&& dataColumnIndexes.containsKey(orgPrefix+"label")) {
			values.put("label", organization.getStreet());
		}
		return values;
	}

	/**
	 * Reads the row the cursor is on now and does not move the cursor. getColumnIndex returns -1
	 * for a column the provider lacks, and hasValue treats that as missing, so any subset of these
	 * columns works. Without an _id value, builder.hasId() is false and none of the child lists
	 * are loaded.
	 */
	private TypeDescriptor readContact(Cursor cursor) {
		int idColumnIndex = cursor.getColumnIndex("_id");
		int timesContactedColumnIndex = cursor
				.getColumnIndex("times_contacted");
		int lastTimeContactedColumnIndex = cursor
				.getColumnIndex("last_time_contacted");
		int customRingtoneColumnIndex = cursor
				.getColumnIndex("custom_ringtone");
		int sendToVoicemailColumnIndex = cursor
				.getColumnIndex("send_to_voicemail");
		int starredColumnIndex = cursor.getColumnIndex("starred");
		int nameColumnIndex = cursor.getColumnIndex("name");
		int phoneticNameColumnIndex = cursor
				.getColumnIndex("phonetic_name");
		int displayNameColumnIndex = cursor
				.getColumnIndex("display_name");
		int notesColumnIndex = cursor.getColumnIndex("notes");
		int primaryPhoneColumnIndex = cursor
				.getColumnIndex("primary_phone");
		int primaryOrganizationColumnIndex = cursor
				.getColumnIndex("primary_organization");
		int primaryEmailColumnIndex = cursor
				.getColumnIndex("primary_email");
		ContactBuilder2 builder = TypeDescriptor.newBuilder();
		if (hasValue(cursor, idColumnIndex)) {
			builder.setId(cursor.getLong(idColumnIndex));
		}
		if (hasValue(cursor, timesContactedColumnIndex)) {
			builder.setTimesContacted(cursor
					.getInt(timesContactedColumnIndex));
		}
		if (hasValue(cursor, lastTimeContactedColumnIndex)) {
			builder.setLastTimeContacted(cursor
					.getLong(lastTimeContactedColumnIndex));
		}
		if (hasValue(cursor, customRingtoneColumnIndex)) {
			builder.setCustomRingtone(cursor
					.getString(customRingtoneColumnIndex));
		}
		if (hasValue(cursor, sendToVoicemailColumnIndex)) {
			builder.setSendToVoicemail(cursor
					.getInt(sendToVoicemailColumnIndex));
		}
		if (hasValue(cursor, starredColumnIndex)) {
			builder.setStarred(cursor.getInt(starredColumnIndex));
		}
		NameBuilder2 personalProfileBuilder = PersonProfile
				.newBuilder();
		if (hasValue(cursor, nameColumnIndex)) {
			personalProfileBuilder.setGivenName(cursor
					.getString(nameColumnIndex));
		}
		if (hasValue(cursor, phoneticNameColumnIndex)) {
			personalProfileBuilder.setPhoneticGivenName(cursor.getString(phoneticNameColumnIndex));
		}
		if (hasValue(cursor, displayNameColumnIndex)) {
			personalProfileBuilder.setDisplayName(cursor.getString(displayNameColumnIndex));
		}
		// A PersonProfile is set even when all three name columns are absent, so callers always
		// get one back.
		builder.setPersonProfile(personalProfileBuilder.build());
		NoteBuilder taggedValueBuilder = TaggedValue
				.newBuilder();
		if(hasValue(cursor, notesColumnIndex)){
			taggedValueBuilder.setNote(cursor.getString(notesColumnIndex));
		}
		// One TaggedValue is always added, empty when notes is null. This lets toContentValues
		// read index 0 of a message built here without a count problem.
		builder.addTaggedValue(taggedValueBuilder.build());
		
		// -1 means "no primary". It is compared against child row ids in addOrganizations,
		// addEmails and addPhones. For example, if primary_phone holds 42, only the phone row with
		// _id 42 gets preferred rank 1 and the rest get 0.
		long primaryPhoneId = -1;
		long primaryOrganizationId = -1;
		long primaryEmailId = -1;
		if (hasValue(cursor, primaryPhoneColumnIndex)) {
			primaryPhoneId = cursor
					.getLong(primaryPhoneColumnIndex);
		}
		if (hasValue(cursor, primaryOrganizationColumnIndex)) {
			primaryOrganizationId = cursor.getLong(primaryOrganizationColumnIndex);
		}
		if (hasValue(cursor, primaryEmailColumnIndex)) {
			primaryEmailId = cursor
					.getLong(primaryEmailColumnIndex);
		}
		
		// Each call runs its own query against a different child table, so reading one contact
		// costs seven extra queries. Each call fills a different repeated field, so their order
		// does not change the result.
		addInstantMessengers(builder);
		addOrganizations(builder, primaryOrganizationId);
		addEmails(builder, primaryEmailId);
		addMemberships(builder);
		addPostalAddresses(builder);
		addPhones(builder, primaryPhoneId);
		addPhotos(builder);
		return builder.build();
	}

	/**
	 * Builds a Contact from the current groups row. A column that is missing or null leaves the
	 * matching field unset instead of defaulting it.
	 */
	private Contact readGroup(Cursor cursor) {
		int idColumnIndex = cursor.getColumnIndex("_id");
		int nameColumnIndex = cursor.getColumnIndex("name");
		int systemIdColumnIndex = cursor.getColumnIndex("system_id");
		int notesColumnIndex = cursor.getColumnIndex("notes");
		int accountColumnIndex = cursor.getColumnIndex("_sync_account");
		int accountTypeColumnIndex = cursor
				.getColumnIndex("_sync_account_type");
		int shouldSyncColumnIndex = cursor.getColumnIndex("should_sync");
		ContactGroupBuilder builder = Contact.newBuilder();
		if (hasValue(cursor, idColumnIndex)) {
			long id = cursor.getLong(idColumnIndex);
			builder.setId(id);
		}
		if (hasValue(cursor, nameColumnIndex)) {
			String name = cursor.getString(nameColumnIndex);
			builder.setTitle(name);
		}
		if (hasValue(cursor, systemIdColumnIndex)) {
			String systemId = cursor.getString(systemIdColumnIndex);
			builder.setSystemId(systemId);
		}
		if (hasValue(cursor, notesColumnIndex)) {
			String notes = cursor.getString(notesColumnIndex);
			builder.setNotes(notes);
		}
		if (hasValue(cursor, accountColumnIndex)) {
			String account = cursor.getString(accountColumnIndex);
			builder.setAccountName(account);
		}
		if (hasValue(cursor, accountTypeColumnIndex)) {
			String accountType = cursor.getString(accountTypeColumnIndex);
			builder.setAccountType(accountType);
		}
		if (hasValue(cursor, shouldSyncColumnIndex)) {
			int shouldSync = cursor
					.getInt(shouldSyncColumnIndex);
			builder.setShouldSync(shouldSync);
		}
		return builder.build();
	}
	
	/**
	 * Loads every organization row whose person matches the contact id. ContactSource.forNumber
	 * returns null for numbers it does not know, and in that case the type is left unset. The rank
	 * is 1 only when the builder's sequence equals primaryOrganizationId.
	 */
	private void addOrganizations(ContactBuilder2 builder, long primaryOrganizationId){
		if(builder.hasId()){
			Uri uri = organizationsUri;
			String selection = "person=" + builder.getId();
			Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				int idColumnIndex = cursor.getColumnIndex("_id");
				int companyColumnIndex = cursor.getColumnIndex("company");
				int typeColumnIndex = cursor.getColumnIndex("type");
				int labelColumnIndex = cursor.getColumnIndex("label");
				while(cursor.moveToNext()){
					OrganizationBuilder organizationBuilder = Company.newBuilder();
					if(hasValue(cursor, idColumnIndex)){
						organizationBuilder.setId(cursor.getLong(idColumnIndex));
					}
					if(hasValue(cursor, companyColumnIndex)){
						organizationBuilder.setCompany(cursor.getString(companyColumnIndex));
					}
					if(hasValue(cursor, typeColumnIndex)){
						ContactSource source = ContactSource.forNumber(cursor.getInt(typeColumnIndex));
						if(source != null){
							organizationBuilder.setType(source);
						}
					}
					if(hasValue(cursor, labelColumnIndex)){
						organizationBuilder.setLabel(cursor.getString(labelColumnIndex));
					}
					if(organizationBuilder.getSequence() == primaryOrganizationId){
						organizationBuilder.setRank(1);
					}else{
						organizationBuilder.setRank(0);
					}
					builder.addCompany(organizationBuilder.build());
				}
				cursor.close();
			}
		}
	}
	
	/**
	 * Loads email rows, which are contact-method rows with kind=1, for this contact. The rank is 1
	 * only when the builder's serial equals primaryEmailId. Type numbers unknown to ContactType
	 * are skipped.
	 */
	private void addEmails(ContactBuilder2 builder, long primaryEmailId){
		if(builder.hasId()){
			Uri uri = contactMethodsUri;
			String selection = "person=" + builder.getId() + " and kind=1";
			Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				int idColumnIndex = cursor.getColumnIndex("_id");
				int emailColumnIndex = cursor.getColumnIndex("data");
				int typeColumnIndex = cursor.getColumnIndex("type");
				int labelColumnIndex = cursor.getColumnIndex("label");
				while(cursor.moveToNext()){
					EmailBuilder emailBuilder = Device.newBuilder();
					if(hasValue(cursor, idColumnIndex)){
						emailBuilder.setId(cursor.getLong(idColumnIndex));
					}
					if(hasValue(cursor, emailColumnIndex)){
						emailBuilder.setAddress(cursor.getString(emailColumnIndex));
					}
					if(hasValue(cursor, typeColumnIndex)){
						ContactType type = ContactType.forNumber(cursor.getInt(typeColumnIndex));
						if(type != null){
							emailBuilder.setType(type);
						}
					}
					if(hasValue(cursor, labelColumnIndex)){
						emailBuilder.setLabel(cursor.getString(labelColumnIndex));
					}
					if(emailBuilder.getSerial() == primaryEmailId){
						emailBuilder.setRank(1);
					}else{
						emailBuilder.setRank(0);
					}
					builder.addDevice(emailBuilder.build());
				}
				cursor.close();
			}
		}
	}
	
	/**
	 * Loads phone rows for this contact. An entry gets preferred rank 1 when its _id equals
	 * primaryPhoneId; with the -1 sentinel, no normal row id matches.
	 */
	private void addPhones(ContactBuilder2 builder, long primaryPhoneId){
		if(builder.hasId()){
			Uri uri = phonesUri;
			String selection = "person=" + builder.getId();
			Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				int idColumnIndex = cursor.getColumnIndex("_id");
				int numberColumnIndex = cursor.getColumnIndex("number");
				int typeColumnIndex = cursor.getColumnIndex("type");
				int labelColumnIndex = cursor.getColumnIndex("label");
				while(cursor.moveToNext()){
					PhoneBuilder phoneBuilder = PhoneNumber.newBuilder();
					if(hasValue(cursor, idColumnIndex)){
						phoneBuilder.setId(cursor.getLong(idColumnIndex));
					}
					if(hasValue(cursor, numberColumnIndex)){
						phoneBuilder.setNumber(cursor.getString(numberColumnIndex));
					}
					if(hasValue(cursor, typeColumnIndex)){
						PhoneType type = PhoneType.forNumber(cursor.getInt(typeColumnIndex));
						if(type != null){
							phoneBuilder.setType(type);
						}
					}
					if(hasValue(cursor, labelColumnIndex)){
						phoneBuilder.setLabel(cursor.getString(labelColumnIndex));
					}
					if(phoneBuilder.getId() == primaryPhoneId){
						phoneBuilder.setPreferredRank(1);
					}else{
						phoneBuilder.setPreferredRank(0);
					}
					builder.addPhone(phoneBuilder.build());
				}
				cursor.close();
			}
		}
	}
	
	/**
	 * Loads postal addresses, which are contact-method rows with kind=3. There is no primary
	 * marking for them. The aux_data column is read through ImProtocol.fromId, and a null result
	 * leaves the protocol unset.
	 */
	private void addPostalAddresses(ContactBuilder2 builder){
		if(builder.hasId()){
			Uri uri = contactMethodsUri;
			String selection = "person=" + builder.getId() + " and kind=3";
			Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				int idColumnIndex = cursor.getColumnIndex("_id");
				int dataColumnIndex = cursor.getColumnIndex("data");
				int typeColumnIndex = cursor.getColumnIndex("type");
				// Index of the aux_data column, or -1 if the table has none.
				int auxDataColumidColumnIndexnIndex = cursor.getColumnIndex("aux_data");
				int labelColumnIndex = cursor.getColumnIndex("label");
				while(cursor.moveToNext()){
					ContactBuilder postalAddressBuilder = ContactMessage.newBuilder();
					if(hasValue(cursor, idColumnIndex)){
						postalAddressBuilder.setId(cursor.getLong(idColumnIndex));
					}
					if(hasValue(cursor, dataColumnIndex)){
						postalAddressBuilder.setName(cursor.getString(dataColumnIndex));
					}
					if(hasValue(cursor, typeColumnIndex)){
						ContactInfoType type = ContactInfoType.forNumber(cursor.getInt(typeColumnIndex));
						if(type != null){
							postalAddressBuilder.setType(type);
						}
					}
					if(hasValue(cursor, auxDataColumidColumnIndexnIndex)){
						ImProtocol protocol = ImProtocol.fromId(cursor.getInt(auxDataColumidColumnIndexnIndex));
						if(protocol != null){
							postalAddressBuilder.setProtocol(protocol);
						}
					}
					if(hasValue(cursor, labelColumnIndex)){
						postalAddressBuilder.setLabel(cursor.getString(labelColumnIndex));
					}
					builder.addContactMessage(postalAddressBuilder.build());
				}
				cursor.close();
			}
		}
	}
	
	/**
	 * Loads contact-method rows with kind=2 into Profile messages. The data column becomes the
	 * formatted address, and type numbers unknown to AddressType are skipped.
	 */
	private void addInstantMessengers(ContactBuilder2 builder){
		if(builder.hasId()){
			Uri uri = contactMethodsUri;
			String selection = "person=" + builder.getId() + " and kind=2";
			Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				int idColumnIndex = cursor.getColumnIndex("_id");
				int dataColumnIndex = cursor.getColumnIndex("data");
				int typeColumnIndex = cursor.getColumnIndex("type");
				int labelColumnIndex = cursor.getColumnIndex("label");
				while(cursor.moveToNext()){
					InstantMessengerBuilder messengerBuilder = Profile.newBuilder();
					if(hasValue(cursor, idColumnIndex)){
						messengerBuilder.setId(cursor.getLong(idColumnIndex));
					}
					if(hasValue(cursor, dataColumnIndex)){
						messengerBuilder.setFormattedAddress(cursor.getString(dataColumnIndex));
					}
					if(hasValue(cursor, typeColumnIndex)){
						AddressType type = AddressType.forNumber(cursor.getInt(typeColumnIndex));
						if(type != null){
							messengerBuilder.setType(type);
						}
					}
					if(hasValue(cursor, labelColumnIndex)){
						messengerBuilder.setLabel(cursor.getString(labelColumnIndex));
					}
					builder.addProfile(messengerBuilder.build());
				}
				cursor.close();
			}
		}
	}
	
	/**
	 * Adds one Token per photo row. A row whose data blob is null is skipped entirely, even if it
	 * has an _id. The blob bytes are copied into a ByteString.
	 */
	private void addPhotos(ContactBuilder2 builder){
		if(builder.hasId()){
			Uri uri = photosUri;
			String selection = "person=" + builder.getId();
			Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				int idColumnIndex = cursor.getColumnIndex("_id");
				int dataColumnIndex = cursor.getColumnIndex("data");
				
				while(cursor.moveToNext()){
					if(hasValue(cursor, dataColumnIndex)){
						PhotoBuilder photoBuilder = Token.newBuilder();
						if(hasValue(cursor, idColumnIndex)){
							photoBuilder.setId(cursor.getLong(idColumnIndex));
						}
						photoBuilder.setExtraValue(ByteString.copyFrom(cursor.getBlob(dataColumnIndex)));
						builder.addToken(photoBuilder.build());
					}
				}
				cursor.close();
			}
		}
	}
	
	/**
	 * Adds one Event per membership row of this contact, carrying the membership row id and its
	 * group_id.
	 */
	private void addMemberships(ContactBuilder2 builder){
		if(builder.hasId()){
			Uri uri = groupMembershipUri;
			String selection = "person=" + builder.getId();
			Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				int idColumnIndex = cursor.getColumnIndex("_id");
				int datColumnIndex = cursor.getColumnIndex("group_id");
				
				while(cursor.moveToNext()){
					GroupMembershipBuilder mBuilder = Event.newBuilder();
					if(hasValue(cursor, idColumnIndex)){
						mBuilder.setId(cursor.getLong(idColumnIndex));
					}
					if(hasValue(cursor, datColumnIndex)){
						mBuilder.setGroupId(cursor.getLong(datColumnIndex));
					}
					builder.addEvent(mBuilder.build());
				}
				
				cursor.close();
			}
		}
	}

	/**
	 * Checks the index first, so a column index of -1 is never passed to isNull.
	 */
	private boolean hasValue(Cursor cursor, int columnIndex) {
		return columnIndex != -1 && !cursor.isNull(columnIndex);
	}

	/**
	 * Reopens the shared contacts cursor only when it is null or closed. Repeated calls therefore
	 * keep the same result set, and new rows appear only after refresh. If the query returns null,
	 * the old column map is kept.
	 */
	private void refreshContactCursor() {
		if (contactCursor == null || contactCursor.isClosed()) {
			contactCursor = context.getContentResolver().query(contactsUri,
					null, null, null, null);
			if (contactCursor != null) {
				contactColumnIndexes.clear();
				String[] columnNames = contactCursor.getColumnNames();
				for (int i = 0; i < columnNames.length; i++) {
					contactColumnIndexes.put(columnNames[i], i);
				}
			}
		}
	}

	/**
	 * Does for groups what refreshContactCursor does for contacts: it reopens only when needed and
	 * rebuilds groupColumnIndexes from the new cursor.
	 */
	private void refreshGroupCursor() {
		if (groupCursor == null || groupCursor.isClosed()) {
			groupCursor = context.getContentResolver().query(groupsUri,
					null, null, null, null);
			if (groupCursor != null) {
				groupColumnIndexes.clear();
				String[] columnNames = groupCursor.getColumnNames();
				for (int i = 0; i < columnNames.length; i++) {
					groupColumnIndexes.put(columnNames[i], i);
				}
			}
		}
	}

	/**
	 * Opens throwaway cursors only to read the column names, then closes them. Each map is cleared
	 * only when its query returns a cursor, so a null result keeps whatever the map held before.
	 */
	private void initColumnIndexes() {
		Cursor cursor1 = context.getContentResolver().query(contactsUri,
				null, null, null, null);
		if (cursor1 != null) {
			contactColumnIndexes.clear();
			String[] columnNames = cursor1.getColumnNames();
			for (int i = 0; i < columnNames.length; i++) {
				contactColumnIndexes.put(columnNames[i], i);
			}
			cursor1.close();
		}
		Cursor cursor2 = context.getContentResolver().query(groupsUri, null,
				null, null, null);
		if (cursor2 != null) {
			groupColumnIndexes.clear();
			String[] columnNames = cursor2.getColumnNames();
			for (int i = 0; i < columnNames.length; i++) {
				groupColumnIndexes.put(columnNames[i], i);
			}
			cursor2.close();
		}
	}
	
	/**
	 * Clears the map before querying, unlike initColumnIndexes. If any of the five queries returns
	 * null, that table's prefixed keys are absent, so its to*Values helper writes only the
	 * caller-added keys.
	 */
	private void initDataColumnIndexes(){
		dataColumnIndexes.clear();
		Cursor cursor1 = getContext().getContentResolver().query(
				contactMethodsUri, null, null, null, null);
		if (cursor1 != null){
			String[] columnNames = cursor1.getColumnNames();
			for (int i = 0; i < columnNames.length; i++){
				dataColumnIndexes.put(methodPrefix+columnNames[i], i);
			}
			cursor1.close();
		}
		
		Cursor cursor2 = getContext().getContentResolver().query(
				groupMembershipUri,null, null, null, null);
		if(cursor2 != null){
			String[] columnNames = cursor2.getColumnNames();
			for(int i = 0; i < columnNames.length; i++){
				dataColumnIndexes.put(memberPrefix+columnNames[i], i);
			}
			cursor2.close();
		}
		
		Cursor cursor3 = getContext().getContentResolver().query(organizationsUri, null, null, null, null);
		if(cursor3 != null){
			String[] columnNames = cursor3.getColumnNames();
			for(int i = 0; i < columnNames.length; i++){
				dataColumnIndexes.put(orgPrefix+columnNames[i], i);
			}
			cursor3.close();
		}
		
		Cursor cursor4 = getContext().getContentResolver().query(phonesUri, null, null, null, null);
		if(cursor4 != null){
			String[] columnNames = cursor4.getColumnNames();
			for(int i = 0; i < columnNames.length; i++){
				dataColumnIndexes.put(phonePrefix+columnNames[i], i);
			}
			cursor4.close();
		}
		
		Cursor cursor5 = getContext().getContentResolver().query(photosUri, null, null, null, null);
		if(cursor5 != null){
			String[] columnNames = cursor5.getColumnNames();
			for(int i = 0; i < columnNames.length; i++){
				dataColumnIndexes.put(photoPrefix+columnNames[i], i);
			}
			cursor5.close();
		}
	}

	private Context getContext() {
		return context;
	}

	/**
	 * Null or already-closed cursors are skipped, so calling this twice does nothing the second
	 * time. The fields are not set to null; the refresh methods notice isClosed and reopen on
	 * their next use.
	 */
	@Override
	public void closeCursors() {
		if (groupCursor != null && !groupCursor.isClosed()) {
			groupCursor.close();
		}
		if (contactCursor != null && !contactCursor.isClosed()) {
			contactCursor.close();
		}
	}

	/**
	 * The close must come first: the refresh methods only reopen a cursor that is null or closed,
	 * so without it they would keep the old result set.
	 */
	@Override
	public void refresh() {
		closeCursors();
		refreshContactCursor();
		refreshGroupCursor();
	}

	/**
	 * Returns -1 without touching the provider when the title is missing or empty. Otherwise it
	 * looks up groups by exact name and uses only the first match. A match flagged deleted=1 is
	 * restored and made visible instead of duplicated. When no group matches, a new row is
	 * inserted and its id is taken from the returned URI.
	 */
	@Override
	public long insertGroup(Contact contactGroup) {
		long groupId = -1;
		if (contactGroup.hasTitle() && contactGroup.getTitle().length() > 0) {
			Cursor cursor = getContext().getContentResolver().query(groupsUri,
					null, "name=?", new String[] { contactGroup.getTitle() }, null);
			if (cursor != null) {
				if (cursor.moveToNext()) {
					int idColumnIndex = cursor.getColumnIndex("_id");
					if (hasValue(cursor, idColumnIndex)) {
						groupId = cursor.getLong(idColumnIndex);
						// Any value other than 1 in the deleted column counts as not deleted.
						int deleted = 1 == cursor.getInt(cursor
								.getColumnIndex("deleted")) ? 1 : 0;
						if (deleted == 1) {
							ContentValues values = new ContentValues();
							values.put("deleted", 0);
							values.put("group_visible", 1);
							getContext().getContentResolver().update(groupsUri,
									values, "_id=?", new String[] { "" + groupId });
						}
					}
				}
				cursor.close();
			}
			if (groupId == -1) {
				ContentValues values = toContentValues(contactGroup);
				Uri uri = getContext().getContentResolver().insert(groupsUri,
						values);
				groupId = Long.valueOf(uri.getLastPathSegment());
			}
		}
		return groupId;
	}
	
	/**
	 * Inserts the contact row first because every child row needs its id in person. Then
	 * messengers, non-primary organizations, emails and phones, postal addresses, photos and
	 * memberships are bulk inserted. Finally each primary entry is inserted on its own so its row
	 * id can be written back to the contact. Returns -1 and writes no children when the contact id
	 * cannot be parsed.
	 */
	@Override
	public long insertContact(TypeDescriptor typeDescriptor) {
		ContentValues values = toContentValues(typeDescriptor);
		Uri uri = getContext().getContentResolver().insert(contactsUri, values);
		long contactId = -1;
		try{
			// The id is the last path segment of the returned URI: if the insert returns a URI
			// ending in 57, contactId is 57.
			contactId = Long.valueOf(uri.getLastPathSegment());
		}catch(NumberFormatException ex){
			Log.e("ContactManagerV3", "inserContact contactId NumberFormatException");
			ex.printStackTrace();
			return contactId;
		}
		// Messengers have no primary handling. Each becomes a kind=2 contact-method row.
		if(typeDescriptor.getProfileCount() > 0){
			List<ContentValues> list = new ArrayList<ContentValues>();
			for(Profile messenger: (List<Profile>) typeDescriptor.getProfileList()){
				ContentValues value3 = toInstantMessengerValues(messenger);
				value3.put("kind", 2);
				value3.put("person", contactId);
				list.add(value3);
			}
			if(list.size() > 0){
				getContext().getContentResolver().bulkInsert(contactMethodsUri, list.toArray(new ContentValues[list.size()]));
			}
		}
		// Entries with a non-zero rank are primary; the last of them is inserted
		// separately below so that its row id can be stored on the contact.
		Company primaryOrganization = null;
		if(typeDescriptor.getCompanyCount() > 0){
			List<ContentValues> list = new ArrayList<ContentValues>();
			for(Company organization: (List<Company>) typeDescriptor.getCompanyList()){
				if(organization.getRank() == 0){
					ContentValues value = toOrganizationValues(organization);
					value.put("person", contactId);
					list.add(value);
				}else{
					// A primary replaced by a later non-zero rank becomes an ordinary row. For
					// example, organizations ranked 0, 2, 0, 1 give three bulk rows, and the
					// rank-1 entry is inserted last as primary.
					if(primaryOrganization != null){
						ContentValues value = toOrganizationValues(primaryOrganization);
						value.put("person", contactId);
						list.add(value);
					}
					primaryOrganization = organization;
				}
			}
			if(list.size() > 0){
				getContext().getContentResolver().bulkInsert(organizationsUri, list.toArray(new ContentValues[list.size()]));
			}
		}
		Device primaryEmail = null;
		if (typeDescriptor.getDeviceCount() > 0) {
			List<ContentValues> list = new ArrayList<ContentValues>();
			for (Device email : (List<Device>) typeDescriptor.getDeviceList()) {
				// Emails follow the organization rule, using getRank, and every row is tagged
				// kind=1.
				if (email.getRank() == 0){
					ContentValues value = toEmailValues(email);
					value.put("kind", 1);
					value.put("person", contactId);
					list.add(value);
				}else{
					if(primaryEmail != null){
						ContentValues value = toEmailValues(primaryEmail);
						value.put("kind", 1);
						value.put("person", contactId);
						list.add(value);
					}
					primaryEmail = email;
				}
			}
			if (list.size() > 0) {
				getContext().getContentResolver().bulkInsert(contactMethodsUri,
						list.toArray(new ContentValues[list.size()]));
			}
		}
		PhoneNumber primaryPhone = null;
		if (typeDescriptor.getPhoneCount() > 0) {
			List<ContentValues> list = new ArrayList<ContentValues>();
			for (PhoneNumber phone : (List<PhoneNumber>) typeDescriptor.getPhoneList()) {
				// Phones use getPreferredRank instead of getRank, but the rule is the same.
				if (phone.getPreferredRank() == 0) {
					ContentValues value = toPhoneValues(phone);
					value.put("person", contactId);
					list.add(value);
				} else {
					if (primaryPhone != null) {
						ContentValues value = toPhoneValues(primaryPhone);
						value.put("person", contactId);
						list.add(value);
					}
					primaryPhone = phone;
				}
			}
			// Unlike the blocks above, this bulkInsert also runs when the list is empty, for
			// example when there is only one phone and it has a non-zero rank.
			getContext().getContentResolver().bulkInsert(phonesUri,
					list.toArray(new ContentValues[list.size()]));
		}
		// Every postal address becomes a kind=3 contact-method row. There is no primary handling.
		if(typeDescriptor.getContactMessageCount() > 0){
			List<ContentValues> list = new ArrayList<ContentValues>();
			for(ContactMessage address: (List<ContactMessage>) typeDescriptor.getContactMessageList()){
				ContentValues value = toPostalAddressValues(address);
				value.put("kind", 3);
				value.put("person", contactId);
				list.add(value);
			}
			getContext().getContentResolver().bulkInsert(contactMethodsUri, list.toArray(new ContentValues[list.size()]));
		}
		
		if(typeDescriptor.getTokenCount() > 0){
			List<ContentValues> list = new ArrayList<ContentValues>();
			for(Token photo: (List<Token>) typeDescriptor.getTokenList()){
				// Photos without an extra value are skipped, so no empty photo rows are inserted.
				if (photo.hasExtraValue()){
					ContentValues value = toPhotoValues(photo);
					value.put("person", contactId);
					list.add(value);
				}
			}
			
			getContext().getContentResolver().bulkInsert(photosUri, list.toArray(new ContentValues[list.size()]));
		}
		
		// Every Event becomes a membership row pointing at the new contact.
		if(typeDescriptor.getEventCount() > 0){
			List<ContentValues> list = new ArrayList<ContentValues>();
			for(Event membership: (List<Event>) typeDescriptor.getEventList()){
				ContentValues value = toMembershipValues(membership);
				value.put("person", contactId);
				list.add(value);
			}
			getContext().getContentResolver().bulkInsert(groupMembershipUri, list.toArray(new ContentValues[list.size()]));
		}
		
		// The values object is reused to hold only primary_* ids. Clearing it keeps the final
		// update from rewriting the contact fields already inserted.
		values.clear();
		if(primaryEmail != null){
			ContentValues value = toEmailValues(primaryEmail);
			value.put("kind", 1);
			value.put("person", contactId);
			// Inserted singly, unlike the bulk rows, because bulkInsert returns only a count and
			// the row id is needed for primary_email.
			Uri insertedUri = getContext().getContentResolver().insert(contactMethodsUri, value);
			try{
				values.put("primary_email", Long.valueOf(insertedUri.getLastPathSegment()));
			}catch(NumberFormatException ex){
				Log.e("ContactManagerImplV3", "insertContact primaryEmailId NumberFormatException");
				ex.printStackTrace();
			}
		}
		if(primaryPhone != null){
			ContentValues value = toPhoneValues(primaryPhone);
			value.put("person", contactId);
			Uri insertedUri = getContext().getContentResolver().insert(phonesUri, value);
			try{
				values.put("primary_phone", Long.valueOf(insertedUri.getLastPathSegment()));
			}catch(NumberFormatException ex){
				Log.e("ContactManagerImplV3", "insertContact primaryPhoneId NumberFormatException");
				ex.printStackTrace();
			}
		}
		if(primaryOrganization != null){
			ContentValues value = toOrganizationValues(primaryOrganization);
			value.put("person", contactId);
			Uri insertedUri = getContext().getContentResolver().insert(organizationsUri, value);
			try{
				values.put("primary_organization", Long.valueOf(insertedUri.getLastPathSegment()));
			}catch(NumberFormatException ex){
				Log.e("ContactManagerImplV3", "insertContact primaryOrganizationId NumberFormatException");
				ex.printStackTrace();
			}
		}
		// The update targets the contact's own URI returned by the first insert. It is skipped
		// when no primary entry existed or every id parse failed.
		if(values.size() > 0){
			getContext().getContentResolver().update(uri, values, null, null);
		}
		return contactId;
	}

	/**
	 * beginIndex is zero-based: the cursor is parked at beginIndex - 1, so the first moveToNext
	 * lands on it. A count of -1 reads to the end. Because the limit is checked after each add, a
	 * count of 0 still returns one contact. A beginIndex past the end returns an empty list.
	 */
	@Override
	public List getContacts(int beginIndex, int count) {
		refreshContactCursor();
		List contacts = new ArrayList();
		if (contactCursor != null) {
			// The shared cursor is reused between calls, so rows added or removed since it was
			// opened are not seen until refresh.
			contactCursor.moveToPosition(beginIndex - 1);
			int readCount = 0;
			while (contactCursor.moveToNext()) {
				TypeDescriptor contact = readContact(contactCursor);
				contacts.add(contact);
				++readCount;
				if (count != -1 && readCount >= count) {
					break;
				}
			}
		}
		return contacts;
	}

	@Override
	public void clearContacts() {
		// Each of the six deletes uses no selection, so it removes every row of its table. The row
		// counts are logged.
		Log.i("ContactManagerImplV3", "clearContacts: "
				+ getContext().getContentResolver().delete(contactsUri, null,
						null) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactMethods: "
				+ getContext().getContentResolver().delete(contactMethodsUri,
						null, null) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactOrganizations: "
				+ getContext().getContentResolver().delete(organizationsUri,
						null, null) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactMemberships: "
				+ getContext().getContentResolver().delete(groupMembershipUri,
						null, null) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactPhones: "
				+ getContext().getContentResolver().delete(phonesUri, null,
						null) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactPhotos: "
				+ getContext().getContentResolver().delete(photosUri, null,
						null) + " rows deleted.");
	}

	@Override
	public void deleteContact(long id) {
		// Deletes the contact row by _id, then every child row whose person is that id, in five
		// more deletes. Nothing is returned; the counts only go to the log.
		Log.i(
				"ContactManagerImplV3",
				"deleteContact: "
						+ getContext().getContentResolver().delete(
								contactsUri, "_id=?",
								new String[] { "" + id }) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactMethods: "
				+ getContext().getContentResolver().delete(contactMethodsUri,
						"person=?", new String[] { "" + id }) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactOrganizations: "
				+ getContext().getContentResolver().delete(organizationsUri,
						"person=?", new String[] { "" + id }) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactMemberships: "
				+ getContext().getContentResolver().delete(groupMembershipUri,
						"person=?", new String[] { "" + id }) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactPhones: "
				+ getContext().getContentResolver().delete(phonesUri,
						"person=?", new String[] { "" + id }) + " rows deleted.");
		Log.i("ContactManagerImplV3", "clearContactPhotoes: "
				+ getContext().getContentResolver().delete(photosUri,
						"person=?", new String[] { "" + id }) + " rows deleted.");
	}

	@Override
	public void deleteContactsBeforeOrAfter(long maxId, boolean beforeOrAfter) {
		// true selects ids at or below maxId, and false selects ids above it. With maxId 100 and
		// true, the filters are "_id<=100" for contacts and "person<=100" for child rows. A value
		// from getLastContactId can serve as this boundary.
		String beforeOrAfterWhere = beforeOrAfter?"_id<=" + maxId:"_id>"+maxId;
		String beforeOrAfterPersonWhere = beforeOrAfter? "person<=" + maxId : "person>"+maxId;
		Log.i("ContactManagerImplV3", "clearContacts: "
				+ getContext().getContentResolver().delete(contactsUri, beforeOrAfterWhere,
						null) + " rows deleted id:"+maxId+" beforeOrAfter: "+beforeOrAfter);
		Log.i("ContactManagerImplV3", "clearContactMethods: "
				+ getContext().getContentResolver().delete(contactMethodsUri,
						beforeOrAfterPersonWhere, null) + " rows deleted id:"+maxId+" beforeOrAfter: "+beforeOrAfter);
		Log.i("ContactManagerImplV3", "clearContactOrganizations: "
				+ getContext().getContentResolver().delete(organizationsUri,
						beforeOrAfterPersonWhere, null) + " rows deleted id:"+maxId+" beforeOrAfter: "+beforeOrAfter);
		Log.i("ContactManagerImplV3", "clearContactMemberships: "
				+ getContext().getContentResolver().delete(groupMembershipUri,
						beforeOrAfterPersonWhere, null) + " rows deleted id:"+maxId+" beforeOrAfter: "+beforeOrAfter);
		Log.i("ContactManagerImplV3", "clearContactPhones: "
				+ getContext().getContentResolver().delete(phonesUri,
						beforeOrAfterPersonWhere, null) + " rows deleted id:"+maxId+" beforeOrAfter: "+beforeOrAfter);
		Log.i("ContactManagerImplV3", "clearContactPhotoes: "
				+ getContext().getContentResolver().delete(photosUri,
						beforeOrAfterPersonWhere, null) + " rows deleted id:"+maxId+" beforeOrAfter: "+beforeOrAfter);
	}

	@Override
	public void deleteGroupsBeforeOrAfter(long maxId, boolean beforeOrAfter,
			HashSet excludedIds) {
		// The same before or after filter as for contacts, combined with starredFilter so the
		// starred group is never selected.
		String beforeOrAfterWhere = beforeOrAfter?"_id<=" + maxId + " AND "+ starredFilter
				:"_id>"+maxId + " AND "+ starredFilter;
		Cursor cursor = getContext().getContentResolver().query(groupsUri,
				new String[]{"_id"},
				beforeOrAfterWhere, null, null);
		ArrayList groupIds = new ArrayList();
		if(cursor!=null){
			while(cursor.moveToNext()){
				long groupId = cursor.getLong(0);
				// groupId is autoboxed to Long before the lookup, so excludedIds must hold Long
				// values; an Integer with the same number does not match.
				if(!excludedIds.contains(groupId)){
					groupIds.add(groupId);
				}
			}
			cursor.close();
		}
		// Ids are gathered and the query cursor is closed before any group is deleted.
		for (Long groupId : (ArrayList<Long>) groupIds) {
			deleteGroup(groupId.longValue());
		}
	}

	/**
	 * Returns the row count of the shared cursor's snapshot, which can be stale until refresh.
	 * Returns 0 when the provider gave no cursor.
	 */
	@Override
	public int getContactCount() {
		refreshContactCursor();
		return contactCursor != null ? contactCursor.getCount() : 0;
	}

	/**
	 * Runs a fresh query instead of using the shared cursor, so a contact inserted since the last
	 * refresh is found. Returns null when no row has this id or the query gives no cursor.
	 */
	@Override
	public TypeDescriptor getContact(long id) {
		Cursor cursor = getContext().getContentResolver().query(contactsUri,
				null, "_id=?", new String[] { "" + id }, null);
		TypeDescriptor contact = null;
		if (cursor != null) {
			if (cursor.moveToNext()) {
				contact = readContact(cursor);
				cursor.close();
			} else {
				cursor.close();
			}
		}
		return contact;
	}

	/**
	 * Uses the same paging rules as getContacts: zero-based beginIndex, -1 for all remaining rows,
	 * and at least one group when count is 0 and rows remain.
	 */
	@Override
	public List getGroups(int beginIndex, int count) {
		refreshGroupCursor();
		List groups = new ArrayList();
		if (groupCursor != null) {
			groupCursor.moveToPosition(beginIndex - 1);
			int readCount = 0;
			while (groupCursor.moveToNext()) {
				Contact contactGroup = readGroup(groupCursor);
				groups.add(contactGroup);
				++readCount;
				if (count != -1 && readCount >= count) {
					break;
				}
			}
		}
		return groups;
	}

	/**
	 * Only fields that are present, and whose columns exist, are written. A group without an id is
	 * only logged.
	 */
	@Override
	public void updateGroup(Contact updatedGroup) {
		if (updatedGroup.hasId()) {
			ContentValues values = toContentValues(updatedGroup);
			Log.i("ContactManagerImplV3", "updateContactGroup: "
					+ getContext().getContentResolver().update(groupsUri,
							values, "_id=?",
							new String[] { "" + updatedGroup.getId() })
					+ " rows updated.");
		} else {
			Log.w("ContactManagerImplV3", "updateContactGroup: group has no id attribute, so no row is affected.");
		}
	}
	
	/**
	 * Updates the contact row, then handles each child list. An entry with a stored row id is
	 * updated in place, and one without is bulk inserted. Child rows absent from the message are
	 * left untouched. Each kind reads its row id from a different getter: getTimestamp,
	 * getSequence, getSerial, getId, getExtraId.
	 */
	@Override
	public void updateContact(TypeDescriptor updatedContact){
		if(updatedContact.hasId()){
			ContentValues value_s = toContentValues(updatedContact);
			Log.i("ContactManagerImplV3", "updateContact: "
					+ getContext().getContentResolver().update(contactsUri,
							value_s, "_id=" + updatedContact.getId(), null) + " rows updated.");
			
			if(updatedContact.getProfileCount() > 0){
				List<ContentValues> list = new ArrayList<ContentValues>();
				for(Profile protocol: (List<Profile>) updatedContact.getProfileList()){
					ContentValues value = toInstantMessengerValues(protocol);
					value.put("kind", 2);
					value.put("person", updatedContact.getId());
					if(protocol.hasTimestamp()){
						getContext().getContentResolver().update(contactMethodsUri, value, "_id="+protocol.getTimestamp(), null);
					}else{
						list.add(value);
					}
				}
				if(list.size() > 0){
					getContext().getContentResolver().bulkInsert(contactMethodsUri, list.toArray(new ContentValues[list.size()]));
				}
			}
			
			// The rank rule is the same as in insertContact. A displaced primary with a sequence
			// is updated in place instead of being queued for insert.
			Company primaryOrganization = null;
			if(updatedContact.getCompanyCount() > 0){
				List<ContentValues> list = new ArrayList<ContentValues>();
				for(Company organization: (List<Company>) updatedContact.getCompanyList()){
					if(organization.getRank()==0){
						ContentValues value = toOrganizationValues(organization);
						value.put("person", updatedContact.getId());
						if(organization.hasSequence()){
							getContext().getContentResolver().update(organizationsUri, value, "_id="+organization.getSequence(), null);
						}else{
							list.add(value);
						}
					}else{
						if(primaryOrganization != null){
							ContentValues value = toOrganizationValues(primaryOrganization);
							value.put("person", updatedContact.getId());
							if(primaryOrganization.hasSequence()){
								getContext().getContentResolver().update(organizationsUri, value, "_id="+primaryOrganization.getSequence(), null);
							}else{
								list.add(value);
							}
						}
						primaryOrganization = organization;
					}
				}
				if(list.size() > 0){
					getContext().getContentResolver().bulkInsert(organizationsUri, list.toArray(new ContentValues[list.size()]));
				}
			}
			
			Device primaryEmail = null;
			if(updatedContact.getDeviceCount() > 0){
				List<ContentValues> list = new ArrayList<ContentValues>();
				for(Device email: (List<Device>) updatedContact.getDeviceList()){
					if(email.getRank()==0){
						ContentValues value = toEmailValues(email);
						value.put("kind", 1);
						value.put("person", updatedContact.getId());
						if(email.hasSerial()){
							getContext().getContentResolver().update(contactMethodsUri, value, "_id="+email.getSerial(), null);
						}else{
							list.add(value);
						}
					}else{
						if(primaryEmail != null){
							ContentValues value = toEmailValues(primaryEmail);
							value.put("kind", 1);
							value.put("person", updatedContact.getId());
							if(primaryEmail.hasSerial()){
								getContext().getContentResolver().update(contactMethodsUri, value, "_id="+primaryEmail.getSerial(), null);
							}else{
								list.add(value);
							}
						}
						primaryEmail = email;
					}
				}
				if(list.size() > 0){
					getContext().getContentResolver().bulkInsert(contactMethodsUri, list.toArray(new ContentValues[list.size()]));
				}
			}
			
			PhoneNumber primaryPhone = null;
			if(updatedContact.getPhoneCount() > 0){
				List<ContentValues> list = new ArrayList<ContentValues>();
				for(PhoneNumber phone: (List<PhoneNumber>) updatedContact.getPhoneList()){
					if(phone.getPreferredRank() == 0){
						ContentValues value = toPhoneValues(phone);
						value.put("person", updatedContact.getId());
						if(phone.hasId()){
							getContext().getContentResolver().update(phonesUri, value, "_id="+phone.getId(), null);
						}else{
							list.add(value);
						}
					}else{
						if(primaryPhone != null){
							ContentValues value = toPhoneValues(primaryPhone);
							value.put("person", updatedContact.getId());
							if(primaryPhone.hasId()){
								getContext().getContentResolver().update(phonesUri, value, "_id="+primaryPhone.getId(), null);
							}else{
								list.add(value);
							}
						}
						primaryPhone = phone;
					}
				}
				if(list.size() > 0){
					getContext().getContentResolver().bulkInsert(phonesUri, list.toArray(new ContentValues[list.size()]));
				}
			}
			
			if(updatedContact.getContactMessageCount() > 0){
				List<ContentValues> list = new ArrayList<ContentValues>();
				for(ContactMessage address: (List<ContactMessage>) updatedContact.getContactMessageList()){
					ContentValues value = toPostalAddressValues(address);
					value.put("kind", 3);
					value.put("person", updatedContact.getId());
					if(address.hasId()){
						getContext().getContentResolver().update(contactMethodsUri, value, "_id="+address.getId(), null);
					}else{
						list.add(value);
					}
				}
				if(list.size() > 0){
					getContext().getContentResolver().bulkInsert(contactMethodsUri,  list.toArray(new ContentValues[list.size()]));
				}
			}
			
			if(updatedContact.getTokenCount() > 0){
				List<ContentValues> list = new ArrayList<ContentValues>();
				for(Token photo: (List<Token>) updatedContact.getTokenList()){
					ContentValues value = toPhotoValues(photo);
					value.put("person", updatedContact.getId());
					// A photo is updated in place when hasExtra is true, using getExtraId as the
					// row id; otherwise it is inserted.
					if(photo.hasExtra()){
						getContext().getContentResolver().update(photosUri, value, "_id="+photo.getExtraId(), null);
					}else{
						list.add(value);
					}
				}
				if(list.size() > 0){
					getContext().getContentResolver().bulkInsert(photosUri, list.toArray(new ContentValues[list.size()]));
				}
			}
			
			if(updatedContact.getEventCount() > 0){
				List<ContentValues> list = new ArrayList<ContentValues>();
				for(Event membership: (List<Event>) updatedContact.getEventList()){
					ContentValues value = toMembershipValues(membership);
					value.put("person", updatedContact.getId());
					if(membership.hasId()){
						getContext().getContentResolver().update(groupMembershipUri, value, "_id="+membership.getId(), null);
					}else{
						list.add(value);
					}
				}
				// Runs even when every membership had an id, in which case the array is empty.
				getContext().getContentResolver().bulkInsert(groupMembershipUri, list.toArray(new ContentValues[list.size()]));
			}
			
			// value_s is reused to collect only the primary_* ids written at the end.
			value_s.clear();
			if(primaryEmail != null){
				ContentValues value = toEmailValues(primaryEmail);
				value.put("kind", 1);
				value.put("person", updatedContact.getId());
				// An existing primary keeps its row id, which is written back as-is. A new primary
				// is inserted to obtain one. Phones and organizations below follow the same rule.
				if(primaryEmail.hasSerial()){
					getContext().getContentResolver().update(contactMethodsUri, value, "_id="+primaryEmail.getSerial(), null);
					value_s.put("primary_email", primaryEmail.getSerial());
				}else{
					Uri uri = getContext().getContentResolver().insert(contactMethodsUri, value);
					try{
						value_s.put("primary_email", Long.valueOf(uri.getLastPathSegment()));
					}catch(NumberFormatException ex){
						Log.e("ContactManagerImplV3", "insertContact primaryEmailId NumberFormatException");
						ex.printStackTrace();
					}
				}
			}
			if(primaryPhone != null){
				ContentValues value = toPhoneValues(primaryPhone);
				value.put("person", updatedContact.getId());
				if(primaryPhone.hasId()){
					getContext().getContentResolver().update(phonesUri, value, "_id="+primaryPhone.getId(), null);
					value_s.put("primary_phone", primaryPhone.getId());
				}else{
					Uri uri = getContext().getContentResolver().insert(phonesUri, value);
					try{
						value_s.put("primary_phone", Long.valueOf(uri.getLastPathSegment()));
					}catch(NumberFormatException ex){
						Log.e("ContactManagerImplV3", "insertContact primaryPhoneId NumberFormatException");
						ex.printStackTrace();
					}
				}
			}
			if(primaryOrganization != null){
				ContentValues value = toOrganizationValues(primaryOrganization);
				value.put("person", updatedContact.getId());
				if(primaryOrganization.hasSequence()){
					getContext().getContentResolver().update(organizationsUri, value, "_id="+primaryOrganization.getSequence(), null);
					value_s.put("primary_organization", primaryOrganization.getSequence());
				}else{
					Uri uri = getContext().getContentResolver().insert(organizationsUri, value);
					try{
						value_s.put("primary_organization", Long.valueOf(uri.getLastPathSegment()));
					}catch(NumberFormatException ex){
						Log.e("ContactManagerImplV3", "insertContact primaryOrganizationId NumberFormatException");
						ex.printStackTrace();
					}
				}
			}
			// Writes the primary ids to the contact row, and only when at least one was collected.
			if(value_s.size() > 0){
				getContext().getContentResolver().update(contactsUri, value_s, "_id="+updatedContact.getId(), null);
			}
		}
	}

	/**
	 * Selects every group except the one excluded by starredFilter, then deletes them one by one
	 * after the cursor is closed.
	 */
	@Override
	public void deleteAllGroups() {
		Cursor cursor = getContext().getContentResolver().query(groupsUri,
				new String[]{"_id"},
				starredFilter, null, null);
		ArrayList groupIds = new ArrayList();
		if(cursor!=null){
			while(cursor.moveToNext()){
				groupIds.add(cursor.getLong(0));
			}
			cursor.close();
		}
		for (Long groupId : (ArrayList<Long>) groupIds) {
			deleteGroup(groupId.longValue());
		}
	}

	/**
	 * Only the groups row is deleted. Membership rows that point at it are left as they are.
	 */
	@Override
	public void deleteGroup(long id) {
		Log.i("ContactManagerImplV3", "deleteContactGroup: "
				+ getContext().getContentResolver().delete(groupsUri, "_id=?",
						new String[] { "" + id }) + " rows deleted.");
	}

	/**
	 * Uses the shared group cursor's snapshot, like getContactCount.
	 */
	@Override
	public int getGroupCount() {
		refreshGroupCursor();
		return groupCursor != null ? groupCursor.getCount() : 0;
	}

	/**
	 * Runs a fresh query by _id. Returns null when no row matches or the query gives no cursor.
	 */
	@Override
	public Contact getGroup(long id) {
		Cursor cursor = getContext().getContentResolver().query(groupsUri,
				null, "_id=?", new String[] { "" + id }, null);
		Contact group = null;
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

	/**
	 * Opens the shared cursors as a side effect if they are closed.
	 */
	@Override
	public void printTableColumns() {
		Log.i("ContactManagerImplV3", "printTableColumns "
				+ "groupTable:" + getGroupTableColumns());
		Log.i("ContactManagerImplV3", "printTableColumns "
				+ "contactTable:" + getContactTableColumns());
	}

	/**
	 * Joins the column names with a trailing ";" after each, for example "_id;name;". Returns an
	 * empty string when the provider gives no cursor.
	 */
	@Override
	public String getContactTableColumns() {
		StringBuffer buffer = new StringBuffer();
		refreshContactCursor();
		if (contactCursor != null) {
			String[] columnNames = contactCursor.getColumnNames();
			for (String columnName : columnNames) {
				buffer.append(columnName).append(";");
			}
		}
		return buffer.toString();
	}

	@Override
	public String getGroupTableColumns() {
		StringBuffer buffer = new StringBuffer();
		refreshGroupCursor();
		if (groupCursor != null) {
			String[] columnNames = groupCursor.getColumnNames();
			for (String columnName : columnNames) {
				buffer.append(columnName).append(";");
			}
		}
		return buffer.toString();
	}
	
	/**
	 * Sorts all groups by _id descending and reads the first row. Returns 0 when the table is
	 * empty, the cursor is null or there is no _id column. The result can serve as the maxId
	 * boundary for deleteGroupsBeforeOrAfter.
	 */
	@Override
	public long getLastGroupId(){
		long maxId = 0;
		Cursor cursor = getContext().getContentResolver().query(groupsUri, null, null, null, "_id DESC");
		if(cursor != null){
			if(cursor.moveToNext()){
				int idColumnIndex = cursor.getColumnIndex("_id");
				if(hasValue(cursor, idColumnIndex)){
					maxId = cursor.getLong(idColumnIndex);
				}
			}
			cursor.close();
		}
		return maxId;
	}
	
	/**
	 * Returns the highest contact _id the same way, or 0 when there is none. The result can serve
	 * as the maxId boundary for deleteContactsBeforeOrAfter.
	 */
	@Override
	public long getLastContactId(){
		long maxId = 0;
		Cursor cursor = getContext().getContentResolver().query(contactsUri, null, null, null, "_id DESC");
		if(cursor != null){
			if(cursor.moveToNext()){
				int idColumnIndex = cursor.getColumnIndex("_id");
				if(hasValue(cursor, idColumnIndex)){
					maxId = cursor.getLong(idColumnIndex);
				}
			}
			cursor.close();
		}
		return maxId;
	}
}
