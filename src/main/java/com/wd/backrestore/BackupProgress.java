/*
 * Merges the contact, sms and app backup progress into one weighted percentage that is reported to
 * the receiver. The weights are 6, 3 and 3, and only types found in the BackupInfo item list add
 * to the divisor.
 */
package com.wd.backrestore;

import com.wd.progress.Progress;
import com.wd.progress.ProgressListener;
import com.wd.progress.ProgressWithoutTimeInterval;

import java.util.ArrayList;

import org.json.JSONException;

public class BackupProgress extends Progress implements ProgressListener{
	private static final long serialVersionUID = 239440285006303597L;
	class Pair{
		Pair(String op, double v) {
			operation  = op;
			weight = v;
		}
		String operation;
		double weight;
		int percentage = 0;
	}
	ArrayList<Pair> wPair = new ArrayList<BackupProgress.Pair>();
	double overallWeight =0.0;
	public BackupProgress(String module, String operation,BackupInfo bInfo) {
		super(module, operation);
		wPair.add(new Pair("contact", 6));
		wPair.add(new Pair("sms", 3));
		wPair.add(new Pair("app", 3));
		ArrayList<String> types = bInfo.getAvailableItemTypes();
		// only the weights of the available item types count towards the total
		for(Pair p : wPair)
			for(String type : types)
				if(type.equals(p.operation)) overallWeight += p.weight;
		setProgressListener(bInfo.getRc());
	}
	
	@Override
	protected int recalculate() {
		double res =  0.0;
		for(Pair p : wPair)
			res+=(p.weight*p.percentage);
		// Example: with contact and sms available, contact at 50% and sms at 100%, the result is
		// (6*50+3*100)/9 = 66.67, which rounds to 67.
		return (int)Math.rint(res/overallWeight);
	}

	@Override
	public void progressChanged(ProgressWithoutTimeInterval progress)  throws JSONException{
		for(Pair p : wPair){
			// Only a matching module updates a percentage; a report from any other module still
			// re-sends the previous operation text.
			if(p.operation.equals(progress.module)){
				p.percentage = progress.percentage;
				operation = "备份进度"+ recalculate()+"%";
			}
		}
		super.updateStatus("overall", operation);
	}
}
