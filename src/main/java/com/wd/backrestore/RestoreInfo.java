/*
 * Runs the device side of a restore session as one shared instance that reacts to command numbers.
 * doThing dispatches them. 208 parses the chosen items into rI and answers with check info for
 * each item. 209 answers with the backup file path under command 210. 210 resets counters and
 * reads the backup description, which prepares contact and SMS progress and sets the restore
 * flags. 211 feeds one JSON item at a time into batching processors. Items, flags, sizes and the
 * counter all live on the single instance, so 208 must precede 209, 210 and 211 (they read rI),
 * and 210 must precede 211 (it sets the sizes the batching needs).
 */
package com.wd.backrestore;

import android.app.ActivityManager;
import android.content.Context;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.basicstructs.WDPack;
import com.wd.jsonsolve.DoThingReturn;
import com.wd.jsonsolve.Packable;
import com.wd.jsonsolve.Parsable;
import com.wd.sms.AllSMSStruct;
import com.wd.sms.SMSContent;
import com.wd.sms.SMSUtils;
import com.wd.userapps.AllAppStruct;
import com.wd.userapps.AppRestoreProgress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestoreInfo {
	Context context;
	MockRemoteFileReader reader = null;
	/**
	 * Counts items buffered since the last flush. It is shared by groups, contacts and messages
	 * and is reset to 0 after each flush and by command 210.
	 */
	private int counter;
	private BackupDescription.TYPE type;
	private ArrayList<RestoreCheckInfo> checkInfo = new ArrayList<RestoreCheckInfo>();
	private RestoreItems rI = null;
	private BackupDescription description = new BackupDescription();
	/**
	 * Remaining group, contact and message counts taken from the description. Each processed item
	 * decrements its own count, and reaching 0 forces a partial batch to flush.
	 */
	private int groupSize = 0;
	private int contactSize = 0;
	private int messageSize = 0;
	private boolean isRestoreContact = false;
	private boolean isRestoreSMS = false;
	private boolean isRestoreApp = false;
	private boolean isFinished = false;
	private ArrayList<SMSContent> messages = new ArrayList<SMSContent>();
	private ArrayList<JSONObject> groups = new ArrayList<JSONObject>();
	private ArrayList<JSONObject> contacts = new ArrayList<JSONObject>();
	 /**
	  * Filled by restoreReadHead with list names for the selected types: contact adds contactList
	  * and groupList, sms adds smsList.
	  */
	 HashSet<String> theTypeList = null;
	MockRemoteFileReader r = null;
	private RestoreProgress bProgress = null;
	private Receiver rc;
	
	
	static 	RestoreInfo _instance = null;

	private RestoreInfo(){
		
	}

	
	/**
	 * Lazily creates the one instance that carries all session state from one command to the next.
	 */
	public  static RestoreInfo getinstance(){
		if(_instance == null){
			_instance = new RestoreInfo();
		}
		return _instance;
	}
	
	/**
	 * Returns the reply for a command, or null for any number not handled. rc and context are only
	 * refreshed on 208 and 209, so later commands use the ones stored there.
	 */
	public static DoThingReturn doThing(Context context, int cmd, int errcode,
			WDPack jsonstr, Receiver rc) throws Exception {
		DoThingReturn dtr;
		Utils.Logd("[RESTORE]", "Current OnData cmd: " + cmd);
		if (cmd == 208) {
			 RestoreInfo info = RestoreInfo.getinstance();
			 info.setRc(rc);
			 info.setContext(context);
			 // RestoreItems is an inner class, so it needs the outer instance through info.new.
			 // unpack fills location and items from the JSON text.
			 info.rI = (RestoreItems) info.new RestoreItems().unpack((String) jsonstr.data);
			 info.genCheck();
			dtr = new DoThingReturn(cmd, 0,
					info.putArray(info.checkInfo).toString());
		} else if (cmd == 209) {
			RestoreInfo info = RestoreInfo.getinstance();
			info.setRc(rc);
			info.setContext(context);
			info.doRestore();
			// Scans running processes and sets importance to 0 on each entry whose first package
			// equals the constant.
			ActivityManager man = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> tasks = man.getRunningAppProcesses();
			for(ActivityManager.RunningAppProcessInfo rapi : tasks){
				if(rapi.pkgList.length>0){
					if("com.wd.AndroidDaemon".equals(rapi.pkgList[0])){
						rapi.importance = 0;
						Utils.Logd("[RESTORE]", "Importance set to 0");
					}
				}
			}
			// The reply carries the backup file path JSON under command 210.
			return new DoThingReturn(210, 0,
					info.doRestore());
		} else if (cmd == 210) {
			RestoreInfo info = RestoreInfo.getinstance();
			// Clears the sizes and counter before the description is read, so values left from an
			// earlier session cannot shift the batch flushes.
			info.Reset();
			info.restoreReadDescription((String) jsonstr.data);
			dtr = new DoThingReturn(211, 0,
					"{}");
		} else if (cmd == 211) {
			RestoreInfo info = RestoreInfo.getinstance();
			dtr = info.restoreItem(jsonstr);
		} else if (cmd == 219) {
			Utils.Loge("[RESTORE]", "InAppProgress");
			dtr = AllAppStruct.updatRestoreeProgress((String) jsonstr.data);
		} else {
			dtr = null;
		}
		return dtr;
	}
	
	private String doRestore() throws IOException, JSONException, IllegalAccessException, InstantiationException{
		JSONObject jO = new JSONObject();
		// getFile joins localDir and fileName with a backslash; for example, localDir "D:\b" and
		// fileName "x.bak" give "D:\b\x.bak".
		jO.put("path", this.rI.location.getFile());
		return jO.toString();
		
	}
	
	private void restoreReadHead(WDPack jsonstr) throws JSONException{
		bProgress = new RestoreProgress("overall", "Starting",this);
		JSONArray jArray = new JSONObject((String) jsonstr.data).getJSONArray("entries");
		// Drops the pack's reference to the raw text once it has been parsed.
		jsonstr.data = null;
		for (int i = 0; i < jArray.length(); i++) {
			JSONObject jO = jArray.getJSONObject(i);
			String type = jO.getString("type");
			// Skips entries whose type was not selected in rI. getString throws on a missing type
			// rather than returning null.
			if (type == null || !needRestore(type))
				continue;
			if (type.equals("contact")) {
				// Contact entries prepare progress with the entry count as contacts and 0 groups.
				RestoreFactory.getRestore(context).prepareProgress(context,
						rc, jO.getInt("count"), 0, bProgress);
			} else if (type.equals("sms")) {
				AllSMSStruct.prepare(context, rc, jO.getInt("count"), bProgress);
			}
		}


	     theTypeList = new HashSet<String>();
		for (RestoreItems.RestoreItem i : this.rI.items){
				if(i.itemId.equals("contact")){
					theTypeList.add("contactList");
					theTypeList.add("groupList");
				}else if(i.itemId.equals("sms")){
					theTypeList.add("smsList");
				}
		}
	}
	
	
		
	/**
	 * Linear search of the selected items; returns false when none has the given id.
	 */
	private boolean needRestore(String type) {
		boolean found = false;
		for (RestoreItems.RestoreItem i : this.rI.items) {
			if (i.itemId.equals(type)) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	private ArrayList<JSONObject> parseJsonList(String text) throws JSONException{
		// split drops trailing empty strings, so a final newline is harmless, but a blank line in
		// the middle makes new JSONObject throw.
		String[] lines = text.split("\n");
		ArrayList<JSONObject> joList = new ArrayList<JSONObject>();
		for (int i = 0; i < lines.length; i++) {
			JSONObject jo = new JSONObject(lines[i]);
			joList.add(jo);
		}
		return joList;
	}



	private void restoreReadDescription(String Description)  throws JSONException, IllegalAccessException, InstantiationException{
		bProgress = new RestoreProgress("overall", "Starting",this);
		JSONObject obj = new JSONObject(Description);
		// Fills description, whose getters supply the contact, group and message totals used
		// below.
		this.description.parceJsonObj(obj);
		
		isRestoreContact = false;
		isRestoreSMS = false;
		isRestoreApp = false;
		Utils.Logd("[RESTORE]", "begin Read");
		// Only selected items drive preparation. A contact item sets both the contact and group
		// sizes, sms sets the message size, and app only sets its flag.
		for(RestoreItems.RestoreItem i : this.rI.items){
			if(i.itemId.equals("contact")){
			this.groupSize = this.description.getGroupSize();
			this.contactSize = this.description.getContactSize();
			RestoreFactory.getRestore(context).prepareProgress(context, rc, this.contactSize, this.groupSize, bProgress);
			isRestoreContact = true;
			}else if(i.itemId.equals("sms")){
			this.messageSize = this.description.getMessageSize();
			AllSMSStruct.prepare(context, rc, this.messageSize, bProgress);
			isRestoreSMS = true;
			}else if(i.itemId.equals("app")){
				isRestoreApp = true;
			}
		}


		// Restarting the counter makes the first batch of command 211 flush after exactly 10
		// items.
		counter = 0;
		


	}
	
	/**
	 * Handles one 211 pack; a null pack or an "{}" payload ends the stream. Returns 218 right
	 * after an app item, 211 to request the next item, or 209 after sending 212 once finished.
	 * Items of unselected types are ignored but still answered with 211.
	 */
	private DoThingReturn restoreItem(WDPack wp) throws Exception{
		isFinished = false;
		Utils.Logd("[RESTORE]","restore item");
		if(wp==null){
			isFinished = true;
		}else{
			String json = (String) wp.data;
			wp.data = null;
			// an empty object marks the end of the item stream
			if (!json.trim().equals("{}")) {
			
			try {
				// Each item names its kind in wdtype, so at most one of the checks below matches.
				// A missing wdtype throws inside the try.
				String type = new JSONObject(json).getString("wdtype");
				Utils.Logd("[RESTORE]", "To process restore : " + type);
				if (type.equals("message") && isRestoreSMS)
					processMessage(json);
				if (type.equals("contact") && isRestoreContact)
					processContact(json);
				if (type.equals("group") && isRestoreContact)
					processGroup(json);
				if (type.equals("app") && isRestoreApp){
					processApp(json);
					return new DoThingReturn(218, 0, "{}");
				}
			} catch (Exception e) {
				// Logs the offending payload, then rethrows so doThing's caller sees the failure.
				Utils.Loge("[RESTORE]", "Wrong Wd data: " + json);

				throw e;
			}
			}else{
				isFinished = true;
			}
		}
		
		DoThingReturn dtr;
		
		// isFinished can also be set by processContact when the last contact arrives and neither
		// SMS nor apps are selected.
		if(isFinished){
			rc.doSendJson(212, 0, "{}");
			dtr = new DoThingReturn(209, 0, "{}");
		}else{
			dtr = new DoThingReturn(211, 0, "{}");
		}
		return dtr;
		
	}

	private void processApp(String json) {
		// App progress reports both to rc and to bProgress, so the weighted overall percentage
		// follows the app restore.
		AppRestoreProgress abp = new AppRestoreProgress("apps", "Buffering");
		abp.setProgressListener(rc);
		abp.addProgressListener(bProgress);
		Utils.Logd("[RESTORE]", "Begin do Backup apps");
		AllAppStruct.init(context, abp , rc);
		Utils.Logd("[RESTORE]", "To process app");
		
	}

	/**
	 * Clears the flags, sizes and counter; restoreReadDescription sets the flags again from rI
	 * right after.
	 */
	private void Reset() {
		isFinished = false;
		isRestoreContact = false;
		isRestoreSMS = false;
		
		groupSize = 0;
		contactSize = 0;
		messageSize = 0;
		
		
		counter = 0;
		type = null;
		isFinished = false;
		isRestoreContact = false;
		isRestoreSMS = false;
		
		
		
	}
	
	private void processGroup(String group) throws JSONException, IllegalAccessException, InstantiationException{
		WDPack wp;
		JSONObject jO = new JSONObject(group);
		groups.add(jO);
		counter++;
		groupSize--;
		// flush in batches of 10, or when the last group has arrived
		if(counter == 10 || (groupSize == 0 && counter > 0)){
			wp = new WDPack(groups);
			RestoreFactory.getRestore(context).restoreGroup(wp);
			counter = 0;
			groups.clear();
			wp.data = null;
		}
		
	}
	
	
	private void processContact(String contact) throws JSONException, IllegalAccessException, InstantiationException{
		WDPack wp;
		JSONObject jO = new JSONObject(contact);
		contacts.add(jO);
		counter++;
		contactSize--;
		// Same batching as groups; clear empties the shared list so it can be reused for the next
		// batch.
		if(counter == 10 || (contactSize == 0 && counter >0)){
			wp = new WDPack(contacts);
			RestoreFactory.getRestore(context).restoreContact(wp);
			counter = 0;
			contacts.clear();
			wp.data = null;
			System.gc();
			// When contacts are the last selected type, the final flush also ends the stream.
			if(contactSize == 0 && !isRestoreSMS && !isRestoreApp)
				isFinished = true;
		}
		
	}
	private void processMessage(String message) throws JSONException, IllegalAccessException, InstantiationException{
		JSONObject jO = new JSONObject(message);
		messages.add((SMSContent) new SMSContent().unpack(jO));
		counter++;
		messageSize--;
		// For example, messageSize 25 flushes batches of 10, 10 and then 5.
		if(counter == 10 || (messageSize == 0 && counter >0)){
			AllSMSStruct.restoreSMSFromContent(messages);
			counter = 0;
			messages.clear();
			System.gc();
		}
	}
	public RestoreProgress getbProgress() {
		return bProgress;
	}
	/**
	 * Packs each element, in list order, into one JSON array.
	 */
	private <T extends Packable> JSONArray putArray(ArrayList<T> pArray) throws JSONException{
		JSONArray jA = new JSONArray();
		for(T ele: pArray){
			jA.put(ele.pack());
		}
		return jA;
	}
	
	
	/**
	 * One row of the pre-restore check. addInfo comes from the request's itemInfo, and delInfo
	 * describes the data currently on the device.
	 */
	private class RestoreCheckInfo implements Packable{
		String name;
		String delInfo;
		String addInfo;

		@Override
		public JSONObject pack() throws JSONException {
			JSONObject jO = new JSONObject();
			jO.put("name", name);
			jO.put("delInfo", delInfo);
			jO.put("addInfo", addInfo);
			return jO;
		}
	}

	/**
	 * Builds one check entry for each selected item. An unrecognised itemId still adds an entry
	 * whose fields are all null.
	 */
	private void genCheck() {
		checkInfo = new ArrayList<RestoreCheckInfo>();
		for (RestoreItems.RestoreItem item : rI.items) {
			RestoreCheckInfo check = new RestoreCheckInfo();
			if (item.itemId.equals("sms")) {
				check.name = "短信";
				check.addInfo = item.itemInfo;
				// delInfo is the current count on the device followed by a unit suffix; for
				// example, 120 messages give "120" plus the suffix.
				check.delInfo = SMSUtils.getSMSNumber(context) + "条短信";
			} else if (item.itemId.equals("contact")) {
				check.name = "联系人";
				check.addInfo = item.itemInfo;
				check.delInfo = BackupFactory.getBackup(context, null)
						.getContactNum() + "个联系人";
			} else if (item.itemId.equals("app")) {
				check.name = "应用程序";
				check.addInfo = item.itemInfo;
				check.delInfo = Utils.getUserPackageInfos(context).size()
						+ "个应用程序";
				
			}
			checkInfo.add(check);
		}
	}
	
	/**
	 * Parses the 208 request: a location object with fileName and localDir, plus an items array.
	 * getString throws when any field is missing.
	 */
	public class RestoreItems extends Parsable {
		class RestoreItem {
			public String itemId;
			public String itemInfo;
			public String itemName;
		}

		class RestoreLocation {
			public String fileName;
			public String localDir;

			public String getFile() {
				return localDir + "\\" + fileName;
			}
		}

		private static final long serialVersionUID = 3142558064597820091L;

		public RestoreLocation location;
		public ArrayList<RestoreItem> items;

		@Override
		protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
				IllegalAccessException, InstantiationException {
			JSONObject locationJo = jsonOB.getJSONObject("location");
			location = new RestoreLocation();
			location.fileName = locationJo.getString("fileName");
			location.localDir = locationJo.getString("localDir");

			JSONArray jArray = new JSONArray();
			jArray = jsonOB.getJSONArray("items");
			items = new ArrayList<RestoreItem>();
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject theJo = jArray.getJSONObject(i);
				RestoreItem r = new RestoreItem();
				r.itemId = theJo.getString("itemId");
				r.itemInfo = theJo.getString("itemInfo");
				r.itemName = theJo.getString("itemName");
				items.add(r);
			}
		}
	}


	private void setContext(Context context) {
		this.context = context;
	}


	private void setRc(Receiver rc) {
		this.rc = rc;
	}
	
	public Receiver getRc(){
		return this.rc;
	}
	
	/**
	 * Returns item ids in request order; RestoreProgress uses them to weight overall progress.
	 */
	public ArrayList<String> getAvailableItemTypes(){
		ArrayList<String> names = new ArrayList<String>();
		for(RestoreItems.RestoreItem i : rI.items){
			names.add(i.itemId);
		}
		return names;
		
	}

}
