package com.wd.util;

import com.wd.backup.model.JsonConvertible;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Packs a list of records into the text of one JSON array, in list order.
 */
public class JsonPacker {
	public static String pack(ArrayList items) throws JSONException {
		JSONArray array = new JSONArray();
		for (Iterator it = items.iterator(); it.hasNext();) {
			array.put(((JsonConvertible) it.next()).toJson());
		}
		return array.toString();
	}
}
