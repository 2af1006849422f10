/*
 * Describes one backup category for a BackupSpec: contact, sms, app, calllog, bookmark or
 * settings. loadCount fills in its count, a display name and a text from the device's current data
 * for that type, and enables the item only when the count is non-zero. Its JSON form carries type,
 * name, text and the enabled flag under the key enable. count and extraCount are neither written
 * nor read, so readJson leaves them as they were.
 */
package com.wd.backup;

import android.content.Context;

import com.wd.device.DeviceSession;
import com.wd.media.application.AppManager;
import com.wd.backup.model.JsonConvertible;
import com.wd.backup.model.JsonRecord;
import com.wd.pim.PimManager;
import com.wd.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RestoreItem extends JsonRecord implements JsonConvertible {

	final BackupSpec owner;

	private static final long serialVersionUID3 = 5842021709624869963L;

	private String type;

	/** 是否启用 */
	private boolean enabled = false;

	/** 数目 */
	private int count = 0;

	/** 扩展数 */
	private int extraCount = 0;

	/** 类型名 */
	private String name;

	/** 描述 */
	private String text;

	public RestoreItem(BackupSpec owner) {
		this.owner = owner;
	}

	public RestoreItem(BackupSpec owner, String type) {
		this.owner = owner;
		setType(type);
	}

	/**
	 * Queries the source for this item's type and returns this for chaining. A null or
	 * unrecognized type leaves count, name and text unchanged, and enabled then follows whatever
	 * count already held. Only the contact type sets extraCount, which it sets to the device's
	 * group count.
	 */
	public RestoreItem loadCount(Context context) {
		if ("contact".equals(getType())) {
			count = PimManager.getInstance(context).getStore().countRawContacts();
			extraCount = PimManager.getInstance(context).getStore().countGroups();
			name = "联系人";
			// The text is the count as a decimal string, so 12 becomes "12".
			text = count + "";
		} else if ("sms".equals(getType())) {
			count = PimManager.getInstance(context).getMessageStore()
					.getMessageCount();
			name = "短信";
			text = count + "";
		} else if ("app".equals(getType())) {
			count = AppManager.getInstance(context).getThirdPartyPackages()
					.size();
			name = "应用程序";
			text = count + "";
		} else if ("calllog".equals(getType())) {
			count = CommonUtils.getCallLogCount(context);
			name = "通话记录";
			text = count + "";
		} else if ("bookmark".equals(getType())) {
			count = CommonUtils.getBookmarkCount(context);
			name = "书签";
			text = count + "";
		} else if ("settings".equals(getType())) {
			count = DeviceSession.getInstance(context).getDeviceSettings().getSettingCount();
			name = "手机设置（测试版）";
			text = count + "";
		}

		// A count of zero disables the item and any other value enables it.
		if (count == 0)
			enabled = false;
		else
			enabled = true;

		return this;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	@Override
	protected void readJson(JSONObject json) throws JSONException {
		// All four keys are required; getString and getBoolean throw JSONException when a key is
		// missing or its value cannot be read as that type.
		name = json.getString("name");
		setType(json.getString("type"));
		text = json.getString("text");
		enabled = json.getBoolean("enable");
	}

	/**
	 * @param enabled
	 *            the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param extraCount
	 *            the extraCount to set
	 */
	public void setExtraCount(int extraCount) {
		this.extraCount = extraCount;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject result = new JSONObject();
		result.put("type", getType());
		result.put("name", name);
		result.put("text", text);
		// The flag is written under enable, the same key readJson reads.
		result.put("enable", enabled);
		return result;
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @return the extraCount
	 */
	public int getExtraCount() {
		return extraCount;
	}
}
