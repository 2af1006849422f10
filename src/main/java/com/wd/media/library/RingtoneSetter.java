/*
 * Handles a set-ringtone command whose JSON body names a media ID and a type. It flags that audio
 * row for the chosen use and makes it the system default for that sound. It answers with status 0
 * and body "{}", or null when the body is null, the resolver is missing or any step throws.
 */
package com.wd.media.library;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import org.json.JSONObject;

import com.wd.core.restore.CommandResult;
import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

public class RingtoneSetter {
    public CommandResult setRingtone(final Context context, TcpServer tcpserver, int commandId, String body) {
        if (body == null) {
            return null;
        }
        CommandResult res = null;
        try {
            JSONObject param = new JSONObject(body);
            if(param!=null) {
                // getString throws on a missing key, so a body without "id" or "type" ends in the
                // catch and returns null.
                String songID = param.getString("id");
                String type = param.getString("type");
               int t = RingtoneManager.TYPE_RINGTONE;
               String ringtoneCode="";

                // Type "2" selects notification and "3" selects alarm; "1" and any other value
                // fall back to ringtone.
                if(type==null||type==""||type.equals("1")) {
                    ringtoneCode = MediaStore.Audio.Media.IS_RINGTONE;

                } else if(type.equals("2")) {
                     ringtoneCode = MediaStore.Audio.Media.IS_NOTIFICATION;
                   t = RingtoneManager.TYPE_NOTIFICATION;
                } else if(type.equals("3")) {
                    ringtoneCode = MediaStore.Audio.Media.IS_ALARM;
                    t = RingtoneManager.TYPE_ALARM;
                } else {
                    ringtoneCode = MediaStore.Audio.Media.IS_RINGTONE;
                }

                ContentResolver resolve = context.getContentResolver();
                if (resolve == null)
                    return null;
                Uri curSongUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                ContentValues cv = new ContentValues();
                // Only the chosen flag is set to 1; other flags on the row are left as they are.
                cv.put(ringtoneCode, Integer.valueOf("1"));
                String where = MediaStore.Audio.Media._ID + "=?";
                resolve.update(curSongUri, cv, where, new String[] { songID });
                // The default points at the row's content URI, so ID 42 gives the external audio
                // URI followed by "/42".
                RingtoneManager.setActualDefaultRingtoneUri(context, t,
                        Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString() + "/" + songID));
                String trackinfo = "{}";
                res = new CommandResult(commandId,0,trackinfo);

            }
        } catch (Exception e) {
            CommonUtils.logError("[MUSIC]", "Error to set ringtone " + e);
            return null;
        }

        return res;
    }
}
