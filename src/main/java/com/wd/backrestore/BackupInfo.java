/*
 * Handles backup commands arriving from the receiver. Command 205 builds the backup items
 * (contact, sms, app) with their current counts and returns them as JSON. Command 206 unpacks the
 * chosen items and location from the request and streams a backup to a remote file. One shared
 * instance keeps the item list, location, receiver, context and writer between commands, and 206
 * takes its items and location from its own request rather than from what 205 left. The backup is
 * written as a description line followed by newline-separated JSON records tagged with a wdtype
 * field, while each type's progress feeds one weighted BackupProgress.
 */
package com.wd.backrestore;

import android.content.Context;
import android.os.Build;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.contact.ContactQueryProgress;
import com.wd.jsonsolve.DoThingReturn;
import com.wd.jsonsolve.Packable;
import com.wd.jsonsolve.Parsable;
import com.wd.sms.SMSBackupQueryList;
import com.wd.sms.SMSQueryProgress;
import com.wd.sms.SMSUtils;
import com.wd.userapps.AllAppStruct;
import com.wd.userapps.AppBackupProgress;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backup information
 */
public class BackupInfo extends Parsable implements Packable{
	private static final long serialVersionUID = -4010205282273739807L;
	/**
	 * One type/count pair, packed and parsed under the same "type" and "count" keys so a packed
	 * entry unpacks back to equal fields.
	 */
	public class BackupEntry extends Parsable implements Packable{
		private static final long serialVersionUID = -6933103706164609226L;
		public int count;
		public String type;
		
		@Override
		protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
				IllegalAccessException, InstantiationException {
			type = jsonOB.getString("type");
			count = jsonOB.getInt("count");
		}
		public JSONObject pack() throws JSONException {
			JSONObject jO = new JSONObject();
			jO.put("type",type);
			jO.put("count",count);
			return jO;
		}
	}
	/**
	 * Header with a creation-time timestamp and a "1.5" version by default; parsing reads all four
	 * keys with getX calls, which throw JSONException when a key is missing.
	 */
	public class BackupHead extends Parsable implements Packable{
		public Long timeStamp = System.currentTimeMillis();
		public String sysVersion = "1.5";
		public String extraInfo = "";
		public ArrayList<BackupEntry> entries = new ArrayList<BackupEntry> ();
		
		/**
		 * Packs each element in list order; an empty list gives an empty array.
		 */
		private <T extends Packable> JSONArray putArray(ArrayList<T> pArray) throws JSONException{
			JSONArray jA = new JSONArray();
			for (T ele : pArray){
				jA.put(ele.pack());
			}	
			return jA;
		}		
		
		@Override
		protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
				IllegalAccessException, InstantiationException {
			extraInfo = jsonOB.getString("extraInfo");
			sysVersion = jsonOB.getString("sysVersion");
			timeStamp = jsonOB.getLong("timeStamp");
			JSONArray jArray = jsonOB.getJSONArray("entries");		
			// The list is replaced rather than appended to, so unpacking the same header twice
			// does not duplicate entries.
			entries = new ArrayList<BackupEntry>();
			if(jArray.equals(JSONObject.NULL))
				return ; 
			for(int i = 0; i < jArray.length(); i++){
				entries.add((BackupEntry)new BackupEntry().unpack(jArray.getJSONObject(i)));
			}
		}

		@Override
		public JSONObject pack() throws JSONException {
			JSONObject jO = new JSONObject();
			jO.put("timeStamp",timeStamp);
			jO.put("sysVersion", sysVersion);
			jO.put("extraInfo",extraInfo);
			jO.put("entries",putArray(entries));
			return jO;
		}		
	}
	/**
	 * One selectable backup category. pack sends type, name, text and enable but not count or
	 * groupCount, so items unpacked from a 206 request have zero counts until updateCount runs
	 * again.
	 */
	class BackupItem extends Parsable implements Packable{
		private static final long serialVersionUID = 5842021709624869963L;
		String type = null;
		String name = null;
		String text = null;
		boolean enable = false;
		int count = 0;
		int groupCount = 0;
		BackupItem() {
		}
		BackupItem(String type) {
			this.type = type;
		}
		public JSONObject pack() throws JSONException {
			JSONObject jO = new JSONObject();
			jO.put("type",type);
			jO.put("name", name);
			jO.put("text", text);
			jO.put("enable",enable);
			return jO;
		}
		
		/**
		 * 
		 * @param c   Context to get total number
		 * @return    this BackupItem
		 */
		BackupItem updateCount(Context c){
			
			// Only the three known types set fields; any other type keeps its count and leaves
			// name and text null. Example: an sms item with 42 messages gets count 42, text "42"
			// and enable true.
			if("contact".equals(type)){
				// Contact and group totals both come from the API-level specific backup, obtained
				// here with no progress object.
				count =  BackupFactory.getBackup(c, null).getContactNum();
				groupCount= BackupFactory.getBackup(c, null).getGroupNum();
				name = "联系人";
				text =""+ count;
			}
			else if("sms".equals(type)){
				count = SMSUtils.getSMSNumber(c);
				name = "短信";
				text = ""+count;
			}
			else if("app".equals(type)){
				count = Utils.getUserPackageInfos(c).size();
				name = "应用程序";
				text =""+count;
			}
			// enable depends only on the count, so a category with nothing to back up is offered
			// as disabled.
			if(count ==0) enable = false;
			else enable =true;
			return this;
		}
		@Override
		protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
				IllegalAccessException, InstantiationException {		
			// All four keys are required; count and groupCount are not read and stay at their
			// defaults.
			name = jsonOB.getString("name");
			type = jsonOB.getString("type");
			text = jsonOB.getString("text");
			enable = jsonOB.getBoolean("enable");
		}
	}
  /**
   * Backup destination; genBackup builds the backup file path from localDir, and after reset()
   * both fields are null.
   */
  class BackupLocation extends Parsable implements  Packable{
	private static final long serialVersionUID = 6353941056035433770L;
		public String localDir;
		public String localSpace;
		@Override
 		public JSONObject pack() throws JSONException {
			JSONObject jO = new JSONObject();
			jO.put("localDir",localDir);
			jO.put("localSpace", localSpace);
			return jO;
		}

		@Override
		protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
				IllegalAccessException, InstantiationException {
			localDir=jsonOB.getString("localDir");
			localSpace = jsonOB.getString("localSpace");			
		}

	}
  /**
   * Remote account and space pair, packed and parsed under "account" and "remoteSpace".
   */
  class RomoteLocation extends Parsable implements Packable {
		private static final long serialVersionUID = 2593720847417408682L;
		public String account;
		public String remoteSpace;
		@Override
		public JSONObject pack() throws JSONException {
			JSONObject jO = new JSONObject();
			jO.put("account",account);
			jO.put("remoteSpace", remoteSpace);
			return jO;
		}
		@Override
		protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
				IllegalAccessException, InstantiationException {
			account = jsonOB.getString("account");
			remoteSpace = jsonOB.getString("remoteSpace");
		}
	}
  
	/**
	 * Overall status with progress starting at 0 and captionID "init".
	 */
	class OverallInfo extends Parsable implements Packable{
		private static final long serialVersionUID = -2230810408167939548L;
		public int progress=0;
		public String captionID = "init";
		public String caption = null;
		@Override
		public JSONObject pack() throws JSONException {
			JSONObject jO = new JSONObject();
			jO.put("progress", progress);
			jO.put("caption", caption); 
			jO.put("captionID",captionID);
			return jO;
		}
		@Override
		protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
				IllegalAccessException, InstantiationException {
			caption = jsonOB.getString("caption");
			captionID = jsonOB.getString("captionID");
			progress = jsonOB.getInt("progress");
		}
	}
	public BackupLocation location;
	public ArrayList<BackupItem>  infos;
	/**
	 * Reset to true at the start of every genBackup and cleared by doBackApp; it decides whether
	 * the 206 reply uses command 206 or 217.
	 */
	private boolean appBackuped = true;
	/**
	 * Created anew by each genBackup and closed at its end.
	 */
	public MockRemoteFileWriter writer = null;
	private Receiver rc = null;
	public Receiver getRc() {
		return rc;
	}
	public void setRc(Receiver rc) {
		this.rc = rc;
	}
	Context context = null;
	/**
	 * Created on the first getinstance call and reused by every later command.
	 */
	private static BackupInfo _instance = null;
	private BackupProgress bProgress = null;
	public static BackupInfo getinstance(){
		if(_instance == null)
			_instance = new BackupInfo();
		return _instance;
	}
	private BackupInfo(){
	}
	private void setContext(Context c){
		context = c;
	}
	/**
	 * Static path of the latest backup, set by genBackup and returned in the 206 reply's "path"
	 * field.
	 */
	private static String backupDir;
	public static DoThingReturn doThing(Context context,
			int cmdid, int erron, String strobj,Receiver rc) throws JSONException, IllegalAccessException, InstantiationException, IOException{
		// 205: request for the available backup items
		if (cmdid == 205){
			BackupInfo al = BackupInfo.getinstance();
			al.setRc(rc);
			// reset must run before init because init only appends, so repeated 205 requests would
			// otherwise list each item several times.
			al.reset();
			al.setContext(context);
			al.init();
			return new DoThingReturn(cmdid,0,al.pack().toString());
		// 206: run the backup of the selected items
		}else if(cmdid == 206){
			BackupInfo al = BackupInfo.getinstance();
			al.setRc(rc);
			al.setContext(context);
			// Replaces infos and location with the request's selection; only those items are
			// backed up, in the order sent.
			al.unpack(strobj);
			al.genBackup();
			JSONObject obj = new JSONObject();
			obj.put("path", backupDir);
			// If the selection included an app item, doBackApp cleared appBackuped, so the reply
			// carries command 217 instead of the request's command.
			if(al.appBackuped)
				return new DoThingReturn(cmdid,0,obj.toString());
			else
				return new DoThingReturn(217,0,obj.toString());
		}
		// 216: app backup progress
		else if(cmdid == 216){
			Utils.Logd("[RESTORE]", "AppProgress");
			// The raw request string is handed entirely to AllAppStruct, which builds the reply
			// itself.
			DoThingReturn dtr =  AllAppStruct.updateProgress(strobj);
			return dtr;
		}
		else {
			Utils.Loge("[RESTORE]", "Error in restore!! Null send! Command number: " + cmdid);
			return null;
		}
	}
	/**
	 * Get the types of all backup items, in the order of the item list.
	 * @return a list contains all available types
	 */
	public ArrayList<String> getAvailableItemTypes(){
		// BackupProgress uses this list to decide which type weights count towards its total.
		ArrayList<String> tList = new ArrayList<String>();
		for(BackupItem b : infos)
			tList.add(b.type);
		return tList;
	}

	private void genBackup() throws JSONException, IOException{
		appBackuped = true;
		Calendar c = Calendar.getInstance();
		SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		// Path is localDir, a slash, a fixed prefix, an underscore, a 14-digit yyyyMMddHHmmss
		// timestamp and ".bak".
		backupDir = location.localDir+"/"+"示例备份"+"_"+simpleDateTimeFormat.format(c.getTime())+".bak";
		// Constructing the writer already sends its open command through rc, so setRc must have
		// run first, as doThing does.
		writer = new MockRemoteFileWriter(backupDir,rc);
		getAvailableItemTypes();
		// Built after infos is unpacked because its total weight depends on the item types present
		// at this moment.
		bProgress = new BackupProgress("overall", "Starting", this);
		// The description is sent before any item records, so it is always the first line of the
		// file.
		genBackupDescription();
		Utils.Logd("[RESTORE]", "Begin gen Backup ");
		// Items are processed in list order, and types other than contact, sms and app are
		// skipped.
		for(BackupItem b : infos){
			Utils.Logd("[RESTORE]", "Now begin each item"+b.type);
			if(b.type.equals("contact")){
				this.doBackContact();
			}
			else if(b.type.equals("sms")){
				this.doBackSMS();
			}
			else if(b.type.equals("app")){
				this.doBackApp();
			}
		}
		writer.close();
	}
	private void genBackupDescription() throws IOException, JSONException{
		BackupDescription description = new BackupDescription();
		for(BackupItem b : infos){
			// Counts are refreshed here because items unpacked from the request carry no counts.
			b.updateCount(context);
			if(b.type.equals("contact")){
				description.setContactSize(b.count);
				description.setGroupSize(b.groupCount);
			}else if(b.type.equals("sms")){
				description.setMessageSize(b.count);
			}else if(b.type.equals("app")){
				description.setApplicationSize(b.count);
			}
		}
		description.setIndex(0);
		description.setMark("");
		description.setVersion(Build.VERSION.RELEASE);
		writer.write(description.pack().toString()+"\n");
	}
	/**
	 * Adds a wdtype field to each object, changing the caller's objects, and emits one JSON object
	 * per line. Two contacts give two lines, each containing "wdtype":"contact"; an empty list
	 * gives "".
	 */
	private String convertJsonListToString(ArrayList<JSONObject> joList,String type) throws JSONException{
		String s = "";
		for(JSONObject jo : joList){
			jo.put("wdtype", type);
			s += jo.toString();
			s += "\n";
		}
		return s;
	}
	
	private void doBackApp() throws JSONException{
		// App backup goes through AllAppStruct rather than the writer, reporting to both rc and
		// the overall progress.
		appBackuped = false;
		AppBackupProgress abp = new AppBackupProgress("apps", "Buffering");
		abp.setProgressListener(rc);
		abp.addProgressListener(bProgress);
		Utils.Logd("[RESTORE]", "Begin do Backup apps");
		AllAppStruct.init(context,abp,rc);
		AllAppStruct.backupAll();
	}
	private void doBackSMS() throws JSONException, IOException{
		SMSQueryProgress sqp = new SMSQueryProgress("sms","Buffering");
		sqp.setProgressListener(rc);
		sqp.addProgressListener(bProgress);
		SMSBackupQueryList all = new SMSBackupQueryList(context,sqp);
		// Each loaded batch of messages is sent as a single write until the query reports its end.
		while(!all.isend()){
			ArrayList<JSONObject> ctl = all.loadSMSList();
			String s = convertJsonListToString(ctl,"message");
			writer.write(s);
		}
	}
	private void doBackContact() throws IOException, JSONException{
		ContactQueryProgress cqp=new ContactQueryProgress("contact","Buffering");
		cqp.setProgressListener(rc);
		cqp.addProgressListener(bProgress);
		BackupBase all = BackupFactory.getBackup(context, cqp);
		// Groups are written before contacts; an empty batch ends the group loop even if
		// isGroupEnd still reports false, so the loop cannot spin on nothing.
		while(!all.isGroupEnd()){
			ArrayList<JSONObject> joList = all.loadGroup();
			//No Group to backup!!
			if(joList.size()==0)break;
			writer.write(convertJsonListToString(joList, "group"));
			joList.clear();
		}
		while(!all.isContactEnd()){
			Utils.printMem("before write contact");
			ArrayList<JSONObject> ctl = all.loadContact();
			cqp.setLastSendTime();
			String s = convertJsonListToString(ctl, "contact");
			ctl.clear();
			writer.write(s);
		}
	}
	

	/**
	 * Fixed order contact, sms, app, with each item counted as it is added; infos must already
	 * exist through reset and context must be set.
	 */
	private void init(){
		infos.add(new BackupItem("contact").updateCount(context));
		infos.add(new BackupItem("sms").updateCount(context));
		infos.add(new BackupItem("app").updateCount(context));
	}
	private void reset(){
		infos = new ArrayList<BackupInfo.BackupItem>();
		location = new BackupLocation();
	}
	@Override
	public JSONObject pack() throws JSONException {
		JSONArray jItems = new JSONArray();
		for(BackupItem ob : infos){
			jItems.put(ob.pack());
		}
		JSONObject  jO =new JSONObject();
		jO.put("infos", jItems);
		jO.put("location",location.pack());
		return jO;
	}
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
			IllegalAccessException, InstantiationException {
		// A JSON null "infos" leaves an empty list, while "location" must be a JSON object or
		// getJSONObject throws.
		infos = new ArrayList<BackupItem>();
		Object ob = jsonOB.get("infos");
		if(!JSONObject.NULL.equals(ob)){
			JSONArray jArray = (JSONArray) ob;
			for(int i=0;i<jArray.length();i++){
				infos.add((BackupItem)new BackupItem().unpack(jArray.getJSONObject(i)));
			}
		}
		location=(BackupLocation) new BackupLocation().unpack(jsonOB.getJSONObject("location"));
		
	}
}
