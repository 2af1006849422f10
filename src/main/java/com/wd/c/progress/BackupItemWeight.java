/*
 * One backup category's name, weight and latest percentage, summed by ProgressListener.
 */
package com.wd.c.progress;

public class BackupItemWeight {
	BackupItemWeight(ProgressListener listener, String name , double weight){
		owner = listener;
		progress = 0;
		this.name = name;
		this.weight = weight;
	}
	int progress;
	double weight;
	String name;
	final ProgressListener owner;
}
