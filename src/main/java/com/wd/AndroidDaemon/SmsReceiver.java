package com.wd.AndroidDaemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.gsm.SmsMessage;

import com.wd.Constant.ConAction;
import com.wd.DataSolve.DataTable;

public class SmsReceiver extends BroadcastReceiver {
    static final String ACTION = "android.provider.Telephony.SMS_RECEIVED";
    static int lastestSendState = -1;
    static boolean lastestSendReady = false;

    /**
     * 最后一条短信的发送结果是否已通过广播获得
     *
     * @return 是否已获得发送结果
     */
    public static boolean GetSendStateReadyState() {
        return lastestSendReady;
    }

    /**
     * 获取最后一条短信的发送结果码
     *
     * @return 发送结果码
     */
    public static int GetLastestSendState() {
        return lastestSendState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null
                || !intent.getAction().equals(ACTION)) {
            // 非收短信的广播，记录短信发送的结果
            lastestSendReady = true;
            lastestSendState = getResultCode();
            return;
        }

        // ---retrieve the SMS message received---
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        SmsMessage[] msgs = new SmsMessage[pdus.length];
        for (int i = 0; i < msgs.length; i++) {
            msgs[i] = SmsMessage
                    .createFromPdu((byte[]) pdus[i]);
        }
        // ---send a broadcast intent with the SMS received---
        DataTable dt = new DataTable(11, 1, 2);
        dt.addData(msgs[0].getDisplayOriginatingAddress());
        String str = "";
        for (int i = 0; i < msgs.length; i++) {
            str += msgs[i].getMessageBody();
        }
        dt.addData(str);

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(ConAction.ACTION_DATA);
        if (dt != null)
            broadcastIntent.putExtra("android.intent.action.ATTACH_DATA",
                    dt.getTableBytes());
        else {
            broadcastIntent.putExtra("android.intent.action.ATTACH_DATA",
                    (String) null);
        }
        context.sendBroadcast(broadcastIntent);

    }

}
