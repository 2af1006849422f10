/*
 * Base for classes that keep the Android Context given at construction and expose it to subclasses
 * and callers.
 */
package com.wd.pim;

import android.content.Context;

public abstract class ContextHolder {
    protected Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
    
    public Context getContext() {
    	return this.context;
    }
}
