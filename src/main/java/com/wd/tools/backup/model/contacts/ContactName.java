/*
 * Holds the structured-name row of a contact and converts it between a cursor row of the
 * StructuredName data kind, ContentValues and JSON. The cursor side reads all nine name parts, and
 * getContentValues writes each one that is not null. The JSON side carries only the given, family,
 * middle and display names, under the keys firstName, lastName, middleName and displayName. A name
 * restored from JSON therefore has the prefix, the suffix and the phonetic parts null, and
 * getContentValues leaves them out.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactName implements JSONable {
    String  mFamilyName;
    String 	mMidName;
    String 	mGivenName;
    String  mDisplayName;
	String mSuffix;
	String mPrefix;
	String mPhoneticFamilyName;
	String mPhoneticGivenName;
	String mPhoneticMideName;
	
	@Override
	public ContentValues getContentValues() {
		ContentValues value = new ContentValues();
		value.put(StructuredName.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
		// Each part is added only when set, so a null part adds no column at all instead of
		// writing a null into it.
		if (mFamilyName != null) {
            value.put(StructuredName.FAMILY_NAME, mFamilyName);
        }
   	   	if (mGivenName != null) {
            value.put(StructuredName.GIVEN_NAME, mGivenName);
        }
   	   	if (mMidName != null) {
            value.put(StructuredName.MIDDLE_NAME, mMidName);
        }
   	   	if (mDisplayName != null) {
            value.put(StructuredName.DISPLAY_NAME, mDisplayName);
        }
   	   	if (mPrefix != null) {
            value.put(StructuredName.PREFIX, mPrefix);
        }
   	   	if (mSuffix != null) {
            value.put(StructuredName.SUFFIX, mSuffix);
        }
   	   	if (mPhoneticFamilyName != null) {
            value.put(StructuredName.PHONETIC_FAMILY_NAME, mPhoneticFamilyName);
        }
   	   	if (mPhoneticGivenName != null) {
   	   		value.put(StructuredName.PHONETIC_GIVEN_NAME, mPhoneticGivenName);
   	   	}
   	   	if (mPhoneticMideName != null) {
   	   		value.put(StructuredName.PHONETIC_MIDDLE_NAME, mPhoneticMideName);
   	   	}
		return (value.size() > 0) ? value : null;
	}

	@Override
	public boolean parseFromCursor(Cursor c) {
		mFamilyName = c.getString(c.getColumnIndex(StructuredName.FAMILY_NAME));
		mGivenName = c.getString(c.getColumnIndex(StructuredName.GIVEN_NAME));
		mMidName = c.getString(c.getColumnIndex(StructuredName.MIDDLE_NAME));
		mDisplayName = c.getString(c.getColumnIndex(StructuredName.DISPLAY_NAME));
		mPrefix = c.getString(c.getColumnIndex(StructuredName.PREFIX));
		mSuffix = c.getString(c.getColumnIndex(StructuredName.SUFFIX));
		mPhoneticFamilyName = c.getString(c.getColumnIndex(StructuredName.PHONETIC_FAMILY_NAME));
		mPhoneticGivenName = c.getString(c.getColumnIndex(StructuredName.PHONETIC_GIVEN_NAME));
		mPhoneticMideName = c.getString(c.getColumnIndex(StructuredName.PHONETIC_MIDDLE_NAME));
		
		return true;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		 // firstName fills the given name and lastName fills the family name; a missing key leaves
		 // the current value in place.
		 if(j.has("firstName"))
        	mGivenName = j.getString("firstName");
        if(j.has("lastName"))
        	mFamilyName = j.getString("lastName");
        if(j.has("middleName"))
        	mMidName = j.getString("middleName");
        if(j.has("displayName"))
        	mDisplayName = j.getString("displayName");
		
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
        JSONObject j = new JSONObject();
        // org.json removes a key whose value is null, so unset parts produce no key and the has()
        // checks in parseFromJSON skip them.
        j.put("lastName", mFamilyName);
        j.put("firstName", mGivenName);
        j.put("middleName", mMidName);
        j.put("displayName", mDisplayName);
        return j;
	}
}
