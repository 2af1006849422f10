/*
 * Describes one backup package: a mark, version, wdtype, index, a count for each kind of data, and
 * the creation time. The constructor stamps the current local time as a formatted string.
 * parceJsonObj overwrites only the fields whose keys are present and non-null, and pack writes
 * every field under the same key names, so packing and then parsing restores the whole
 * description. The remaining members are plain getters and setters.
 */
package com.wd.backrestore;

import com.wd.jsonsolve.Packable;
import com.wd.jsonsolve.Parsable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this is main class of the backup package.
 * It has some useful info of the package.
 *
 */
public class BackupDescription extends Parsable implements Packable {

	private static final long serialVersionUID = 2593720837417708682L;
	
	/**
	 * The defaults are empty strings, zero counts and wdtype "description"; they stay in place
	 * when a parsed object lacks the key.
	 */
	private String mark = "";
	private String version = "";
	private String wdtype = "description";
	private int index = 0;
	private int groupSize = 0;
	private int contactSize = 0;
	private int messageSize = 0;
	private int calendarSize = 0;
	private int applicationSize = 0;
	private int fileSize = 0;
	private int settingSize = 0;
	private int calllogSize = 0;
	private int bookmarkSize = 0;
	
	/**
	 * Text in the form yyyy-MM-dd HH:mm:ss, set by the constructor and replaced only by a non-null
	 * parsed date.
	 */
	private String date;
	
	/** backup type
	 */
	public enum TYPE {
		/**
		 * Seven kinds are listed, with no constants for call logs or bookmarks even though those
		 * have size fields; this class does not use the enum.
		 */
		GROUP, CONTACT, MESSAGE, CALENDAR, APPLICATION, FILE, SETTING 
	};

	public String getMark() {
		return mark;
	}
	
	public void setMark(String mark) {
		this.mark = mark;
	}	
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}		
	
	public int getGroupSize() {
		return groupSize;
	}

	public void setGroupSize(int groupSize) {
		this.groupSize = groupSize;
	}

	public int getContactSize() {
		return contactSize;
	}

	public void setContactSize(int contactSize) {
		this.contactSize = contactSize;
	}

	public int getMessageSize() {
		return messageSize;
	}

	public void setMessageSize(int messageSize) {
		this.messageSize = messageSize;
	}

	public int getCalendarSize() {
		return calendarSize;
	}

	public void setCalendarSize(int calendarSize) {
		this.calendarSize = calendarSize;
	}

	public int getApplicationSize() {
		return applicationSize;
	}

	public void setApplicationSize(int applicationSize) {
		this.applicationSize = applicationSize;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public int getSettingSize() {
		return settingSize;
	}

	public void setSettingSize(int settingSize) {
		this.settingSize = settingSize;
	}

	public int getCalllogSize() {
		return calllogSize;
	}

	public void setCalllogSize(int calllogSize) {
		this.calllogSize = calllogSize;
	}

	public int getBookmarkSize() {
		return bookmarkSize;
	}

	public void setBookmarkSize(int bookmarkSize) {
		this.bookmarkSize = bookmarkSize;
	}

	/**
	 * Static accessor for the serialization id above.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * create a BackupDescription, the date is the current Date.
	 */
	public BackupDescription() {
		// Calendar.getInstance and SimpleDateFormat use the device's default time zone and locale,
		// so the stamp is local wall-clock time, for example "2000-01-31 14:05:09".
		Calendar c = Calendar.getInstance();
		SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		date = simpleDateTimeFormat.format(c.getTime());
	}

	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Parsable#parceJsonObj(org.json.JSONObject)
	 */
	public void parceJsonObj(JSONObject jsonOB) throws JSONException,
	IllegalAccessException, InstantiationException {
		// isNull is true for a missing key as well as a JSON null, so every key is optional.
		// getInt still throws JSONException when a present value cannot be read as an int, such as
		// "abc". The wider throws clause follows the Parsable signature.
		if ( !jsonOB.isNull("index" )) this.index = jsonOB.getInt("index");
		if ( !jsonOB.isNull("mark" )) this.mark = jsonOB.getString("mark");
		if ( !jsonOB.isNull("version" )) this.version = jsonOB.getString("version");
		if ( !jsonOB.isNull("wdtype" )) this.wdtype = jsonOB.getString("wdtype");
		if ( !jsonOB.isNull("groupSize" )) this.groupSize = jsonOB.getInt("groupSize");
		if ( !jsonOB.isNull("contactSize" )) this.contactSize = jsonOB.getInt("contactSize");
		if ( !jsonOB.isNull("messageSize" )) this.messageSize = jsonOB.getInt("messageSize");
		if ( !jsonOB.isNull("calendarSize" )) this.calendarSize = jsonOB.getInt("calendarSize");
		if ( !jsonOB.isNull("applicationSize" )) this.applicationSize = jsonOB.getInt("applicationSize");
		if ( !jsonOB.isNull("fileSize" )) this.fileSize = jsonOB.getInt("fileSize");
		if ( !jsonOB.isNull("settingSize" )) this.settingSize = jsonOB.getInt("settingSize");
		if ( !jsonOB.isNull("calllogSize" )) this.calllogSize = jsonOB.getInt("calllogSize");
		if ( !jsonOB.isNull("bookmarkSize" )) this.bookmarkSize = jsonOB.getInt("bookmarkSize");
		if ( !jsonOB.isNull("date" )) this.date = jsonOB.getString("date");
	}

	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Packable#pack()
	 */
	public JSONObject pack() throws JSONException {
		// Writes 14 keys, exactly the set parceJsonObj reads.
		JSONObject jO = new JSONObject();
		jO.put("mark", this.mark);
		jO.put("version", this.version);
		jO.put("wdtype", this.wdtype);
		jO.put("index", index);
		jO.put("groupSize", groupSize);
		jO.put("contactSize", contactSize);
		jO.put("messageSize", messageSize);
		jO.put("calendarSize", calendarSize);
		jO.put("applicationSize", applicationSize);
		jO.put("fileSize", fileSize);
		jO.put("settingSize", settingSize);
		jO.put("calllogSize", calllogSize);
		jO.put("bookmarkSize", bookmarkSize);
		jO.put("date", date);		
		return jO;
	}
	
    /**
     * No check is made on the value.
     */
    public void setVersion(String version) {
            this.version = version;
    }

    public String getVersion() {
            return version;
    }
    
    /**
     * Overwrites the default "description" marker that pack writes as wdtype.
     */
    public void setWdtype(String wdtype) {
        this.wdtype = wdtype;
	}


	public String getWdtype() {
		return wdtype;
	}    
}
