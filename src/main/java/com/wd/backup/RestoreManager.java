/*
 * Coordinates a restore whose progress is reported through a TCP server. checkBackup parses a
 * RestoreSpec and reports, for each backed-up type, the stored path next to the current on-device
 * count. startRestore then reads a size summary, builds the per-type restorers and trackers,
 * deletes existing contacts and groups when contacts are included, and sets one flag per type.
 * restoreItem is then called once per incoming JSON record and routes it by its wdtype. Contacts
 * and groups are restored here directly, with IdMapping translating backed-up ids to the new
 * device ids. The singleton's state carries from call to call, so checkBackup must run before
 * startRestore, prepare or getTypes.
 */
package com.wd.backup;

import android.content.Context;
import android.util.Log;

import com.b.a.backup.IdMapping;
import com.wd.backrestore.BackupDescription;
import com.wd.backup.app.AppProgressParser;
import com.wd.backup.bookmark.BookmarkSyncTask;
import com.wd.backup.calllog.CallLogSyncTask;
import com.wd.c.progress.AppRestoreState;
import com.wd.c.progress.ContactRestorer;
import com.wd.c.progress.RestoreSession;
import com.wd.c.progress.TypedProgressTracker;
import com.wd.backup.setting.ContactsSyncTask;
import com.wd.backup.sms.SmsSyncTask;
import com.wd.core.server.tcp.TcpServer;
import com.wd.device.DeviceSession;
import com.wd.media.application.AppManager;
import com.wd.backup.model.detail.Contact;
import com.wd.backup.model.detail.ContactGroup;
import com.wd.backup.model.detail.GroupMembership;
import com.wd.pim.PimManager;
import com.wd.util.CommonUtils;
import com.wd.util.JsonPacker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RestoreManager {
    private static RestoreManager instance;
    private Context context;
    private TcpServer listener;

    private RestoreManager(Context applicationContext,
            TcpServer tcpServer) {
        context = applicationContext;
        listener = tcpServer;
    }

    public static RestoreManager getInstance(Context applicationContext,
            TcpServer tcpServer) {
        // There is only ever one instance; later calls keep its restore state but replace the
        // context and server with the ones passed in.
        if (instance == null)
            instance = new RestoreManager(applicationContext, tcpServer);
        instance.setContext(applicationContext);
        instance.setListener(tcpServer);
        return instance;
    }

    public RestoreSession getRestoreTask() {
        return restoreTask;
    }

    public TcpServer getListener() {
        return listener;
    }

    /**
     * Rebuilt by each checkBackup call and returned to the caller packed as JSON.
     */
    private ArrayList checkItems = new ArrayList();

    public String checkBackup(String jsonstr) {
        Log.d("[RESTORE]", "Check");

        try {
            // The parsed spec is stored in backupInfo, which startRestore, restoreItem, prepare
            // and getTypes all read. If parsing fails, backupInfo keeps its previous value and the
            // method returns null.
            backupInfo = (RestoreSpec) new RestoreSpec().fromJsonString(jsonstr);
            buildCheckItems();
            return JsonPacker.pack(checkItems);
        } catch (Exception e) {
            Log.e("[RESTORE]", "Initialize check info failed");
            e.printStackTrace();
        }

        return null;
    }

    private void buildCheckItems() {
        checkItems = new ArrayList();
        ArrayList items = backupInfo.getItems();

        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            RestoreEntry entry = (RestoreEntry) iterator.next();
            // An entry whose type matches none of the branches still adds an ItemChange, with none
            // of these fields set. A null type throws here, and checkBackup then returns null.
            ItemChange item = new ItemChange();
            if (entry.getType().equals("sms")) {
                item.itemName = "短信";
                item.addInfo = entry.getPath();
                // addInfo holds the backed-up path, and deleteInfo holds the count currently on
                // the device as a decimal string.
                item.deleteInfo = PimManager.getInstance(context).getMessageStore().getMessageCount()
                        + "";
            } else if (entry.getType().equals("contactgroup")) {
                item.itemName = "联系人组";
                item.addInfo = entry.getPath();
                item.deleteInfo = PimManager.getInstance(context).getStore()
                        .countGroups()
                        + "";
            } else if (entry.getType().equals("contact")) {
                item.itemName = "联系人";
                item.addInfo = entry.getPath();
                item.deleteInfo = PimManager.getInstance(context).getStore().countRawContacts()
                        + "";
            } else if (entry.getType().equals("app")) {
                item.itemName = "应用程序";
                item.addInfo = entry.getPath();
                item.deleteInfo = AppManager.getInstance(context)
                        .getThirdPartyPackages().size()
                        + "";
            } else if (entry.getType().equals("calllog")) {
                item.itemName = "通话记录";
                item.addInfo = entry.getPath();
                item.deleteInfo = CommonUtils.getCallLogCount(context) + "";
            } else if (entry.getType().equals("bookmark")) {
                item.itemName = "书签";
                item.addInfo = entry.getPath();
                item.deleteInfo = CommonUtils.getBookmarkCount(context) + "";
            } else if (entry.getType().equals("settings")) {
                item.itemName = "手机设置（测试版）";
                item.addInfo = entry.getPath();
                item.deleteInfo = DeviceSession.getInstance(context)
                        .getDeviceSettings().getSettingCount()
                        + "";
            }

            checkItems.add(item);
        }
    }

    private BackupDescription restoreSummary = new BackupDescription();
    /**
     * Expected record counts taken from the summary in startRestore. Of these, only the group and
     * contact counters are decremented here, by restoreGroup and restoreContact.
     */
    private int remainingGroups = 0;
    private int remainingContacts = 0;
    private int remainingSms = 0;
    private int remainingCallLogs = 0;
    private int remainingBookmarks = 0;
    private int remainingSettings = 0;

    /**
     * startRestore sets each flag when its type appears in the spec, and restoreItem ignores any
     * record whose type flag is false.
     */
    private boolean contactsRestored = false;
    private boolean smsRestored = false;
    private boolean callLogsRestored = false;
    private boolean bookmarksRestored = false;
    private boolean settingsRestored = false;
    private boolean appRestored = false;

    public void setContext(Context applicationContext) {
        context = applicationContext;
    }

    public void setListener(TcpServer tcpServer) {
        listener = tcpServer;
    }

    /**
     * Each restorer gets its own tracker labelled with its type, and all the trackers share the
     * server and restoreTask. This must run after restoreTask is created, so the trackers receive
     * the new session.
     */
    private void initRestorers() {
        TypedProgressTracker tracker = new TypedProgressTracker("bookmark");
        tracker.setServer(listener);
        tracker.setSession(restoreTask);

        bookmarkRestorer = new BookmarkSyncTask(context, tracker);

        tracker = new TypedProgressTracker("calllog");
        tracker.setServer(listener);
        tracker.setSession(restoreTask);

        callLogRestorer = new CallLogSyncTask(context, tracker);

        tracker = new TypedProgressTracker("sms");
        tracker.setServer(listener);
        tracker.setSession(restoreTask);

        smsRestorer = new SmsSyncTask(context, tracker);

        tracker = new TypedProgressTracker("settings");
        tracker.setServer(listener);
        tracker.setSession(restoreTask);

        settingsRestorer = new ContactsSyncTask(context, tracker);
    }

    private RestoreSpec backupInfo = null;
    private RestoreSession restoreTask = null;

    /**
     * Expects checkBackup to have set backupInfo already; if it is unset, getItems throws and this
     * returns false.
     */
    public boolean startRestore(String jsonString) {
        Log.d("[RESTORE]", "Start restore");

        try {
            remainingGroups = 0;
            remainingContacts = 0;
            remainingSms = 0;
            remainingCallLogs = 0;
            remainingBookmarks = 0;

            contactsRestored = false;
            smsRestored = false;
            callLogsRestored = false;
            bookmarksRestored = false;
            settingsRestored = false;
            appRestored = false;
            // Clearing the id maps, processedIds and starredContactId stops ids from an earlier
            // restore from being applied to this one.
            IdMapping.getInstance().clear();
            processedIds.clear();
            starredContactId = -1;

            restoreTask = new RestoreSession(this);

            JSONObject json = new JSONObject(jsonString);
            // The string passed here is the size summary, not the spec; its sizes set how many
            // records each type expects.
            restoreSummary.parceJsonObj(json);

            initRestorers();

            ArrayList items = backupInfo.getItems();
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                RestoreEntry entry = (RestoreEntry) iterator.next();

                if (entry.getType().equals("contact")) {
                    remainingGroups = restoreSummary.getGroupSize();
                    remainingContacts = restoreSummary.getContactSize();

                    contactRestorer = new ContactRestorer(remainingGroups,
                            remainingContacts);
                    contactRestorer.setSession(restoreTask);
                    contactRestorer.setServer(listener);

                    // Every existing raw contact and group on the device is deleted as soon as the
                    // contact type is set up, before any contact record arrives.
                    PimManager.getInstance(context).getStore().deleteAllRawContacts();
                    PimManager.getInstance(context).getStore().deleteAllGroups();

                    contactsRestored = true;
                } else if (entry.getType().equals("sms")) {
                    remainingSms = restoreSummary.getMessageSize();

                    // The restorer receives the expected message count from the summary.
                    smsRestorer.start(remainingSms);

                    smsRestored = true;
                } else if (entry.getType().equals("app")) {
                    appRestored = true;
                } else if (entry.getType().equals("calllog")) {
                    remainingCallLogs = restoreSummary.getCalllogSize();

                    callLogRestorer.start(remainingCallLogs);

                    callLogsRestored = true;
                } else if (entry.getType().equals("bookmark")) {
                    remainingBookmarks = restoreSummary.getBookmarkSize();

                    bookmarkRestorer.start(remainingBookmarks);

                    bookmarksRestored = true;
                } else if (entry.getType().equals("settings")) {
                    remainingSettings = restoreSummary.getSettingSize();

                    settingsRestorer.start(remainingSettings);

                    settingsRestored = true;
                }
            }

            return true;
        } catch (Exception e) {
            Log.e("[RESTORE]", "Start prepare failed");
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Returns 212 for a null or "{}" string, 218 after an app record, 209 once the spec reports
     * every item done, -1 on any exception, and 211 otherwise. A wdtype can match at most one
     * branch. An unknown wdtype, or one whose flag is off, leaves isJsonCompleted false.
     */
    public int restoreItem(String jsonstr) {
        int status = 211;
        JSONObject json;
        boolean isJsonCompleted = false;
        try {
            if (jsonstr == null || jsonstr.equals("{}")) {
                Log.e("[RESTORE]", "Restore json str is null");
                status = 212;
            } else {
                json = new JSONObject(jsonstr);
                String datatype = json.getString("wdtype");

                if (datatype.equals("message") && smsRestored) {
                    Log.d("[BACKUP]", "restore message");
                    isJsonCompleted = smsRestorer.add(json);
                }

                if (datatype.equals("calllog") && callLogsRestored) {
                    Log.d("[BACKUP]", "restore calllog");
                    isJsonCompleted = callLogRestorer.add(json);
                }

                if (datatype.equals("bookmark") && bookmarksRestored) {
                    Log.d("[BACKUP]", "restore bookmark");
                    isJsonCompleted = bookmarkRestorer.add(json);
                }

                if (datatype.equals("systemsettings") && settingsRestored) {
                    Log.d("[BACKUP]", "restore settings");
                    isJsonCompleted = settingsRestorer.add(json);
                }

                if (datatype.equals("contact") && contactsRestored) {
                    Log.d("[BACKUP]", "restore contact");
                    isJsonCompleted = restoreContact(json);
                }

                if (datatype.equals("group") && contactsRestored) {
                    Log.d("[BACKUP]", "restore group");
                    isJsonCompleted = restoreGroup(json);
                }

                if (datatype.equals("app") && appRestored) {
                    Log.d("[RESTORE]", "restore application");
                    isJsonCompleted = restoreApplication();
                    status = 218;
                }

                // Reports the record's wdtype and whether its handler signalled completion; a 209
                // then replaces any earlier status, including 218.
                backupInfo.markItemDone(datatype, isJsonCompleted);
                if (backupInfo.allItemsDone()) {
                    Log.d("[RESTORE]", "Finish restore");

                    status = 209;
                }
            }
            return status;
        } catch (Exception e) {
            Log.e("[RESTORE]", "Restore failed");
            Log.e("[RESTORE]", "Restore data:\t" + jsonstr);
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only builds appRestorer, with a progress state bound to the server and session, and returns
     * false, so an app record never marks its item complete here. updateAppProgress later reads
     * the appRestorer built here.
     */
    private boolean restoreApplication() {
        AppRestoreState mProgress = new AppRestoreState();
        mProgress.setServer(listener);
        mProgress.setSession(restoreTask);
        appRestorer = new AppProgressParser(mProgress);
        return false;
    }

    // 联系人还原器
    private ContactRestorer contactRestorer;
    private SmsSyncTask smsRestorer;
    private CallLogSyncTask callLogRestorer;
    private BookmarkSyncTask bookmarkRestorer;
    private ContactsSyncTask settingsRestorer;
    private AppProgressParser appRestorer;

    /**
     * The expected count is decremented first, so this returns true for the record that brings it
     * to zero or below; with 3 contacts expected, the third call returns true.
     */
    private boolean restoreContact(JSONObject json) throws JSONException {
        remainingContacts--;

        Contact contact = new Contact();
        contact.fromJson(json);

        if (contact.getGroupMembers() != null && contact.getGroupMembers().size() > 0) {
            boolean hasStarredContact = false;
            List group_membership = contact.getGroupMembers();
            for (Iterator iterator = group_membership.iterator(); iterator
                    .hasNext();) {
                GroupMembership ms = (GroupMembership) iterator.next();

                // Memberships hold backed-up group ids, and restoreGroup stores old-to-new pairs
                // in the second map, so only groups restored before this contact can be mapped. A
                // lookup that yields -1 leaves the id unchanged.
                Long groupId = IdMapping.getInstance().getSecond(
                        Long.valueOf(ms.getGroupId()));
                if (groupId.longValue() != -1) {
                    ms.setGroupId(groupId.longValue());
                }

                if (starredContactId != -1) {
                    if (ms.getGroupId() == starredContactId) {
                        hasStarredContact = true;
                    }
                }
            }

            // When starredContactId is set and the contact has no membership in that group, one is
            // added; this only happens for contacts that already had at least one membership.
            if (hasStarredContact == false && starredContactId != -1) {
                group_membership.add(new GroupMembership(-1,
                        starredContactId, contact.getId()));
            }
        }

        // The id read after addRawContact is taken as the new device id and paired with the
        // backed-up one.
        long oldid = contact.getId();
        PimManager.getInstance(context).getStore().addRawContact(
                contact);
        long newid = contact.getId();

        contactRestorer.addSecondProgress(1);

        Log.d("[BACKUP]", "Old Contact Id:" + oldid);
        Log.d("[BACKUP]", "New Contact Id:" + newid);
        // Contact pairs go into the first map and group pairs into the second, which is the map
        // restoreContact reads.
        IdMapping.getInstance().putFirst(Long.valueOf(oldid),
                Long.valueOf(newid));

        return remainingContacts <= 0;
    }

    private List processedIds = new ArrayList();

    private long starredContactId = -1;

    /**
     * A group whose system id is "Starred in Android" is neither added nor mapped, yet it still
     * counts toward group progress and the remaining count.
     */
    private boolean restoreGroup(JSONObject json) throws JSONException {
        remainingGroups--;

        ContactGroup group = new ContactGroup();
        group.fromJson(json);
        if (!"Starred in Android".equals(group.getSystemId())) {
            long oldid = group.getId();
            PimManager.getInstance(context).getStore().addGroup(
                    group);
            long newid = group.getId();
            IdMapping.getInstance().putSecond(Long.valueOf(oldid),
                    Long.valueOf(newid));

            // The new id of a group named Contacts becomes starredContactId, which restoreContact
            // then adds to each contact that has memberships.
            if ("Contacts".equals(group.getName())) {
                starredContactId = newid;
            }
        }

        contactRestorer.addFirstProgress(1);

        return remainingGroups <= 0;
    }

    /**
     * Returns the spec location's full path as {"path": ...}; it needs checkBackup to have run,
     * and returns null only on a JSON error.
     */
    public String prepare() {
        Log.d("[RESTORE]", "Prepare");
        try {
            JSONObject json = new JSONObject();
            json.put("path", backupInfo.getLocation().getFullPath());

            return json.toString();
        } catch (JSONException e) {
            Log.e("[RESTORE]", "Prepare restore failed");
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Lists each spec entry's type, in the order the spec holds them.
     */
    public ArrayList getTypes() {
        ArrayList result = new ArrayList();
        ArrayList types = backupInfo.getItems();

        for (Iterator iterator = types.iterator(); iterator.hasNext();) {
            RestoreEntry entry = (RestoreEntry) iterator.next();
            result.add(entry.getType());
        }

        return result;
    }

    /**
     * Passes application progress to the parser built by the latest app record; a JSON failure is
     * logged and reported as true.
     */
    public boolean updateAppProgress(String jsonstr) {
        Log.d("[RESTORE]", "Update restore application progress");
        try {
            return appRestorer.handleProgress(jsonstr);
        } catch (JSONException e) {
            Log.e("[RESTORE]", "Unpack restore application progress failed");
            e.printStackTrace();
        }

        return true;
    }

}
