/*
 * Handles a command that flags one MediaStore audio row as a ringtone, notification or alarm and
 * makes it the system default of that kind. The JSON string gives the row id and a type code, and
 * the code picks both the MediaStore flag column and the RingtoneManager type. Returns a
 * zero-status DoThingReturn holding an empty JSON object on success. Returns null when the input
 * is null, the resolver is missing or any step throws.
 */
package com.wd.music;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.wd.TCPChannel.Receiver;
import com.wd.jsonsolve.DoThingReturn;

import org.json.JSONObject;

public class RingTone {
	public DoThingReturn setRingtone(Context context,Receiver rc,int cmd,String strobj)
	{
		if (strobj == null)
			return null;
		
		try
		{
			JSONObject json = new JSONObject(strobj);
			if (json != null) {
			
				// getString throws when a key is absent, and the catch below turns that into a
				// null return.
				String id = json.getString("id");
				String typestr = json.getString("type");
				
				int type = RingtoneManager.TYPE_RINGTONE;
				String key = android.provider.MediaStore.Audio.Media.IS_RINGTONE;
				// Codes other than "2" and "3" keep the ringtone values set above, so "7" acts
				// like "1".
				if (typestr == null || typestr == "" || typestr.equals("1")) {
					key = android.provider.MediaStore.Audio.Media.IS_RINGTONE;
					type = RingtoneManager.TYPE_RINGTONE;
					
				} else if (typestr.equals("2")) {
					key = android.provider.MediaStore.Audio.Media.IS_NOTIFICATION;
					type = RingtoneManager.TYPE_NOTIFICATION;
					
				} else if (typestr.equals("3")) {
					key = android.provider.MediaStore.Audio.Media.IS_ALARM;
					type = RingtoneManager.TYPE_ALARM;
				}
				ContentResolver resolver = context.getContentResolver();
				if(resolver == null){
					return null;
				}
				
				Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				ContentValues values = new ContentValues();
				values.put(key, 1);
				
				String where = android.provider.MediaStore.Audio.Media._ID + "=?";
				// Sets the chosen flag to 1 only on the row whose _ID equals id.
				resolver.update(uri, values, where, new String[]{ id });
				// The default URI is the external audio content URI with the id appended, so id 42
				// ends in "/42".
				Uri newuri = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()+"/"+id);
				
				RingtoneManager.setActualDefaultRingtoneUri(context, type, newuri);
			}

		}
		catch(Exception ex)
		{
			Log.e("RingTone", "setRingtone failed", ex);
			return null;
		}
			
		return new DoThingReturn(cmd, 0, "{}");
	}

}
