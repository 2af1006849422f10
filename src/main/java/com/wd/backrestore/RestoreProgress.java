/*
 * Combines per-module restore progress into one weighted overall percentage and reports it to the
 * session's receiver. The three-argument constructor gives fixed weights to contact, sms and app
 * and sums only those of types selected in RestoreInfo. progressChanged stores a module's
 * percentage and rebuilds the status text with recalculate.
 */
package com.wd.backrestore;

import com.wd.progress.Progress;
import com.wd.progress.ProgressListener;
import com.wd.progress.ProgressWithoutTimeInterval;

import java.util.ArrayList;

import org.json.JSONException;

public class RestoreProgress extends Progress implements ProgressListener {

	private static final long serialVersionUID = 239440285006303597L;
	ArrayList<Pair> wPair = new ArrayList<Pair>();
	double overallWeight = 0;
	public RestoreProgress(String module, String operation){
		super(module, operation);
	}
	public RestoreProgress(String module, String operation, RestoreInfo bInfo) {
		super(module, operation);
		wPair.add(new Pair("contact",6));
		wPair.add(new Pair("sms",3));
		wPair.add(new Pair("app",3));

	    ArrayList<String> types = bInfo.getAvailableItemTypes();
		
		// only the selected item types count toward the overall weight
		for(Pair p : wPair){
			for (String type : types){
				if(type.equals(p.operation))
					overallWeight += p.weight;
			}
		} 
		this.setProgressListener(bInfo.getRc());
	}
	@Override
	protected int recalculate() {
		double res = 0;
		for(Pair p : wPair){
			res+= p.weight * p.percentage;
		}
		// For example, with contact and sms selected the weight is 9; contact at 50 and sms at 100
		// give (300+300)/9 = 66.67, rounded to 67.
		return (int) Math.rint(res / overallWeight);
	}
	@Override
	public void progressChanged(ProgressWithoutTimeInterval progress)
			throws JSONException {
		
		for(Pair p : wPair){
			// Only a module named exactly contact, sms or app updates a percentage. Any other
			// module still triggers updateStatus, which resends the previous text.
			if(p.operation.equals(progress.module)){
				p.percentage = progress.percentage;
				operation = "恢复进度" + this.recalculate() + "%";
			}
		}
		super.updateStatus("overall",operation);

	}
	
	class Pair {
		String operation;
		double weight;
		int percentage;
		Pair(String op, double weight){
			this.percentage = 0;
			this.operation = op;
			this.weight = weight;
		}
	}

}
