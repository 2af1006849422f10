/*
 * Tracks backup progress by combining the query fraction (weight 1) with the pack fraction (weight
 * 2) into one percentage. Each update reports an operation text of the form "done/total".
 * Progress.updateStatus then throttles how often it is sent.
 */
package com.wd.sms;

import com.wd.progress.Progress;

import org.json.JSONException;

public class SMSQueryProgress extends Progress {

    private static final long serialVersionUID = -4848305784931436442L;
    double progressSMS = 0; // the sms query progress.
    double progressExtract = 0; // the pack progress.

    public SMSQueryProgress(String module, String operation) {
        super(module, operation);
        this.percentage = 0;
        // The constructor arguments are overridden; module and operation always start as the SMS
        // constants.
        this.operation = Consts.BufferingOpProgress;
        this.module = Consts.ModuleProgress;
    }


    /**
     * Update the pack progress and report it.
     */
    public void upadtePack(int allNum, int nowNum) throws JSONException {
        progressExtract = divideBy(allNum, nowNum);
        recalculate();
        // Example: allNum 60, query fraction 1.0 and pack fraction 0.5 give (1 + 1) * 100 / 3 =
        // 66.7, rounded to 67, and 67 * 60 / 100 = 40.2, giving "40/60".
        super.updateStatus(Consts.ModuleProgress, ((int) Math.rint((double) recalculate()*allNum/100.0))+ "/" + allNum);
    }

    /**
     * Update the sms query progress and report it.
     */
    public void upadteSMS(int allNum, int nowNum) throws JSONException {
        progressSMS = divideBy(allNum, nowNum);
        recalculate();
        super.updateStatus(Consts.ModuleProgress, ((int) Math.rint((double) recalculate()*allNum/100.0)) + "/" + allNum);
    }

    protected int recalculate() {
        return (int) Math.round((Consts.SMSQueryProgressWeight * progressSMS + Consts.PackProgressWeight * progressExtract)*100/(Consts.PackProgressWeight+Consts.SMSQueryProgressWeight));
    }

}
