package com.wd.pim.contacts;

import android.content.Context;

/**
 * The contact store PimManager hands out: the system contacts provider.
 */
public class PimContactSource extends SystemContactsRepository {

    public PimContactSource(Context context) {
        super(context);
    }
}
