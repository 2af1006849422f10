/*
 * Contract for records that write themselves into device storage through a Context.
 */
package com.wd.backup.model;

import android.content.Context;

public abstract interface Storable
{
    public abstract SaveResult save(Context context);
}
