/*
 * One restore category's name, weight and latest percentage, summed by RestoreSession.
 */
package com.wd.c.progress;

public class RestoreItemWeight {
	RestoreItemWeight(RestoreSession listener, String name , double weight){
		owner = listener;
		progress = 0;
		this.name = name;
		this.weight = weight;
	}
	int progress;
	double weight;
	String name;
	final RestoreSession owner;
}
