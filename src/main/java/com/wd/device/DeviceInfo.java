package com.wd.device;

import com.wd.core.datatable.DataTableSource;
import com.wd.core.datatable.IndexedTable;

/**
 * Single shared holder of the latest collected device figures, flattened by getTable into one
 * table of string fields. Values persist between reports until a collector overwrites them.
 */
public class DeviceInfo implements DataTableSource {

	private String model;
	private String osVersion;
	private String brand;
	private String sdkVersion;
	/**
	 * These flags start at N; the collectors only ever set them to Y.
	 */
	private String wifiSupported = NO_FLAG;
	private String mobileSupported = NO_FLAG;
	private String wifiConnected = NO_FLAG;
	private String lastSmsDate;
	private String simState;
	private String deviceId;
	private String uniqueId;
	
	private int batteryLevel;
	private String ownerName;
	
	private boolean rooted;
	
	/**
	 * Both default to 100 and are written into the table unchanged.
	 */
	private int queryLimit = 100;
	private int queryOffset = 100;

	private StorageStats dataStorage;
	private StorageStats sdcardStorage;
	private DeviceIdentity accountInfo;
	private DeviceState contactStats;			
	private SmsStats smsStats;
	private DeviceState appStats;
	private DeviceState audioCount;
	private DeviceState videoStats;
	private DeviceState bookStats;
	private DeviceState imageStats;

	public static final String YES_FLAG = "Y";
	public static final String NO_FLAG = "N";

	private static DeviceInfo instance;
	
	/**
	 * Created on the first call; every later caller shares the same instance.
	 */
	public static DeviceInfo getInstance() {
		if( instance == null )
			instance = new DeviceInfo();

		return instance;
	}
	
	public boolean isRooted(){
		return rooted;
	}

	@Override
	public IndexedTable getTable() 
	{	
		// Exactly 36 strings are written below, matching the third constructor argument. The order
		// of the writes is the field order, so adding a field means raising the count, and moving
		// a write shifts every later field.
		IndexedTable table = new IndexedTable( 10000, 1, 36 );

		table.writeString( getModel() );
		table.writeString( getOsVersion() );
		table.writeString( getBrand() );
		
		// Sizes are in bytes; -1 means unavailable and 0 means shared storage.
		table.writeString( String.valueOf( getSdcardStorage().getTotalSize()));
		table.writeString( String.valueOf( getSdcardStorage().getAvailableSize()));
		
		table.writeString( String.valueOf( getDataStorage().getTotalSize()));
		table.writeString( String.valueOf( getDataStorage().getAvailableSize()));
		
		table.writeString( String.valueOf( getContactStats().getState()));
		table.writeString( String.valueOf( getSmsStats().getState()));
		table.writeString( String.valueOf( getSmsStats().getUnreadCount()));
		table.writeString( String.valueOf( getSmsStats().getDraftCount()));

		table.writeString( String.valueOf( getAudioStats().getState()));
		// The timestamp slots of the media stats hold the total byte size, as stored by
		// DeviceManager.
		table.writeString( String.valueOf( getAudioStats().getTimestamp()));
		table.writeString( String.valueOf( getAppStats().getState()));
				
		table.writeString( String.valueOf( getVideoStats().getState()));
		table.writeString( String.valueOf( getVideoStats().getTimestamp()));
		
		table.writeString( getWifiSupported() );
		table.writeString( getMobileSupported() );
		table.writeString( getWifiConnected() );
		
		table.writeString( String.valueOf( getQueryLimit() ));
		table.writeString( String.valueOf( getQueryOffset() ));
		
		// A fixed "false" field that keeps the following positions in place.
		table.writeString( Boolean.toString( false ));		

		// lastSmsDate, simState, ownerName and the ids may be null when written.
		table.writeString( getLastSmsDate() );
		
		table.writeString( getSdkVersion() );	
		table.writeString( getSimState() );		
		
		table.writeString( String.valueOf( getBookStats().getState() ));
		table.writeString( String.valueOf( getBookStats().getTimestamp() ));
	
		table.writeString( String.valueOf( getImageStats().getState() ));
		table.writeString( String.valueOf( getImageStats().getTimestamp() ));
		
		table.writeString( String.valueOf( getBatteryLevel() ));
		table.writeString( getDeviceId());
		// Taken from accountInfo, separate from the deviceId written just above.
		table.writeString( getAccountInfo().getDeviceId());
		table.writeString( getAccountInfo().getDeviceModel());
		
		table.writeString( getOwnerName());
		
		// Written as "true" or "false", while the flags above use Y and N.
		table.writeString( String.valueOf( isRooted()));
		
		table.writeString( getUniqueId());
			
		return table;
	}

	/**
	 * Every stats holder is created here, so getTable never meets a null one unless a setter
	 * replaces it with null. batteryLevel starts at -1.
	 */
	private DeviceInfo() {
		lastSmsDate = null;
		simState = null;
		
		batteryLevel = -1;
		ownerName = null;
		
		dataStorage = new StorageStats();
		sdcardStorage = new StorageStats();
		accountInfo = new DeviceIdentity();
		contactStats = new DeviceState();
		smsStats = new SmsStats();
		appStats = new DeviceState();
		audioCount = new DeviceState();
		videoStats = new DeviceState();	
		bookStats = new DeviceState();
		imageStats = new DeviceState();
	}

	/**
	 * @param model
	 *            the model to set
	 */
	public void setModel( String model ) {
		this.model = model;
	}	

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @param osVersion
	 *            the osVersion to set
	 */
	public void setOsVersion( String osVersion ) {
		this.osVersion = osVersion;
	}

	/**
	 * @return the osVersion
	 */
	public String getOsVersion() {
		return osVersion;
	}
	
	
	public void setBrand( String brand ) {
		this.brand = brand;
	}

	/**
	 * @return the Brand
	 */
	public String getBrand() {
		return brand;
	}

	
	public void setSdkVersion( String sdkVersion ) {
		this.sdkVersion = sdkVersion;
	}

	/**
	 * @return the Sdk Version
	 */
	public String getSdkVersion() {
		return sdkVersion;
	}
	
	public void setDeviceId( String deviceId ) {
		this.deviceId = deviceId;
	}

	/**
	 * @return the device id
	 */
	public String getDeviceId() {
		return deviceId;
	}
	
	public void setUniqueId( String uniqueId ) {
		this.uniqueId = uniqueId;
	}

	/**
	 * @return the unique id
	 */
	public String getUniqueId() {
		return uniqueId;
	}
	
	public void setRooted(boolean bRooted){
		rooted = bRooted;
	}
	

	
	public void setSdcardStorage( StorageStats storage ) {
		this.sdcardStorage = storage;
	}
	/**
	 * @return the sdcardStorage
	 */
	public StorageStats getSdcardStorage() {
		return sdcardStorage;
	}


	public void setDataStorage( StorageStats storage ) {
		this.dataStorage = storage;
	}

	/**
	 * @return the dataStorage
	 */
	public StorageStats getDataStorage() {
		return dataStorage;
	}
	
	public void setAccountInfo( DeviceIdentity accountInfo ) {
		this.accountInfo = accountInfo;
	}

	/**
	 * @return the accountInfo
	 */
	public DeviceIdentity getAccountInfo() {
		return accountInfo;
	}

	public void setContactStats( DeviceState contactStats ) {
		this.contactStats = contactStats;
	}

	/**
	 * @return the contactStats
	 */
	public DeviceState getContactStats() {
		return contactStats;
	}
	
	public void setSmsStats( SmsStats smsStats ) {
		this.smsStats = smsStats;
	}

	/**
	 * @return the smsStats
	 */
	public SmsStats getSmsStats() {
		return smsStats;
	}

	public void setAppStats( DeviceState appStats ) {
		this.appStats = appStats;
	}

	/**
	 * @return the appStats
	 */
	public DeviceState getAppStats() {
		return appStats;
	}
	
	public void setAudioStats( DeviceState audioCount ) {
		this.audioCount = audioCount;
	}

	/**
	 * @return the audioCount
	 */
	public DeviceState getAudioStats() {
		return audioCount;
	}
	
	public void setVideoStats( DeviceState videoStats ) {
		this.videoStats = videoStats;
	}

	/**
	 * @return the videoStats
	 */
	public DeviceState getVideoStats() {
		return videoStats;
	}

	public DeviceState getBookStats() {
		return bookStats;
	}
	
	public void setBookStats(DeviceState bookStats){
		this.bookStats = bookStats;
	}
	
	public DeviceState getImageStats() {
		return imageStats;
	}
	
	public void setImageStats(DeviceState imageStats){
		this.imageStats = imageStats;
	}
		
	public void setWifiSupported( String flag ) {
		this.wifiSupported = flag;
	}

	/**
	 * @return the wifiSupported
	 */
	public String getWifiSupported() {
		return wifiSupported;
	}

	public void setMobileSupported( String flag ) {
		this.mobileSupported = flag;
	}

	/**
	 * @return the mobileSupported
	 */
	public String getMobileSupported() {
		return mobileSupported;
	}

	public void setWifiConnected( String flag ) {
		this.wifiConnected = flag;
	}

	/**
	 * @return the wifiConnected
	 */
	public String getWifiConnected() {
		return wifiConnected;
	}

	public void setQueryLimit( int queryLimit ) {
		this.queryLimit = queryLimit;
	}

	/**
	 * @return the queryLimit
	 */
	public int getQueryLimit() {
		return queryLimit;
	}

	public void setQueryOffset( int queryOffset ) {
		this.queryOffset = queryOffset;
	}

	/**
	 * @return the queryOffset
	 */
	public int getQueryOffset() {
		return queryOffset;
	}


	public void setLastSmsDate( String lastSmsDate ) {
		this.lastSmsDate = lastSmsDate;
	}

	/**
	 * @return the lastSmsDate
	 */
	public String getLastSmsDate() {
		return lastSmsDate;
	}
	
	public void setSimState( String simState ) {
		this.simState = simState;
	}

	/**
	 * @return the sim state
	 */
	public String getSimState() {
		return simState;
	}

	public void setBatteryLevel( int level ) {
		this.batteryLevel = level;
	}

	/**
	 * @return the batteryLevel
	 */
	public int getBatteryLevel() {
		return batteryLevel;
	}
	
	public void setOwnerName( String ownerName ) {
		this.ownerName = ownerName;
	}

	/**
	 * @return the ownerName
	 */
	public String getOwnerName() {
		return ownerName;
	}
}
