package com.wd.contact;

import com.wd.progress.Progress;

import org.json.JSONException;

public class ContactRestoreProgress extends Progress {

    private static final long serialVersionUID = 2890278806520802753L;
    int allperson = 0;
    boolean isGroupEmpty = false;
    double progressGroup = 0;
    double progressPerson = 0;
    double progressExtract = 0;
    public ContactRestoreProgress(String modulename, String opcode) {
        super(modulename, opcode);
    }

    public void setAllperson(int allperson){
        this.allperson=allperson;
    }
    public void upadteGroup(int allNum, int nowNum) throws JSONException {
        if (allNum == 0) {
            isGroupEmpty = true;
        }

        progressGroup = divideBy(allNum, nowNum);
        super.updateStatus(Consts.ModuleProgress, ((int) Math.round(((allperson * recalculateD()) / 100)))
                + "/" + allperson);
    }

    public void upadtePerson(int allNum, int nowNum) throws JSONException {
        progressPerson = divideBy(allNum, nowNum);
        super.updateStatus(Consts.ModuleProgress, ((int) Math.round(((allperson * recalculateD()) / 100)))
                + "/" + allperson);
    }

    public void upadteExtract(int allNum, int nowNum) throws JSONException {
        progressExtract = divideBy(allNum, nowNum);
        super.updateStatus(Consts.ModuleProgress, ((int) Math.round(((allperson * recalculateD()) / 100)))
                + "/" + allperson);
    }

    private double recalculateD() {
        if (isGroupEmpty) {
             return 100 * (progressPerson * Consts.PersonProgressWeight + progressExtract
                    * Consts.UnpackProgressWeight)
                    / (Consts.PersonProgressWeight + Consts.UnpackProgressWeight);

        } else {
            return  100 * (progressGroup * Consts.GroupProgressWeight + progressPerson
                    * Consts.PersonProgressWeight + progressExtract * Consts.UnpackProgressWeight)
                    / (Consts.GroupProgressWeight + Consts.PersonProgressWeight + Consts.UnpackProgressWeight);
        }
    }
    @Override
    protected int recalculate() {
        return ((int) Math.round(recalculateD()));
    }

}
