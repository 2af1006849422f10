/*
 * Combines per-category percentages into one weighted overall backup percentage. The constructor
 * sets six categories with weights and adds to totalWeight only those named in the backup spec's
 * types; onMessage stores a message's percentage on the matching category, rebuilds the label and
 * reports "overall" through the throttle to the server.
 */
package com.wd.c.progress;

import com.wd.backup.BackupManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

/**
 * This class is a listener of progress
 */
public class ProgressListener extends JsonRequestTask implements MessageListener {
	private static final long serialVersionUID = 239440285006303597L;

	/** items */
	ArrayList items;

	/** totalWeight */
	double totalWeight;

	/**
	 * construction
	 * @param manager BackupManager as listener
     */
	public ProgressListener(BackupManager manager) {
		super("overall", "start");
		items = new ArrayList();
		totalWeight = 0;
		items.add(new BackupItemWeight(this, "contact", 6));
		items.add(new BackupItemWeight(this, "sms", 3));
		items.add(new BackupItemWeight(this, "app", 6));
		items.add(new BackupItemWeight(this, "calllog", 2));
		items.add(new BackupItemWeight(this, "bookmark", 2));
		items.add(new BackupItemWeight(this, "settings", 4));
		ArrayList types = manager.getSpec().getTypes();

		for (Iterator it = items.iterator(); it.hasNext();) {
			BackupItemWeight item = (BackupItemWeight) it.next();
			for (Iterator typeit = types.iterator(); typeit.hasNext();) {
				String type = (String) typeit.next();
				// A type listed twice adds its weight twice.
				if (type.equals(item.name)) {
					totalWeight += item.weight;
				}
			}
		}
		// setListener clears any earlier listeners, leaving the server as the only recipient.
		setListener(manager.getServer());
	}

	@Override
	protected int computePercentage() {
		double totalProgress = 0;
		for (Iterator it = items.iterator(); it.hasNext();) {
			BackupItemWeight item = (BackupItemWeight) it.next();
			totalProgress += item.progress * item.weight;
		}
		// Example: contact and sms selected gives totalWeight 9; at 50 and 100 percent, (300 +
		// 300) / 9 = 66.7 rounds to 67.
		return (int) Math.rint(totalProgress / totalWeight);
	}

	/**
	 * abstruct func for Message listener
	 * @param msg Message
	 * @throws JSONException json exception
     */
	@Override
	public void onMessage(Message msg) throws JSONException {
		for (Iterator it = items.iterator(); it.hasNext();) {
			BackupItemWeight item = (BackupItemWeight) it.next();
			if (item.name.equals(msg.module)) {
				item.progress = msg.percentage;
				// Because operation is replaced before reporting, setProgress receives an
				// identical label and fires only when the percentage differs from the last stored
				// one.
				operation = (String) "备份进度"
						+ String.valueOf(computePercentage()) + "%";
			}
		}
		reportProgress("overall", operation);
	}
}
