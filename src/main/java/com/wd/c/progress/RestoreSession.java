/*
 * Restore counterpart of ProgressListener: weights the six categories, totals only the types the
 * restore manager lists, and turns each category message into an "overall" report to the manager's
 * listener.
 */
package com.wd.c.progress;

import com.wd.backup.RestoreManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

public class RestoreSession extends JsonRequestTask implements MessageListener {

	private static final long serialVersionUID = 239440285006303597L;

	ArrayList items;
	double totalWeight;

	public RestoreSession(RestoreManager manager) {
		super("overall", "start");
		items = new ArrayList();
		totalWeight = 0;
		items.add(new RestoreItemWeight(this, "contact", 6));
		items.add(new RestoreItemWeight(this, "sms", 3));
		items.add(new RestoreItemWeight(this, "app", 6));
		items.add(new RestoreItemWeight(this, "calllog", 2));
		items.add(new RestoreItemWeight(this, "bookmark", 2));
		items.add(new RestoreItemWeight(this, "settings", 4));
		ArrayList types = manager.getTypes();

		for (Iterator it = items.iterator(); it.hasNext();) {
			RestoreItemWeight item = (RestoreItemWeight) it.next();
			for (Iterator typeit = types.iterator(); typeit.hasNext();) {
				String type = (String) typeit.next();
				if (type.equals(item.name)) {
					totalWeight += item.weight;
				}
			}
		}
		// Replaces any earlier listeners, so the manager's listener is the only recipient.
		setListener(manager.getListener());
	}

	@Override
	public void onMessage(Message msg) throws JSONException {
		for (Iterator it = items.iterator(); it.hasNext();) {
			RestoreItemWeight item = (RestoreItemWeight) it.next();
			if (item.name.equals(msg.module)) {
				// A message whose module matches no category changes no item and no label but
				// still triggers a report.
				item.progress = msg.percentage;
				operation = (String) "恢复进度"
						+ String.valueOf(computePercentage()) + "%";
			}
		}
		reportProgress("overall", operation);
	}

	@Override
	protected int computePercentage() {
		double totalProgress = 0;
		for (Iterator it = items.iterator(); it.hasNext();) {
			RestoreItemWeight item = (RestoreItemWeight) it.next();
			totalProgress += item.progress * item.weight;
		}
		// With no listed types totalWeight is 0; the double division then gives NaN, cast to 0, or
		// Infinity, cast to Integer.MAX_VALUE.
		return (int) Math.rint(totalProgress / totalWeight);
	}
}
