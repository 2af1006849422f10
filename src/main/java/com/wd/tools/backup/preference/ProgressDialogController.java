/*
 * Shows a ProgressDialog on request and closes it later through a Handler message, so dismiss can
 * be called from any thread. One instance is shared, and it keeps the context from the first
 * successful getInstance call.
 */
package com.wd.tools.backup.preference;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ProgressDialogController {

    private static ProgressDialogController _INSTANCE = null;

    private Context mContext = null;

    public static ProgressDialogController getInstance(Context ctx) {
        if(_INSTANCE != null)
            return _INSTANCE;

        if(ctx == null) return null;

        _INSTANCE = new ProgressDialogController(ctx);

        return _INSTANCE;
    }

    private ProgressDialogController(Context context) {
        this.mContext = context;
        this.mProgress = null;
    }

    public void show(String title, String message) {
        this.mProgress = ProgressDialog.show(mContext, title, message);
    }

    public void dismiss() {
        mHandler.sendEmptyMessage(MSG_PROGRESS_DISMISS);
    }

    private ProgressDialog mProgress = null;
    private static final int MSG_PROGRESS_DISMISS = 1;
    /**
     * This handler is built during construction with the no-argument Handler constructor. It is
     * therefore bound to the looper of the thread that first created the controller, and dismissal
     * runs there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_PROGRESS_DISMISS) {
                if(mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
            }
        }

    };
}
