/*
 * Reads the phone's SMS for backup through a single cursor opened in the constructor. Each
 * loadSMSList call returns up to 25 messages as JSON objects and reports query and pack progress
 * through SMSQueryProgress. The caller repeats the call until isend() is true. The total comes
 * from a separate count query.
 */
package com.wd.sms;

import android.content.Context;
import android.database.Cursor;

import com.wd.jsonsolve.Packable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SMSBackupQueryList {

	private Context context = null;
	private SMSQueryProgress progress = null; // make a progress here.

	Cursor smsCursor = null;

	/**
	 * True when the query gave no cursor or the cursor was closed after the last row.
	 */
	public boolean isend() {
		if (smsCursor == null)
			return true;
		return smsCursor.isClosed();
	}

	private int SMSRead = 0;
	private int SMSNum = 0;

	public int getSMSNum() {
		return SMSNum;
	}

	public SMSBackupQueryList(Context c, SMSQueryProgress progress) {
		context = c;
		this.progress = progress;

		SMSNum = SMSUtils.getSMSNumber(c);

		String[] projection = new String[] { "_id", "address", "person",
				"date", "read", "status", "type", "subject", "body" };

		// Oldest messages come first, so batches follow date order.
		String order = " date ASC";
		smsCursor = context.getContentResolver().query(Consts.SMSUri,
				projection, null, null, order);

		SMSRead = 0;
	}

	public <T extends Packable> JSONArray getJsonArray(ArrayList<T> eleList)
			throws JSONException {
		JSONArray jArray = new JSONArray();

		for (Packable c : eleList)
			jArray.put(c.pack());

		return jArray;
	}

	public ArrayList<JSONObject> loadSMSList() throws JSONException {
		ArrayList<SMSContent> res = new ArrayList<SMSContent>();
		int allNumber = SMSNum;
		// Captured before SMSRead advances so pack progress restarts where this batch begins, e.g.
		// with 60 messages the second call reports pack 26/60 through 50/60.
		int alreadyNum = SMSRead;
		getSMS(smsCursor, res);
		SMSRead += res.size();
		progress.upadteSMS(allNumber, SMSRead);

		ArrayList<JSONObject> result = new ArrayList<JSONObject>();
		for (SMSContent s : res) {
			alreadyNum++;
			result.add(s.pack());
			progress.upadtePack(SMSNum, alreadyNum);
		}
		return result;
	}

	/*
	 * Read the next section of sms from the cursor; close it when all are read.
	 */
	private void getSMS(Cursor cur, ArrayList<SMSContent> res)
			throws JSONException {
		String[] ss = { "_id", "address", "person", "date", "read", "status",
				"type", "subject", "body" };
		res.clear();
		if (cur != null) {
			// Resumes from the row the previous call stopped on; the break after 25 rows leaves
			// the cursor there.
			while (cur.moveToNext()) {
				SMSContent item = new SMSContent();
				// Column indices follow the projection order given in the constructor.
				item._id = cur.getString(0);
				item.address = cur.getString(1);
				item.person = cur.getString(2);
				item.date = cur.getLong(3);
				item.read = cur.getString(4);
				item.status = cur.getString(5);
				item.type = cur.getString(6);
				item.subject = cur.getString(7);
				item.body = cur.getString(8);
				res.add(item);

				progress.upadteSMS(SMSNum, res.size() + SMSRead);

				if (res.size() >= Consts.PackSectionLength)
					break;
			}
			// Only reached after the last row when moveToNext has failed; if a batch ends exactly
			// on the last row, the cursor closes on the next call, which returns an empty list.
			if (cur.isAfterLast()) {
				cur.close();
			}
		}
	}
}
