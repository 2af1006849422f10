/*
 * Backs up groups and contacts from the legacy android.provider.Contacts tables in batches of up
 * to 25. The constructor opens one people cursor and one groups cursor that stay open across
 * calls; each load advances its cursor and closes it once moved past the last row, which is what
 * isContactEnd and isGroupEnd report. loadContact reads a batch of people and builds one OR
 * selection of their ids. It runs one query per detail table into a shared holder, then hands each
 * detail to its contact by person ID before packing to JSON.
 */
package com.wd.apithree;

import android.content.Context;
import android.database.Cursor;
import android.provider.Contacts.ContactMethods;
import android.provider.Contacts.GroupMembership;
import android.provider.Contacts.Groups;
import android.provider.Contacts.Organizations;
import android.provider.Contacts.People;
import android.provider.Contacts.Phones;
import android.provider.Contacts.Photos;

import com.wd.TCPChannel.LogTCP;
import com.wd.Utils;
import com.wd.backrestore.BackupBase;
import com.wd.contact.ContactQueryProgress;
import com.wd.org.apache.commons.codec.binary.Base64;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiThreeBackup extends BackupBase {

	public ApiThreeBackup(Context c, ContactQueryProgress p) {
		super(c, p);

		context = c;
		progress = p;
		// These counts serve only as progress totals; the batches themselves are bounded by the
		// cursors.
		groupNum = ContactUtils.getGroupNumber(c);
		contactNum = ContactUtils.getContactNumber(c);

		// Column order fixes the indices read in getContactsPeople, e.g. 5, 6 and 7 are the
		// primary phone, organization and email ids.
		String[] PEOPLE_PROJECTION = new String[] { People._ID, People.NAME, People.NOTES, People.STARRED, People.TIMES_CONTACTED, People.PRIMARY_PHONE_ID, People.PRIMARY_ORGANIZATION_ID,
				People.PRIMARY_EMAIL_ID };
		personCusor = context.getContentResolver().query(People.CONTENT_URI, PEOPLE_PROJECTION, null, null, null);

		String[] GROUPS_PROJECTION = new String[] { Groups._ID, Groups.NAME, Groups.SYSTEM_ID };
		groupCusor = context.getContentResolver().query(Groups.CONTENT_URI, GROUPS_PROJECTION, null, null, null);

		// contactsRead restarts at zero, so progress counts from this backup only.
		contactsRead = 0;
	}

	@Override
	public ArrayList<JSONObject> loadGroup() throws JSONException {
		ArrayList<Group> res = new ArrayList<Group>();
		// Reads up to 25 groups from where groupCusor stopped on the previous call.
		InitContactGroup(res);

		ArrayList<JSONObject> jList = new ArrayList<JSONObject>();

		for (Group g : res) {
			jList.add(g.pack());
		}

		res.clear();

		return jList;
	}

	@Override
	public ArrayList<JSONObject> loadContact() throws JSONException {
		ArrayList<Contact> res = new ArrayList<Contact>();

		// Six steps per contact: the people row plus five detail queries. Example: contactNum 40
		// and contactsRead 25 start at 150 of 240, and a final batch of 15 adds 15 per stage,
		// ending at 240.
		int allNumber = contactNum * 6;
		int alreadyNum = contactsRead * 6;
		getContactsPeople(personCusor, res);
		alreadyNum += res.size();
		progress.upadtePerson(allNumber, alreadyNum);

		// allItems is a scratch Contact whose lists gather the details of every contact in the
		// batch; they are split per person afterwards.
		Contact allItems = new Contact();
		// For an empty batch the selection is null, so the detail queries run unfiltered.
		String selection = SetcontactsListSelection(res);

		InitContactsOrg(allItems, selection);
		alreadyNum += res.size();
		progress.upadtePerson(allNumber, alreadyNum);
		InitContactsMethods(allItems, selection);
		alreadyNum += res.size();
		progress.upadtePerson(allNumber, alreadyNum);
		InitContactsGroupMember(allItems, selection);
		alreadyNum += res.size();
		progress.upadtePerson(allNumber, alreadyNum);
		InitContactsPhone(allItems, selection);
		alreadyNum += res.size();
		progress.upadtePerson(allNumber, alreadyNum);
		InitContactsPhoto(allItems, selection);
		alreadyNum += res.size();
		progress.upadtePerson(allNumber, alreadyNum);
		SetTempContactToContactsList(allItems, res);

		ArrayList<JSONObject> jList = new ArrayList<JSONObject>();

		for (Contact c : res) {
			jList.add(c.pack());
			contactsRead++;
			progress.upadtePack(contactNum, contactsRead);
		}

		res.clear();
		Utils.Logd("[RESTORE]", "Load clist num: " + jList.size());
		return jList;
	}

	@Override
	public boolean isContactEnd() {
		// A closed cursor means getContactsPeople has moved past the last row.
		return personCusor == null ? true : personCusor.isClosed();
	}

	@Override
	public boolean isGroupEnd() {
		return groupCusor == null ? true : groupCusor.isClosed();
	}

	/**
	 * For each contact, scans every list in allItems and keeps the entries whose personID matches,
	 * so cost grows with batch size times detail rows. A contact gets a fresh list for a category
	 * whenever allItems has any entries of it, even if none match; that list then stays empty.
	 */
	private void SetTempContactToContactsList(Contact allItems, ArrayList<Contact> contactsList) {

		if (contactsList != null) {
			for (int i = 0; i < contactsList.size(); i++) {
				LogTCP.w(String.valueOf(i));

				Contact contact = contactsList.get(i);
				if (contact == null || allItems == null)continue;

				// Detail rows carry the person column, and this id ties them to the contact.
				long personID = contact.person.id;

				int size,j;

				if (allItems.companies != null) {
					size = allItems.companies.size();
					if (size > 0) {
						contact.companies = new ArrayList<Company>();
						for (j = 0; j < size; j++) {
							Company company = allItems.companies.get(j);
							if (company != null && company.personID == personID) {
								// Primary flags come from comparing each entry's id with the
								// primary ids read from the people row.
								if (company.id == contact.mPrimaryOrg) {
									company.isPrimary = 1;
								} else
									company.isPrimary = 0;
								contact.companies.add(company);
							}

						}
					}
				}

				if (allItems.phones != null) {
					size = allItems.phones.size();
					if (size > 0) {
						contact.phones = new ArrayList<Phone>();
						for (j = 0; j < size; j++) {
							Phone phone = allItems.phones.get(j);
							if (phone != null && phone.personID == personID) {
								if (phone.id == contact.mPrimaryPhone) {
									phone.isPrimary = 1;
								} else
									phone.isPrimary = 0;
								contact.phones.add(phone);
							}
						}
					}
				}

				if (allItems.emails != null) {
					size = allItems.emails.size();
					if (size > 0) {
						contact.emails = new ArrayList<Email>();
						for (j = 0; j < size; j++) {
							Email email = allItems.emails.get(j);
							if (email != null && email.personID == personID) {
								if (email.id == contact.mPrimaryEmail) {
									email.isPrimary = 1;
								} else
									email.isPrimary = 0;
								contact.emails.add(email);
							}

						}
					}
				}

				if (allItems.addresses != null) {
					size = allItems.addresses.size();
					if (size > 0) {
						contact.addresses = new ArrayList<Address>();
						for (j = 0; j < size; j++) {
							Address addr = allItems.addresses.get(j);
							if (addr != null && addr.personID == personID) {
								contact.addresses.add(addr);
							}
						}
					}
				}

				if (allItems.ims != null) {
					size = allItems.ims.size();
					if (size > 0) {
						contact.ims = new ArrayList<InstanceMessage>();
						for (j = 0; j < size; j++) {
							InstanceMessage msg = allItems.ims.get(j);
							if (msg != null && msg.personID == personID) {
								contact.ims.add(msg);
							}
						}
					}
				}

				if (allItems.photos != null) {
					size = allItems.photos.size();
					if (size > 0) {
						contact.photos = new ArrayList<Photo>();
						for (j = 0; j < size; j++) {
							Photo photo = allItems.photos.get(j);
							if (photo != null && photo.personID == personID) {
								contact.photos.add(photo);
							}
						}
					}
				}

				if (allItems.groupMember != null) {
					size = allItems.groupMember.size();
					if (size > 0) {
						contact.groupMember = new ArrayList<GroupMember>();
						for (j = 0; j < size; j++) {
							GroupMember gMember = allItems.groupMember.get(j);
							if (gMember != null && gMember.personID == personID) {
								contact.groupMember.add(gMember);
							}
						}
					}
				}

			}
		}
	}

	/**
	 * Example: people with ids 3 and 7 give (person= '3' or person= '7') with a trailing space. An
	 * empty or null list returns null.
	 */
	private String SetcontactsListSelection(ArrayList<Contact> contactsList) {
		String selection = null;
		if (contactsList != null && contactsList.size() > 0) {
			int size = contactsList.size();

			Contact contact = contactsList.get(0);
			if (contact != null) {
				Person person = contact.person;
				if (person != null)
					selection = "person= '" + person.id + "'";
			}

			for (int i = 1; i < size; i++) {
				contact = contactsList.get(i);
				if (contact != null) {
					Person person = contact.person;
					if (person != null)
						selection += " or person= '" + person.id + "'";
				}
			}
			selection = "(" + selection + ") ";
		}
		return selection;
	}

	private void getContactsPeople(Cursor cur, ArrayList<Contact> contactsList) throws JSONException {
		// The list is cleared so each call returns only the new batch.
		contactsList.clear();
		if (cur != null) {

			while (cur.moveToNext()) {
				Contact contact = new Contact();

				Person person = new Person();
				person.id = cur.getLong(0);
				person.name = cur.getString(1);
				person.notes = cur.getString(2);
				person.starred = cur.getString(3);
				person.times_contacted = cur.getString(4);

				contact.mPrimaryPhone = cur.getInt(5);
				contact.mPrimaryOrg = cur.getInt(6);
				contact.mPrimaryEmail = cur.getInt(7);

				contact.person = person;
				contactsList.add(contact);

				// Stopping at 25 leaves the cursor on the last row read, so the next call resumes
				// after it.
				if (contactsList.size() >= 25) break;
			}
			// Closes only once past the end. If exactly 25 rows were left, the break keeps the
			// cursor open; the next call finds no row, closes it and returns an empty batch.
			if (cur.isAfterLast()) {
				cur.close();
			}
		}
	}

	private void InitContactsOrg(Contact contact, String selection) {

		String[] ORG_PROJECION = new String[] { Organizations._ID, Organizations.COMPANY, Organizations.TYPE, Organizations.PERSON_ID, Organizations.LABEL };
		Cursor cur = context.getContentResolver().query(Organizations.CONTENT_URI, ORG_PROJECION, selection, null, null);

		if (cur != null) {
			int i = 0;
			// The list is pre-filled with one empty Company per row, then filled in order, row i
			// into element i; with no rows it stays an empty list rather than null.
			contact.companies = new ArrayList<Company>(cur.getCount());

			for (i = 0; i < cur.getCount(); i++) {
				Company company = new Company();
				contact.companies.add(i, company);
			}

			i = 0;
			while (cur.moveToNext()) {
				Company company = contact.companies.get(i++);

				company.id = cur.getLong(0);
				company.name = cur.getString(1);
				company.type = cur.getInt(2);
				company.personID = cur.getLong(3);
				company.label = cur.getString(4);

			}
		}
		if (cur != null) cur.close();
	}

	private void InitContactsPhone(Contact contact, String selection) {

		String[] PHONES_PROJECION = new String[] { Phones._ID, Phones.NUMBER, Phones.TYPE, Phones.PERSON_ID, Phones.LABEL };
		Cursor cur = context.getContentResolver().query(Phones.CONTENT_URI, PHONES_PROJECION, selection, null, null);

		// Unlike organizations, phones are set only when rows exist; otherwise the holder's phones
		// field is left as it was.
		if (cur != null && cur.getCount() > 0) {
			contact.phones = new ArrayList<Phone>(cur.getCount());

			int i = 0;
			for (i = 0; i < cur.getCount(); i++) {
				Phone phone = new Phone();
				contact.phones.add(i, phone);
			}

			i = 0;
			while (cur.moveToNext()) {
				Phone phone = contact.phones.get(i++);
				phone.id = cur.getLong(0);
				phone.number = cur.getString(1);
				phone.type = cur.getInt(2);
				phone.personID = cur.getLong(3);
				phone.label = cur.getString(4);
			}
		}

		if (cur != null) cur.close();
	}

	private void InitContactsMethods(Contact contact, String selection) {

		String[] projection = new String[] { ContactMethods._ID, ContactMethods.DATA, ContactMethods.KIND, ContactMethods.TYPE, ContactMethods.AUX_DATA, ContactMethods.PERSON_ID,
				ContactMethods.LABEL };
		Cursor cur = context.getContentResolver().query(ContactMethods.CONTENT_URI, projection, selection, null, null);

		if (cur != null && cur.getCount() > 0) {

			contact.emails = new ArrayList<Email>();
			contact.addresses = new ArrayList<Address>();
			contact.ims = new ArrayList<InstanceMessage>();

			while (cur.moveToNext()) {
				// Kinds 1, 2 and 3 are email, postal address and instant message, matching
				// Contacts.KIND_EMAIL, KIND_POSTAL and KIND_IM; other kinds are skipped. Indices
				// follow the projection: 0 id, 1 data, 3 type, 4 aux data, 5 person id, 6 label.
				int kindcolumn = cur.getInt(2);
				switch (kindcolumn) {
					case 1:
						Email email = new Email();
						email.id = cur.getLong(0);
						email.address = cur.getString(1);
						email.type = cur.getInt(3);
						email.personID = cur.getLong(5);
						email.label = cur.getString(6);

						contact.emails.add(email);
						break;

					case 2:
						Address ad = new Address();
						ad.id = cur.getLong(0);
						ad.addr = cur.getString(1);
						ad.type = cur.getInt(3);
						ad.personID = cur.getLong(5);
						ad.label = cur.getString(6);

						contact.addresses.add(ad);
						break;

					case 3:
						InstanceMessage im = new InstanceMessage();
						im.id = cur.getLong(0);
						im.msg = cur.getString(1);
						im.type = cur.getInt(3);
						im.aux = cur.getString(4);
						im.personID = cur.getLong(5);
						im.label = cur.getString(6);

						contact.ims.add(im);
						break;

					default:
						break;
				}
			}
		}

		if (cur != null) cur.close();
	}

	private void InitContactsPhoto(Contact contact, String selection) {

		String[] PHOTO_PROJECION = new String[] { Photos._ID, Photos.DATA, Photos.PERSON_ID };
		Cursor cur = context.getContentResolver().query(Photos.CONTENT_URI, PHOTO_PROJECION, selection, null, null);
		byte[] pData;

		if (cur != null && cur.getCount() > 0) {
			contact.photos = new ArrayList<Photo>();
			while (cur.moveToNext()) {
				pData = cur.getBlob(1);
				// Rows without photo bytes are skipped; the rest are stored as Base64 text for
				// JSON.
				if (pData == null) continue;

				Photo photo = new Photo();
				photo.id = cur.getLong(0);
				photo.data = new String(Base64.encodeBase64(pData));
				photo.personID = cur.getLong(2);

				contact.photos.add(photo);
			}
		}

		if (cur != null) cur.close();
	}

	private void InitContactsGroupMember(Contact contact, String selection) {

		String[] GRP_MEMBER_PROJECION = new String[] { GroupMembership._ID, GroupMembership.GROUP_ID, GroupMembership.PERSON_ID, };
		Cursor cur = context.getContentResolver().query(GroupMembership.CONTENT_URI, GRP_MEMBER_PROJECION, selection, null, null);

		if (cur != null && cur.getCount() > 0) {
			contact.groupMember = new ArrayList<GroupMember>();
			while (cur.moveToNext()) {
				GroupMember groupMember = new GroupMember();
				groupMember.id = cur.getLong(0);
				groupMember.group_id = cur.getLong(1);
				groupMember.personID = cur.getLong(2);

				contact.groupMember.add(groupMember);
			}
		}

		if (cur != null) cur.close();
	}

	private void InitContactGroup(ArrayList<Group> groupList) throws JSONException {
		groupList.clear();

		if (groupCusor != null && groupCusor.getCount() > 0) {
			while (groupCusor.moveToNext()) {
				Group group = new Group();
				group.id = groupCusor.getLong(0);
				group.name = groupCusor.getString(1);
				group.system_id = groupCusor.getString(2);
				groupList.add(group);
				groupsRead++;
				// Group progress is scaled onto the contact range. Example: contactNum 10,
				// groupNum 4 and groupsRead 1 report 1*6*10/4 = 15 of 60.
				progress.upadteGroup(contactNum * 6, groupsRead * 6 * contactNum / groupNum);
				if (groupList.size() >= 25) break;
			}
		} else {
			// With no groups, group progress is reported as already complete.
			progress.upadteGroup(contactNum * 6, contactNum * 6);
		}
		// The cursor is closed once past the end, so isGroupEnd then reports true.
		if (groupCusor.isAfterLast()) {
			groupCusor.close();
		}
	}
}
