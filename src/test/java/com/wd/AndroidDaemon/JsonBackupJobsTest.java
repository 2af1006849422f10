package com.wd.AndroidDaemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.CallLog;

import com.wd.backup.BackupRestoreTest;
import com.wd.backup.model.detail.Contact;
import com.wd.backup.model.detail.ContactGroup;
import com.wd.backup.model.detail.GroupMembership;
import com.wd.backup.model.detail.Name;
import com.wd.pim.contacts.PimContactSource;
import com.wd.pim.message.SmsDao;
import com.wd.util.CommonUtils;
import com.wd.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The JSON backup (205, 206, 216) and restore (208-211, 219) commands over TCP in USB mode. */
@RunWith(RobolectricTestRunner.class)
public class JsonBackupJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Phone phone;
    private Desktop desktop;

    @Before
    public void startOverUsb() throws Exception {
        phone = new Phone();
        phone.installProviders();
        phone.openOverUsb();
        desktop = new Desktop();
    }

    @After
    public void stop() throws Exception {
        desktop.close();
        phone.shutdown();
    }

    private void insert(Uri uri, Object... pairs) {
        app.getContentResolver().insert(uri, BackupRestoreTest.values(pairs));
    }

    /** The reply to a command, past the progress frames (code 51). */
    private JSONObject ask(int command, String json) throws Exception {
        JSONObject reply = desktop.json(command, json);
        return reply.getInt("_command") == 51 ? next() : reply;
    }

    private JSONObject next() throws Exception {
        JSONObject reply;
        while ((reply = desktop.jsonReply()).getInt("_command") == 51) {
            // progress
        }
        return reply;
    }

    private static JSONObject item(JSONObject list, String type) throws Exception {
        JSONArray infos = list.getJSONArray("infos");
        for (int i = 0; i < infos.length(); i++) {
            if (infos.getJSONObject(i).getString("type").equals(type)) {
                return infos.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void backupListsCountsStreamsTheChosenTypesAndFollowsAppProgress() throws Exception {
        insert(Constants.smsUri, "address", "5551", "date", 1000, "body", "hello", "type", 1, "read", 1);
        insert(Constants.smsUri, "address", "5552", "date", 2000, "body", "later", "type", 2, "read", 1);
        insert(CallLog.Calls.CONTENT_URI, "name", "Ann", "number", "5551", "date", 3000, "duration", 60, "type", 2);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.sourceDir = "/data/app/game.apk";
        shadowOf(app.getPackageManager()).installPackage(game);

        JSONObject list = ask(205, "{}");
        assertEquals("2", item(list, "sms").getString("text"));
        assertEquals("1", item(list, "calllog").getString("text"));
        assertEquals("1", item(list, "app").getString("text"));
        assertFalse(item(list, "contact").getBoolean("enable"));

        JSONObject chosen = new JSONObject().put("infos", new JSONArray().put(item(list, "sms"))
                .put(item(list, "calllog")).put(item(list, "app")))
                .put("location", new JSONObject().put("localDir", "D:/backup").put("localSpace", "1G"));
        JSONObject opened = ask(206, chosen.toString());
        assertEquals(301, opened.getInt("_command"));
        String path = opened.getString("path");
        assertTrue(path.startsWith("D:/backup/"));
        List<JSONObject> lines = new ArrayList<JSONObject>();
        JSONObject apps = null;
        JSONObject reply;
        while ((reply = next()).getInt("_command") == 302 || reply.getInt("_command") == 215) {
            if (reply.getInt("_command") == 215) {
                apps = reply;
                continue;
            }
            String[] parts = reply.getString("_body").split("\n");
            assertEquals(path, parts[0]);
            for (int i = 1; i < parts.length; i++) {
                lines.add(new JSONObject(parts[i]));
            }
        }
        assertEquals(303, reply.getInt("_command"));
        assertEquals("description", lines.get(0).getString("wdtype"));
        assertEquals(2, lines.get(0).getInt("messageSize"));
        assertEquals(1, lines.get(0).getInt("calllogSize"));
        assertEquals("hello", lines.get(1).getString("body"));
        assertEquals("message", lines.get(2).getString("wdtype"));
        assertEquals("calllog", lines.get(3).getString("wdtype"));
        assertEquals(4, lines.size());
        assertEquals("com.example.game", apps.getJSONArray("package").getJSONObject(0).getString("name"));
        JSONObject finished = next();
        assertEquals(217, finished.getInt("_command"));
        assertEquals(path, finished.getString("path"));

        assertEquals(217, ask(216, "{current:0,all:1}").getInt("_command"));
        assertEquals(206, ask(216, "{current:1,all:1}").getInt("_command"));
    }

    @Test
    public void restoreChecksPreparesStartsAndTakesRecordsUntilEveryTypeIsDone() throws Exception {
        insert(Constants.smsUri, "address", "5553", "body", "not in the backup");
        JSONObject check = ask(208, "{location:{fileName:'b.bak',localDir:'D:\\\\backup'},items:["
                + "{itemId:'sms',itemInfo:'2',itemName:'SMS'},{itemId:'calllog',itemInfo:'1',itemName:'Calls'},"
                + "{itemId:'app',itemInfo:'1',itemName:'Apps'}]}");
        JSONObject sms = new JSONArray(check.getString("_body")).getJSONObject(0);
        assertEquals("2", sms.getString("addInfo"));
        assertEquals("1", sms.getString("delInfo"));
        JSONObject prepared = ask(209, "{}");
        assertEquals(210, prepared.getInt("_command"));
        assertEquals("D:\\backup\\b.bak", prepared.getString("path"));

        assertEquals(211, ask(210, "{messageSize:2,calllogSize:1}").getInt("_command"));
        assertEquals(0, new SmsDao(app).getMessageCount());
        assertEquals(212, ask(211, "{}").getInt("_command"));
        assertEquals(211, ask(211, "{wdtype:'message',address:'5551',body:'hello',date:1000,type:1,read:1}").getInt("_command"));
        assertEquals(211, ask(211, "{wdtype:'message',address:'5552',body:'later',date:2000,type:2,read:1}").getInt("_command"));
        assertEquals(211, ask(211, "{wdtype:'calllog',name:'Ann',number:'5551',date:3000,duration:60,type:2}").getInt("_command"));
        assertEquals(2, new SmsDao(app).getMessageCount());
        assertEquals(1, CommonUtils.getCallLogCount(app));

        assertEquals(218, ask(211, "{wdtype:'app'}").getInt("_command"));
        assertEquals(217, ask(219, "{current:0,all:1}").getInt("_command"));
        assertEquals(209, ask(219, "{current:1,all:1}").getInt("_command"));

        // a following restore without apps skips app records
        ask(208, "{location:{fileName:'s.bak',localDir:'D:'},items:[{itemId:'sms',itemInfo:'1',itemName:'SMS'}]}");
        assertEquals(211, ask(210, "{messageSize:1}").getInt("_command"));
        assertEquals(211, ask(211, "{wdtype:'app'}").getInt("_command"));
    }

    @Test
    public void contactsComeBackInTheirRestoredGroup() throws Exception {
        PimContactSource store = new PimContactSource(app);
        ContactGroup friends = new ContactGroup(-1, "Contacts", null, null, 1, 1);
        store.addGroup(friends);
        Contact ann = new Contact();
        ann.setName(new Name(-1, "Ann Lee"));
        ann.setGroupMembers(new ArrayList(Arrays.asList(new GroupMembership(-1, friends.getId(), -1))));
        store.addRawContact(ann);

        ask(206, "{infos:[{type:'contact',name:'',text:'',enable:true}],location:{localDir:'D:',localSpace:''}}");
        List<String> records = new ArrayList<String>();
        for (JSONObject reply = next(); reply.getInt("_command") == 302; reply = next()) {
            String[] lines = reply.getString("_body").split("\n");
            records.addAll(Arrays.asList(lines).subList(1, lines.length));
        }
        next();

        ask(208, "{location:{fileName:'c.bak',localDir:'D:'},items:[{itemId:'contact',itemInfo:'1',itemName:''}]}");
        assertEquals(211, ask(210, records.get(0)).getInt("_command"));
        assertEquals(211, ask(211, records.get(1)).getInt("_command"));
        assertEquals(209, ask(211, records.get(2)).getInt("_command"));
        store.openGroupCursor();
        long group = ((ContactGroup) store.readGroups(25).get(0)).getId();
        store.openRawContactCursor();
        Contact restored = (Contact) store.readRawContacts(25).get(0);
        store.closeGroupCursor();
        store.closeRawContactCursor();
        assertEquals(1, store.countGroups() * store.countRawContacts());
        assertFalse(group == friends.getId());
        assertEquals(group, ((GroupMembership) restored.getGroupMembers().get(0)).getGroupId());
        assertEquals(1, restored.getGroupMembers().size());
    }

    @Test
    public void backupOfContactsFailsOnAPhoneWithoutAContactsStore() throws Exception {
        ShadowContentResolver.reset();
        ask(206, "{infos:[{type:'contact',name:'',text:'',enable:true}],location:{localDir:'D:',localSpace:''}}");
        JSONObject reply = next();
        while (reply.getInt("_command") == 302) {
            reply = next();
        }
        assertEquals(206, reply.getInt("_command"));
        assertEquals(2, reply.getInt("_status"));
    }
}
