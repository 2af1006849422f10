package com.cyberio.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.zentarel.manager.BookmarkManager;
import com.zentarel.manager.CallLogStore;
import com.zentarel.manager.ContactStore;
import com.zentarel.manager.DataSources;
import com.zentarel.manager.SettingStore;
import com.zentarel.manager.SmsManager2;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Appends device, telephony and table column information to a log file.
 */
public class DeviceLogWriter {
		/**
		 * Null until setLogFilePath is called. Every write method below does nothing while it is
		 * null.
		 */
		private static String logFilePath;
		public static void writeDeviceInfo(Context context){
			if(logFilePath!=null){
				DataOutputStream out;
				try {
					// Opened in append mode, so each call adds to the file and never truncates it.
					out = new DataOutputStream(new FileOutputStream(logFilePath,true));
					
					// Every entry begins with CRLF. writeBytes keeps only the low byte of each
					// char, so text outside Latin-1 is altered.
					out.writeBytes("\r\nModal:"+ Build.MODEL);
					out.writeBytes("\r\nOSVersion:"+ Build.VERSION.RELEASE);
					out.writeBytes("\r\nBrand:"+ Build.BRAND);
					out.writeBytes("\r\nProduct:"+Build.PRODUCT);
					out.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}	
			}
		}
		
		public static void writeTableColumns(DataSources dataSource){
			if(logFilePath!=null){
				DataOutputStream out;
				try {
					out = new DataOutputStream(new FileOutputStream(logFilePath,true));
					// Store keys 1 to 5 are cast to fixed types. A different type at a key throws
					// ClassCastException, which neither catch block handles.
					ContactStore contactStore = (ContactStore)dataSource.getStore(1);
					SmsManager2 smsManager = (SmsManager2)dataSource.getStore(3);
					CallLogStore callLogStore = (CallLogStore)dataSource.getStore(2);
					BookmarkManager bookmarkManager = (BookmarkManager)dataSource.getStore(4);
					SettingStore settingStore = (SettingStore)dataSource.getStore(5);
					out.writeBytes("\r\nContact Table Columns:"+contactStore.getContactColumnsAsString());
					out.writeBytes("\r\nContactGroup Table Columns:"+contactStore.getGroupColumnsAsString());
					
					out.writeBytes("\r\nMessage Table Columns:"+smsManager.getColumnsAsString());
					out.writeBytes("\r\nCallLog Table Columns:"+callLogStore.getColumnsAsString());
					
					out.writeBytes("\r\nBookmark Table Columns:"+bookmarkManager.getColumnsAsString());
					out.writeBytes("\r\nSetting Table Columns:"+settingStore.getColumnsAsString());

					out.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * The path must name a parent directory. getParentFile returns null for a bare file name,
		 * and the exists() call would then throw.
		 */
		public static void setLogFilePath(String path){
			logFilePath = path;
			File f = new File(logFilePath);
			File parent = f.getParentFile();
			if(!parent.exists())
				parent.mkdirs();
		}
		
		public static void writeTelephonyInfo(Context context){
			if(logFilePath!=null){
				DataOutputStream out;
				try {
					out = new DataOutputStream(new FileOutputStream(logFilePath,true));
					// The TelephonyManager getters need the phone-state permission. A
					// SecurityException is not caught here.
					TelephonyManager mTelephonyMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
					// Both this line and the next call getDeviceId, so the same value appears
					// under two labels.
					String imei = "\r\nIMEI:" 	+ mTelephonyMgr.getDeviceId();
					String deviceId= "\r\nDeviceId(IMEI):" + mTelephonyMgr.getDeviceId();
					String softwareVersion= "\r\nDeviceSoftwareVersion:" + mTelephonyMgr.getDeviceSoftwareVersion();
					String line1No = "\r\nLine1Number:" + mTelephonyMgr.getLine1Number();
					
					String isoCode = "\r\nNetworkCountryIso:" + mTelephonyMgr.getNetworkCountryIso();
					String networkOperator = "\r\nNetworkOperator:" + mTelephonyMgr.getNetworkOperator();
					
					String networkOperatorName= "\r\nNetworkOperatorName:" + mTelephonyMgr.getNetworkOperatorName();
					// Network type, phone type and SIM state are ints and are logged as raw
					// numbers. Null String results appear as "null".
					String networkType= "\r\nNetworkType:" + mTelephonyMgr.getNetworkType();
					
					String phoneType = "\r\nPhoneType:" + mTelephonyMgr.getPhoneType();
					String simCountryIso = "\r\nSimCountryIso:" + mTelephonyMgr.getSimCountryIso();
					
					String simOperator = "\r\nSimOperator:" + mTelephonyMgr.getSimOperator();
					String simOperatorName= "\r\nSimOperatorName:" + mTelephonyMgr.getSimOperatorName();
					
					String simSerialNumber= "\r\nSimSerialNumber:" + mTelephonyMgr.getSimSerialNumber();
					String simStatus= "\r\nSimState:" + mTelephonyMgr.getSimState();
					
					String subscriberId = "\r\nSubscriberId(IMSI):" + mTelephonyMgr.getSubscriberId();
					String mail = "\r\nVoiceMailNumber:" + mTelephonyMgr.getVoiceMailNumber();
					// All fields are joined into one string and written in a single call.
					out.writeBytes(imei+deviceId+softwareVersion+line1No+isoCode+networkOperator+networkOperatorName+networkType+
							phoneType+ simCountryIso+simOperator+simOperatorName+simSerialNumber+simStatus+subscriberId+mail);
					out.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}	
			}
		}

}
