/*
 * ContextHolder subclass that adds nothing beyond storing the given Context.
 */
package com.wd.pim;

import android.content.Context;

public class PimHelper extends ContextHolder {
	
	public PimHelper(Context context) {
		super(context);
	}
}
