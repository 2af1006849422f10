/*
 * Restores SMS through one shared instance that holds the messages of the current batch, a
 * progress reporter and running counters. In the single-message path, doThing parses a whole JSON
 * string, which reports extract progress per element. It then deletes every SMS on the phone, sets
 * the total to the list size and inserts each message. In the sectioned path, prepare wipes the
 * phone and stores the total, then restoreSMS or restoreSMSFromContent is called once per batch.
 * prepare must come first because those methods dereference progress and context.
 */
package com.wd.sms;

import android.content.Context;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.backrestore.RestoreProgress;
import com.wd.basicstructs.WDPack;
import com.wd.jsonsolve.DoThingReturn;
import com.wd.jsonsolve.Parsable;
import com.wd.progress.ProgressListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllSMSStruct extends Parsable {
	private static final long serialVersionUID = 1624875692422018612L;

	private ArrayList<SMSContent> listSMS = null;

	private String type;

	/**
	 * Null until regenerateInstanceFromJson or prepare sets it, and null again after reset; every
	 * update call below dereferences it.
	 */
	private SMSRestoreProgress progress = null; // make a progress here.
	private Context context;
	/**
	 * smsNumber is the expected total, extraxtedSMSNumber counts unpacked messages and
	 * alreadySMSNumber counts inserted ones, the last two across all batches.
	 */
	private int smsNumber=0;
	private int extraxtedSMSNumber=0;
	private int alreadySMSNumber=0;

	public AllSMSStruct() {
		listSMS = new ArrayList<SMSContent>();
	}
	
	public void setContext(Context context){
		this.context=context;
	}
	
	// Singleton
	static private AllSMSStruct theInstance = null; // singleton instance

	/**
	 * Created on first call and shared by every static entry point, so state from one restore
	 * remains until reset or a new prepare.
	 */
	static AllSMSStruct getInstance() {
		if (theInstance == null)
			theInstance = new AllSMSStruct();
		return theInstance;
	}
	
	public static AllSMSStruct regenerateInstanceFromJson(String jsonString,ProgressListener reciever,Context context)
			throws JSONException, IllegalAccessException, InstantiationException {

		SMSRestoreProgress progress = new SMSRestoreProgress("SMS","Buffering");
		// The Receiver replaces any earlier listeners, so it is the only one told about this
		// parse.
		progress.setProgressListener(reciever);
		getInstance().progress=progress;
		getInstance().setContext(context);
		return (AllSMSStruct) (getInstance().unpack(jsonString));
	}

	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
			IllegalAccessException, InstantiationException {
		
		/*
		 * Clear the previous content before parsing.
		 */
		clear();
		
		JSONArray jArray = jsonOB.getJSONArray("listSMS");
		
		listSMS = new ArrayList<SMSContent>();
		for (int i = 0; i < jArray.length(); i++) {
			listSMS.add((SMSContent) new SMSContent().unpack(jArray.getJSONObject(i)));
			// Reported after each element against this array's length, e.g. 10 messages give
			// fractions 0.1 up to 1.0.
			progress.upadteExtract(jArray.length(), i+1);
		}

		type = jsonOB.getString("type");

	}

	private void clear() {
		listSMS.clear();
	}

	@Override
	public String toString() {
		return "type: " + type + " \n" + "listSMS " + this.listSMS;
	}
	
	/**
	 * Reset the object to its initial state.
	 */
	static public void reset(){
		getInstance().progress=null;
		getInstance().setContext(null);
		getInstance().clear();
	}
	
	/**
	 * Clear all sms on the mobile phone.
	 */
	public void clearAllSMS(Context context){
		// A null selection deletes every row the SMS provider matches; the returned count is only
		// logged.
		int deleteRtn = context.getContentResolver().delete(Consts.SMSUri, null, null);
		Utils.Logd("[RESTORE]", "All SMS Clear! count return "+deleteRtn);
	}
	
	/**
	 * Insert all sms to mobile phone.
	 * @throws JSONException
	 */
	public void insertAll() throws JSONException{
		for(int i=0;i<listSMS.size();i++){
			// The counter is incremented before the insert, so with smsNumber 50 and 25 already
			// inserted, the next batch reports 26/50 through 50/50.
			alreadySMSNumber++;
			SMSContent sms=listSMS.get(i);
			sms.insert(context);
			progress.upadteSMS(smsNumber, alreadySMSNumber);
		}
	}
	
	/**
	 * Reset the counters and clear all the sms on this phone.
	 */
	public void clearAllSMS(){
		// Zeroes smsNumber as well, so callers must assign the total after this call, as doThing
		// and prepare do.
		extraxtedSMSNumber=0;
		alreadySMSNumber=0;
		smsNumber=0;
		clearAllSMS(context);
	}
	
	static public DoThingReturn doThing(Context context, int cmd, int errcode,String strobj,
			Receiver rc) throws Exception{
		
		AllSMSStruct al = AllSMSStruct.regenerateInstanceFromJson(strobj, rc,context);
		
		al.clearAllSMS();
		al.smsNumber=al.listSMS.size();
		al.insertAll();
		
		return new DoThingReturn(cmd, 0, null);
	}
	
	/**
	 * Restore sms by using a ArrayList of Json.
	 * The data in the WDPack must an ArrayList of JSONObject.
	 */
	static public void restoreSMS(WDPack jsonOB) throws JSONException, IllegalAccessException, InstantiationException{
		
		@SuppressWarnings("unchecked")
		ArrayList<JSONObject> jArray=(ArrayList<JSONObject>)jsonOB.data;jsonOB.data=null;
		
		AllSMSStruct al = AllSMSStruct.getInstance();
		
		jsonOB.data=null;//Clear to save memory.
		al.listSMS=new ArrayList<SMSContent>();
		
		// Starting from the inserted count lets extract progress continue across batches, e.g. 25
		// inserted and a batch of 25 report 26 to 50 of smsNumber.
		al.extraxtedSMSNumber=al.alreadySMSNumber;
		
		for (int i = 0; i < jArray.size(); i++) {
			al.extraxtedSMSNumber++;
			al.listSMS.add((SMSContent) new SMSContent().unpack(jArray.get(i)));
			
			al.progress.upadteExtract(al.smsNumber, al.extraxtedSMSNumber);
		}
		
		// This empties the list object the caller placed in the pack, not a copy.
		jArray.clear();
		
		al.insertAll();
	}

	
	/**
	 * Restore sms by using a ArrayList of SMSContent.
	 */
	static public void restoreSMSFromContent(ArrayList<SMSContent> messages) throws JSONException, IllegalAccessException, InstantiationException{
		AllSMSStruct al = AllSMSStruct.getInstance();
		
		al.listSMS=messages;
		
		// Extract progress is reported once for the whole batch, e.g. 25 inserted plus 25 messages
		// give 50 of smsNumber.
		al.progress.upadteExtract(al.smsNumber, al.alreadySMSNumber+messages.size());
		
		al.extraxtedSMSNumber=al.alreadySMSNumber;
		
		al.insertAll();
	}

	static public void prepare(Context context,Receiver rc,int smsNumber,RestoreProgress bProgress){
		getInstance().context = context;
		SMSRestoreProgress progress = new SMSRestoreProgress(Consts.ModuleProgress,Consts.BufferingOpProgress);
		// The Receiver is notified first, then the overall RestoreProgress; setAllSMS supplies the
		// total shown in the status text.
		progress.setProgressListener(rc);
		progress.addProgressListener(bProgress);
		progress.setAllSMS(smsNumber);
		getInstance().progress=progress;
		getInstance().setContext(context);
		
		//Clear all sms in this phone.
		getInstance().clearAllSMS();

		getInstance().smsNumber=smsNumber;
	}
}
