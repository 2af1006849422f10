/*
 * Base for API-level specific restore implementations, holding the construction Context and
 * declaring group and contact restore from a WDPack plus progress setup with group and contact
 * totals.
 */
package com.wd.backrestore;

import android.content.Context;

import com.wd.TCPChannel.Receiver;
import com.wd.basicstructs.WDPack;

import org.json.JSONException;

public abstract class RestoreBase {
	protected Context context;
	public RestoreBase(Context c){
		context = c;
	}
	public abstract 
	void restoreGroup(WDPack wpack) throws JSONException, IllegalAccessException, InstantiationException;
	public abstract 
	void restoreContact(WDPack wpack) throws JSONException, IllegalAccessException, InstantiationException;
	public abstract void prepareProgress(Context c, Receiver rc, int group_total, int contact_total, RestoreProgress rp);
}
