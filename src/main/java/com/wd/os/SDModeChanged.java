/*
 * Gathers a snapshot of device facts into a DataTable: model and OS, external storage and memory
 * sizes, contact, SMS, app, music and video counts, network flags, battery values, one package
 * check and the SIM state. onReceive refreshes it when external media is mounted, removed, shared
 * or unmounted. RequestData can also be called directly and can broadcast the table's bytes to the
 * app's own package. Each collector writes public fields, which RequestData then copies into the
 * table in a fixed order. The contact, SMS, music and video collectors store -1 when their query
 * throws.
 */
package com.wd.os;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.wd.DataSolve.DataTable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SDModeChanged extends BroadcastReceiver {
	/**
	 * Set by RequestData and read by every collector, so it holds the last context passed in.
	 */
	private Context context;
	
	private final Uri uriSms = Uri.parse("content://sms"); 
    private final Uri uriContact = Uri.parse("content://contacts/people");
    private final Uri uriContact2 = Uri.parse("content://com.android.contacts/raw_contacts");
    private final Uri uriMusic = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    private final String SNS_PKGNAME="com.iworks.providers.sns";	
		
	public String modal;
	public String osVersion;
	public String osVersionSDK;
	public String brand;
	/**
	 * -1 means external storage is not mounted or not yet read, and 0 means it is shared.
	 */
	public long sdSize=-1;
	public long sdAvailable=-1;
	
	
	public long osStorageSize=-1;
	public long osStorageAvailable=-1;
	public int contactCount = 0;
	public int smsCount = 0;
	public int smsUnread = 0;
	public int smsDraft = 0;
	
	public int musicCount = 0;
	public long musicSize=0;
	public int appCount=0;
	public int videoCount=0;
	public long videoSize=0;
	/**
	 * The network fields hold "Y" or "N" as strings, not booleans, because they go straight into
	 * the table.
	 */
	public String isWifiValid="N";
	public String isMobileNetworkValid="N";  //gsm
	public String isWifiConnected="N";
	/**
	 * Stays 100 until RequestData(Context, int, int) stores real values, and is reused by later
	 * refreshes.
	 */
	public int betteryLevel=100;
	public int betteryScale=100;
	public boolean isSNSProviderInstalled=false;
	/**
	 * Date column of the newest SMS as a string. A call that finds no SMS leaves the earlier value
	 * in place.
	 */
	private String newestSMSDateUTC=null;
	/**
	 * TelephonyManager.getSimState result written as a decimal string.
	 */
	private String simCardState=null;
	
	static SDModeChanged instance=null;
	
	public static SDModeChanged getInstance() {
		if (instance == null)
		{
			instance = new SDModeChanged();
		}
		return instance;
	}
	
	@Override
	public void onReceive(Context c, Intent intent) {
		
		// Only these four media-state actions trigger a refresh, and that refresh always
		// broadcasts.
		if (intent.getAction().equals(Intent.ACTION_MEDIA_MOUNTED) ||
			intent.getAction().equals(Intent.ACTION_MEDIA_REMOVED) ||
			intent.getAction().equals(Intent.ACTION_MEDIA_SHARED) ||
			intent.getAction().equals(Intent.ACTION_MEDIA_UNMOUNTED) 
		)
		{
			RequestData(c,true);
		}
	}
	
	/**
	 * Stores the battery values first so the refresh below writes them into the table.
	 */
	public void RequestData(Context c,int betteryLevel,int betteryScale)
	{
		this.betteryLevel =betteryLevel;
		this.betteryScale=betteryScale;
		RequestData(c,true);
	}
	
	public DataTable RequestData(Context c, boolean IsSendBroadcast){
		
		// Must be set before the collectors run, because each one reads it.
		this.context = c;
		
		getDeviceInfo();
		// getSDInfo must run before getVideoInfo, which reads sdSize and skips the video query
		// when it is 0 or -1.
		getSDInfo();
		getContactsInfo();
		getSMSInfo();
		getPkgInfo();
		getMusicInfo();
		getNetworkINfo();
		getVideoInfo();
		getPhoneStorageInfo();
		getSnsProviderInfo();
		getSimState();
		
		// Positions follow the order of the addData calls, 25 values in all, so reordering changes
		// which value each position holds.
		DataTable dt = new DataTable(10000,1,25);
		dt.addData(modal);
		dt.addData(osVersion);
		dt.addData(brand);
		
		dt.addData(String.valueOf(sdSize));       
		dt.addData(String.valueOf(sdAvailable));
		dt.addData(String.valueOf(osStorageSize));
		dt.addData(String.valueOf(osStorageAvailable));
		
		dt.addData(String.valueOf(contactCount));
		dt.addData(String.valueOf(smsCount));
		dt.addData(String.valueOf(smsUnread));
		dt.addData(String.valueOf(smsDraft));
		dt.addData(String.valueOf(musicCount));
		dt.addData(String.valueOf(musicSize));
		
		dt.addData(String.valueOf(appCount));
		dt.addData(String.valueOf(videoCount));
		dt.addData(String.valueOf(videoSize));
		
		dt.addData(isWifiValid);
		dt.addData(isMobileNetworkValid);
		dt.addData(isWifiConnected);
		dt.addData(String.valueOf(betteryLevel));
		dt.addData(String.valueOf(betteryScale));
		dt.addData(String.valueOf(isSNSProviderInstalled));
		dt.addData(newestSMSDateUTC);
		dt.addData(osVersionSDK);
		
		dt.addData(simCardState);
		
		if(IsSendBroadcast)
			sendData(dt.getTableBytes());
		return dt;
	}
	
	private void getSimState(){
		TelephonyManager mTelephonyManager=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		simCardState = String.valueOf(mTelephonyManager.getSimState());	
	}
	
	/**
	 * Scans installed packages, including those flagged by GET_UNINSTALLED_PACKAGES, and stops at
	 * the first whose package name equals SNS_PKGNAME.
	 */
	private void getSnsProviderInfo(){
		final PackageManager pm = context.getPackageManager();
		List<PackageInfo> pkgList = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		for (int i = 0; i < pkgList.size(); i++) {
			PackageInfo pI = pkgList.get(i);
			ApplicationInfo ainfo = pI.applicationInfo;
			if (ainfo.packageName.equals(SNS_PKGNAME)) {
				isSNSProviderInstalled = true;
				return;
			} 
		}
		isSNSProviderInstalled = false;
	}
	
	/**
	 * Counts external video rows and sums their SIZE column. With sdSize 0 or -1, both values are
	 * set to 0 without a query. A null cursor keeps the previous values. On an exception only
	 * videoCount becomes -1, and videoSize keeps what was summed.
	 */
	private void getVideoInfo() {
		try { 
			if (sdSize <= 0)
			{
				videoCount = 0;
				videoSize = 0;
				return;
			}			String[] cols = { MediaStore.Video.Media.SIZE};		
				Uri uriVideo = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				Cursor cursor = context.getContentResolver().query(uriVideo,  cols, null, null, null); 
				if (cursor != null) {  
					videoCount = cursor.getCount();
					videoSize = 0; 
					
					while (cursor.moveToNext()) {  
						videoSize += cursor.getLong(0); 
					}
			       cursor.close(); 
			
				} 
			} catch (Exception ex) { 
				videoCount = -1; 
			}
		}
	
	/**
	 * Counts audio rows with is_music=1 and sums their sizes. A null cursor sets the count to 0
	 * but leaves musicSize from the last call.
	 */
	private void getMusicInfo() {
		try { 
			String[] cols = { MediaStore.Audio.Media.SIZE};		
				Cursor cursor = context.getContentResolver().query(uriMusic,  cols, "is_music=1", null, null); 
				if (cursor != null) {  
					musicCount = cursor.getCount();
					musicSize = 0; 
					
					while (cursor.moveToNext()) {  
						musicSize += cursor.getLong(0); 
					}
			       cursor.close(); 
			
				} else {
					musicCount = 0;
				}
			} catch (Exception ex) { 
				musicCount = -1; 
			}
		}	
	
	/**
	 * Broadcasts under action "DaemonData", limited to this app's package, with the bytes stored
	 * under the ACTION_ATTACH_DATA string as the extra key.
	 */
	private void sendData(byte[] data){
		Intent i=new Intent(); 
		i.setAction("DaemonData");
		i.setPackage(this.context.getPackageName());
		i.putExtra(Intent.ACTION_ATTACH_DATA,data);
		this.context.sendBroadcast(i);
	}
		
	private void getDeviceInfo() {
		this.modal=android.os.Build.MODEL;
		this.osVersion=android.os.Build.VERSION.RELEASE;
		this.brand=android.os.Build.BRAND;
		// VERSION.SDK is the SDK level as a string, which getContactsInfo later parses as an
		// integer.
		this.osVersionSDK=android.os.Build.VERSION.SDK;
	}
	
	private void getSDInfo() {
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			File path = Environment.getExternalStorageDirectory(); 
			
			StatFs statFs = new StatFs(path.getPath());
			  long blockSize = statFs.getBlockSize();
			  long totalBlocks = statFs.getBlockCount();
			  long availableBlocks = statFs.getAvailableBlocks();

			
			// Size is block size times block count: 4096-byte blocks times 1,000,000 blocks gives
			// 4,096,000,000 bytes. The values are longs, so large cards do not wrap.
			this.sdSize=blockSize*totalBlocks;
			this.sdAvailable=availableBlocks*blockSize;

						
				
		}else if(Environment.getExternalStorageState().equals(Environment.MEDIA_SHARED)){
			// Shared storage reports 0, and every other unmounted state reports -1.
			this.sdSize=0;
			this.sdAvailable=0;
		}else if(Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED)){
			this.sdSize=-1;
			this.sdAvailable=-1;
		}
		else {
			this.sdSize=-1;
			this.sdAvailable=-1;
		}
	}
	
	// reads MemTotal and MemFree from /proc/meminfo
	private void getPhoneStorageInfo()
	  {
		Process pro = null;
		try
	    {  
			pro = Runtime.getRuntime().exec("cat /proc/meminfo");
		  			
			InputStream is = pro.getInputStream();
			byte[] bytes = new byte[1024];

			// A single read of at most 1024 bytes is made, and the first two lines are taken by
			// position. Each value is the first token after the colon, in kB, times 1024, so
			// "MemTotal: 2048 kB" gives 2,097,152.
			is.read(bytes);
			String text = new String(bytes);
			String[] lines = text.split("\n");
			String totalInfos =lines[0].split(":")[1].trim();
			totalInfos=totalInfos.split(" ")[0].trim();
			this.osStorageSize=Long.valueOf(totalInfos).longValue()*1024;

			String freeinfos =lines[1].split(":")[1].trim();
			freeinfos=freeinfos.split(" ")[0].trim();
			this.osStorageAvailable=Long.valueOf(freeinfos).longValue()*1024;
	    }
	    catch(IOException e)
	    {
                e.printStackTrace();
           }
	    finally
	    {
			// The stream is closed and the process destroyed whether or not parsing succeeded.
			if (pro != null) {
				try { pro.getInputStream().close(); } catch (IOException e) {}
				pro.destroy();
			}
	    }
	}
	
	private void getContactsInfo(){
		try{
			Cursor cur =null;
			// SDK 5 and later counts raw contacts whose deleted flag is not 1. Earlier levels
			// count the legacy people table.
			if(Integer.parseInt(android.os.Build.VERSION.SDK)>=5)
				cur=this.context.getContentResolver().query(uriContact2, null, "deleted<>1", null, null);
			else
				cur = this.context.getContentResolver().query(uriContact, null, null, null, null);
			// A null cursor leaves contactCount at its previous value.
			if(cur!=null){
				contactCount = cur.getCount();
				cur.close();
			}
		}catch(Exception ex){
			contactCount = -1;
		}
	}	
		
	private void getSMSInfo(){
		try{
			
			//get newest sms
			Cursor cur = this.context.getContentResolver().query(uriSms, new String[]{"date"}, null, null, "date DESC");
			if(cur!=null){
				smsCount = cur.getCount();
				if(cur.moveToFirst())
					 newestSMSDateUTC = cur.getString(0);	
				cur.close();
			}
			
			//unread
			cur = this.context.getContentResolver().query(uriSms, null, "read='0'", null, null);
			if(cur!=null){
				smsUnread = cur.getCount();
				cur.close();
			}
			//draft
			cur = this.context.getContentResolver().query(uriSms, null, "type='3'", null, null);
			if(cur!=null){
				smsDraft = cur.getCount();
				cur.close();
			}
		}catch(Exception ex){
			// Any failure marks all three SMS counts -1, even those already filled on this call.
			smsDraft = -1;
			smsUnread = -1;
			smsCount = -1;
		}
	}
	
	private void getPkgInfo() {
		final PackageManager pm = this.context.getPackageManager();
		List<PackageInfo> pkgList = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		// Counts every package returned, including those flagged by GET_UNINSTALLED_PACKAGES.
		this.appCount=pkgList.size();
		
	}

	private void getNetworkINfo(){
		// Each flag is set to "Y" when the static check passes and is not reset to "N" in this
		// method.
		if(ConnectivityManager.isNetworkTypeValid(ConnectivityManager.TYPE_MOBILE))
			isMobileNetworkValid="Y";
		
		if(ConnectivityManager.isNetworkTypeValid(ConnectivityManager.TYPE_WIFI))
			isWifiValid="Y";
		
		// Reset on each call, so it reads "Y" only when the active network is connected, available
		// and named WIFI. Any exception leaves it "N".
		isWifiConnected = "N";
		try{
			ConnectivityManager mgr=(ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo =mgr.getActiveNetworkInfo();
			if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED
	                && netInfo.isAvailable()) {
				netInfo.getSubtypeName().equalsIgnoreCase("EDGE");
				netInfo.getSubtypeName().equalsIgnoreCase("GPRS");
				netInfo.getSubtypeName().equalsIgnoreCase("UMTS");
				if (netInfo.getTypeName().equalsIgnoreCase("WIFI")) 
					isWifiConnected = "Y";
			}
		}catch(Exception ex){}
	}
	
}
