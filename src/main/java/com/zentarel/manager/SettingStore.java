package com.zentarel.manager;

import android.content.Context;
import android.database.Cursor;
import android.provider.Settings;

import com.wd.util.Constants;
import com.zentarel.proto.LabeledValue;
import com.zentarel.proto.LabeledValueBuilder;

import java.util.List;

/**
 * System settings as LabeledValue records: 1 _id, 2 name, 3 value.
 */
public class SettingStore extends ProviderStore {

	public SettingStore(Context context) {
		super(context, Constants.systemSettingsUri, null, null);
	}

	public int getSettingCount() {
		return count();
	}

	public List<LabeledValue> getSettings(int offset, int limit) {
		return read(offset, limit);
	}

	@Override
	protected Object readRecord(Cursor cursor) {
		LabeledValueBuilder builder = LabeledValue.newBuilder();
		int index;
		if ((index = column(cursor, "_id")) != -1)
			builder.setId(cursor.getLong(index));
		if ((index = column(cursor, "name")) != -1)
			builder.setAddress(cursor.getString(index));
		if ((index = column(cursor, "value")) != -1)
			builder.setLabel(cursor.getString(index));
		return builder.build();
	}

	/**
	 * As SystemSetting.save: only a setting this phone already has is overwritten, so a backup from
	 * another phone adds no names.
	 */
	public void insertSetting(LabeledValue setting) {
		if (setting.hasAddress() && Settings.System.getString(context.getContentResolver(), setting.getAddress()) != null) {
			Settings.System.putString(context.getContentResolver(), setting.getAddress(), setting.getLabel());
		}
	}
}
