package com.wd.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.wd.AndroidDaemon.PreferenceStore;
import com.wd.core.datatable.IndexedTable;
import com.wd.media.application.AppManager;
import com.wd.media.file.FileScanner;
import com.wd.media.file.ScanResult;
import com.wd.pim.PimManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Gathers device, storage, media, SMS and network figures into the DeviceInfo singleton. When
 * external storage changes state it broadcasts the resulting table. Collectors report -1 for a
 * value they could not read.
 */
public class DeviceManager extends BroadcastReceiver 
{
	private Context context;
	private final Uri SMS_URI = Uri.parse( "content://sms" );
	private final Uri AUDIO_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
	private final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	
	
	public static String[] BOOK_DIRS = {"/sdcard/book/","/sdcard/iReader/","/sdcard/byread/","/sdcard/91PandaReader/","/sdcard/mbook/"};
	public static String[] BOOK_EXTENSIONS = {".txt",".chm",".umd",".ndz",".jar",".epub",".fb2",".lit",".lrf",".mobi",".pdb",".pdf",".pmlz",".rb",".rtf",".tcr"};
	
	public DeviceManager() {
		
	}
	public DeviceManager( Context context ) 
	{
		this.context = context;
	}	
	
	/**
	 * setPackage limits delivery to receivers inside this app's own package.
	 */
	private void sendData( byte[] data ) 
	{
		Intent intent = new Intent();
		intent.setAction( "phoenix.intent.action.SEND_DATA" );
		intent.setPackage( context.getPackageName() );
		intent.putExtra( "android.intent.action.ATTACH_DATA", data );
		context.sendBroadcast( intent );		
	}
	
	private void collectSimState() 
	{
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE );
		String simState = String.valueOf( telephonyManager.getSimState() );
		DeviceInfo.getInstance().setSimState( simState );
	}
	
	private void collectVideoStats() 
	{
		long size = 0;
		int count = 0;
		
		try{
			// Reads the sdcard figures stored by collectStorageStats, so that collector must run
			// first. A total of 0 (shared) or -1 (removed) reports zero videos without querying.
			StorageStats stats = DeviceInfo.getInstance().getSdcardStorage();
			if( stats.getTotalSize() <= 0L ){
				size = 0;
				count = 0;
			}else{
				String projection[] ={ MediaStore.Video.Media.SIZE };
				Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				
				Cursor videoCursor = context.getContentResolver().query( uri, projection, null, null , null );	
				if( videoCursor != null ){
					count = videoCursor.getCount();
					while( videoCursor.moveToNext() ){
						// Adds up MediaStore SIZE values in bytes. The sum is a long, so large
						// libraries do not overflow it.
						size = size + videoCursor.getLong( 0 );
					}
					videoCursor.close();
				}else{
					// A null cursor reports -1 here, whereas collectImageStats keeps 0.
					size = -1;
					count = -1;
				}
			}
			
		}catch( Exception e ){
			size = -1;
			count = -1;
		}
		
		// The count goes into state and the byte total into the timestamp field; getTable reads
		// them back from the same slots.
		DeviceInfo.getInstance().getVideoStats().setState( count );
		DeviceInfo.getInstance().getVideoStats().setTimestamp( size );
	}
	
	private void collectBookStats(){
		ArrayList<String> dirpaths = new ArrayList<String>();
		ArrayList<String> extensions = new ArrayList<String>();
		// Starts at -1 so that a failed scan reports -1 rather than 0.
		long size = -1;
		int count = -1;		
		
		try{
			
			//get sdcard book directory
			if( BOOK_DIRS != null){
				for( int i = 0; i < BOOK_DIRS.length; i++ ){
					String val = BOOK_DIRS[i];			
					dirpaths.add( val );
				}
			}
			
			//get format extensions
			if( BOOK_EXTENSIONS != null){
				for( int j = 0; j < BOOK_EXTENSIONS.length; j++ ){
					String extension = BOOK_EXTENSIONS[j];
					extensions.add( extension );
				}
			}
				
			// Count and size are whatever FileScanner returns for the fixed BOOK_DIRS and
			// BOOK_EXTENSIONS, copied into lists above.
			ScanResult sr = FileScanner.computeStats( dirpaths, extensions );
			count = sr.count;
			size = sr.totalSize;
			
		}catch( Exception e ){
			size = -1;
			count = -1;
		}
		
		DeviceInfo.getInstance().getBookStats().setState( count );
		DeviceInfo.getInstance().getBookStats().setTimestamp( size );
	}
	private void collectImageStats() 
	{
		long size = 0;
		int count = 0;
		
		try{
			// Same dependency on collectStorageStats as collectVideoStats. A null cursor here
			// leaves count and size at 0.
			StorageStats stats = DeviceInfo.getInstance().getSdcardStorage();
			if( stats.getTotalSize() <= 0L ){
				size = 0;
				count = 0;
			}else{
				String projection[] ={ MediaStore.Audio.Media.SIZE };
				Cursor imageCursor = context.getContentResolver().query( IMAGE_URI, projection, null, null , null );
				
				if( imageCursor != null ){
					count = imageCursor.getCount();
					while( imageCursor.moveToNext() ){
						size = size + imageCursor.getLong( 0 );
					}
					imageCursor.close();
				}
			}
			
		}catch( Exception e ){
			size = -1;
			count = -1;
		}
		
		DeviceInfo.getInstance().getImageStats().setState( count );
		DeviceInfo.getInstance().getImageStats().setTimestamp( size );
	}
	
	private void collectMusicStats()
	{
		long size = 0;
		int count = 0;
		// Counts only rows flagged as music. This query runs whether or not the sdcard is mounted.
		String selection = MediaStore.Audio.Media.IS_MUSIC + "=1";
		
		/**
		 * get size and count
		 */
		try{			
			String projection[] ={ MediaStore.Audio.Media.SIZE };
			Cursor audioCursor = context.getContentResolver().query( AUDIO_URI, projection, selection, null , null );
			if( audioCursor != null )
			{
				count = audioCursor.getCount();
				while( audioCursor.moveToNext() ){
					size = size + audioCursor.getLong( 0 );
				}
				audioCursor.close();
			}	
			
		}catch( Exception e ){
			size = -1;
			count = -1;
		}
				
		DeviceInfo.getInstance().getAudioStats().setState( count );
		DeviceInfo.getInstance().getAudioStats().setTimestamp( size );
	}
	
	private void collectDeviceInfo() 
	{
    	DeviceInfo.getInstance().setModel( android.os.Build.MODEL );
    	DeviceInfo.getInstance().setOsVersion( android.os.Build.VERSION.RELEASE );
    	DeviceInfo.getInstance().setBrand( android.os.Build.BRAND );    	
    	DeviceInfo.getInstance().setSdkVersion( android.os.Build.VERSION.SDK );
    	boolean rooted = false;
	    // Rooted when an su binary exists at any of these three paths; the first match ends the
	    // checks.
	    if( (new File("/system/bin/su")).exists() ){
	    	rooted = true;
	    }else if( (new File("/system/xbin/su")).exists() ){
	    	rooted = true;
		}else if ( (new File ("/data/bin/su")).exists() ){
			rooted = true;
		}
	    DeviceInfo.getInstance().setRooted( rooted );
	    
    	TelephonyManager tm = (TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE );   
    	DeviceInfo.getInstance().setDeviceId( tm.getDeviceId() );
    	DeviceInfo.getInstance().setUniqueId( PreferenceStore.getMacAddress( context ));
    	
    	// Build.VERSION.SDK is a string and is parsed here. Below API level 5 the owner name is
    	// reported as null.
    	if( Integer.parseInt( android.os.Build.VERSION.SDK )  < 5 ){
    		DeviceInfo.getInstance().setOwnerName( null );
    	}else{
    		String myself = PimManager.getInstance( context ).getMessageStore().getOwnerName();
        	DeviceInfo.getInstance().setOwnerName( myself ); 
    	}
	}

	private void collectStorageStats() 
	{
		 String sState = Environment.getExternalStorageState();
		 long totalSpace = -1;
		 long availableSpace = -1;
		
		// MEDIA_SHARED reports 0 for both sizes; removed or any other state reports -1.
		if( sState.equals( Environment.MEDIA_MOUNTED ))
		{	 
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs( sdcardDir.getPath() );
            
            // Block size is held as a long before multiplying. For example, 4096-byte blocks ×
            // 2,000,000 blocks gives 8,192,000,000 without int overflow.
            long blockSize = stat.getBlockSize();
            long blockCount = stat.getBlockCount();
            availableSpace = blockSize * stat.getAvailableBlocks();
            totalSpace = blockSize * blockCount;          
		}
		else if( sState.equals( Environment.MEDIA_SHARED ))
		{	
           availableSpace = totalSpace = 0;
		}
		else if( sState.equals( Environment.MEDIA_REMOVED ))
		{
			availableSpace = totalSpace = -1;	
		}
		else
			availableSpace = totalSpace = -1;	
		
		DeviceInfo.getInstance().getSdcardStorage().setTotalSize( totalSpace );
		DeviceInfo.getInstance().getSdcardStorage().setAvailableSize( availableSpace );
	}
	
	private void collectDataStorageStats() 
	{
        // Internal data partition, using the same long multiplication as the sdcard figures.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());

        long blockSize = stat.getBlockSize();
        long blockCount = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();

        DeviceInfo.getInstance().getDataStorage().setTotalSize( blockCount * blockSize );
        DeviceInfo.getInstance().getDataStorage().setAvailableSize( availableBlocks * blockSize );    
    }
	
	private void collectContactStats() 
	{
		DeviceInfo.getInstance().getContactStats().setState( PimManager.getInstance( context ).getStore().countRawContacts());
	}

	private void collectSmsStats() 
	{
		int state = -1;
		int unreadCount = -1;
		int draftCount = -1;
		String lastDate = null;
		
		try
		{
		    // Sorted newest first, so the first row's date is the latest message date.
		    Cursor cursor = context.getContentResolver().query( SMS_URI, new String[] { "date" }, null, null, "date DESC" );
		    if( cursor != null ){
		    	state = cursor.getCount();
		    	
		    	if( cursor.moveToFirst() )
		    		lastDate = cursor.getString( 0 );	    	
		    	
		    	cursor.close();
		    }
            
		    cursor = context.getContentResolver().query( SMS_URI, null, "read='0'", null, null );
		    if( cursor != null ){
		    	unreadCount = cursor.getCount();
	
		    	cursor.close();
		    }
            
		    // Type 3 is the draft message type in the SMS provider.
		    cursor = context.getContentResolver().query( SMS_URI, null, "type='3'", null, null );
            if( cursor != null ){
            	draftCount = cursor.getCount();
            
            	cursor.close();
            }
        }
		catch( Exception e )
		{
			// On failure all three counts become -1, but a lastDate read before the failure is
			// kept.
			state = -1;
			unreadCount = -1;
			draftCount = -1;
		}
		
		SmsStats smsStats = DeviceInfo.getInstance().getSmsStats();
		smsStats.setState( state );
		smsStats.setUnreadCount( unreadCount );
		smsStats.setDraftCount( draftCount );
		
		DeviceInfo.getInstance().setLastSmsDate( lastDate );
	}
	
	private void collectAppStats() 
	{
		PackageManager packageManager = context.getPackageManager();
		// Flag 0 counts every installed package without requesting extra details.
		List<PackageInfo> installedPackages = packageManager.getInstalledPackages( 0 );
		DeviceInfo.getInstance().getAppStats().setState( installedPackages.size() );
	}
	
	private void collectNetworkState() 
	{
		if( ConnectivityManager.isNetworkTypeValid( ConnectivityManager.TYPE_MOBILE ))
			DeviceInfo.getInstance().setMobileSupported( "Y" );
        if( ConnectivityManager.isNetworkTypeValid( ConnectivityManager.TYPE_WIFI ))
        	DeviceInfo.getInstance().setWifiSupported( "Y" );

        // Failures here are ignored, so Wi-Fi reads as not connected.
        DeviceInfo.getInstance().setWifiConnected( DeviceInfo.NO_FLAG );
        try
		{
		    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
		    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		    if( networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED )
		    {
		        if( networkInfo.isAvailable() )
		        {
		            if( networkInfo.getSubtypeName().equalsIgnoreCase( "EDGE" ))
		            	;
		            if( networkInfo.getSubtypeName().equalsIgnoreCase( "GPRS" ))
		            	;
		            if( networkInfo.getSubtypeName().equalsIgnoreCase( "UMTS" ))
		            	;
		            if( networkInfo.getTypeName().equalsIgnoreCase( "WIFI" ))
		            	DeviceInfo.getInstance().setWifiConnected( "Y" );
		        }
		    }
        }
		catch( Exception e )
		{
			
		}
	}
	
	private void collectMediaAppData() 
	{
		AppManager appManager = AppManager.getInstance( context );
		int battery = appManager.getVersionCode();
		DeviceInfo.getInstance().setBatteryLevel( battery );
	}
	    
	/**
	 * Order matters: collectStorageStats must come before collectVideoStats and collectImageStats,
	 * which read the sdcard total it stores.
	 */
	public IndexedTable buildReport()
	{
		collectDeviceInfo();
		collectStorageStats();
        collectContactStats();
        collectSmsStats();
        collectAppStats();
        collectMusicStats();
        collectBookStats();
        collectImageStats();
        collectNetworkState();
        collectVideoStats();
        collectDataStorageStats();
        collectSimState();
        collectMediaAppData();
        
		return DeviceInfo.getInstance().getTable();		
	}

	public IndexedTable getDeviceInfo()
	{
		return buildReport();
	}
	
	@Override
	public void onReceive( Context context, Intent intent ) 
	{
		// The receiver may have been built with the no-arg constructor, so the given context is
		// stored before any collector uses it.
		this.context = context;
		
		// Only external storage state changes rebuild and send the report.
		if( intent.getAction().equals( Intent.ACTION_MEDIA_MOUNTED ) ||
			intent.getAction().equals( Intent.ACTION_MEDIA_REMOVED ) ||
			intent.getAction().equals( Intent.ACTION_MEDIA_SHARED ) ||
			intent.getAction().equals( Intent.ACTION_MEDIA_UNMOUNTED ) )
		{
			IndexedTable data = buildReport();
			sendData( data.toByteArray() );			
		}		
	}
}
