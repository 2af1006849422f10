package com.wd.contact;

import com.wd.progress.Progress;

import org.json.JSONException;

public class ContactQueryProgress extends Progress {
    private static final long serialVersionUID = 1L;
    double progressGroup = 0;
    double progressPerson = 0;
    double progressPack = 0;

    public ContactQueryProgress(String modulename, String opcode) {
        super(modulename, opcode);
    }

    public void upadteGroup(int allNum, int nowNum) throws JSONException {
        progressGroup = divideBy(allNum, nowNum);
        super.updateStatus(Consts.ModuleProgress, ((int) (Math.rint(((double) recalculate() * allNum) / (100 * Consts.ProgressDivideParametre))))
                + "/" + (allNum / Consts.ProgressDivideParametre));
    }

    public void upadtePerson(int allNum, int nowNum) throws JSONException {
        progressPerson = divideBy(allNum, nowNum);
        super.updateStatus(Consts.ModuleProgress, ((int) (Math.rint(((double) recalculate() * allNum) / (100 * Consts.ProgressDivideParametre))))
                + "/" + (allNum / Consts.ProgressDivideParametre));
    }

    public void upadtePack(int allNum, int nowNum) throws JSONException {
        progressPack = divideBy(allNum, nowNum);
        super.updateStatus(Consts.ModuleProgress, ((int) (Math.rint(((double) recalculate() * allNum) / 100.0)))
                + "/" + allNum);
    }

    @Override
    protected int recalculate() {
        return (int) (Math.rint(100 * (progressGroup * Consts.GroupProgressWeight + progressPerson
                * Consts.PersonProgressWeight + progressPack * Consts.PackProgressWeight)
                / (Consts.GroupProgressWeight + Consts.PersonProgressWeight + Consts.PackProgressWeight)));
    }

}
