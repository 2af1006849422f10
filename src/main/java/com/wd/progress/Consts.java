package com.wd.progress;

/**
 * Package-private; only classes in com.wd.progress read this interval.
 */
class Consts {
	/*
	 * The minimum interval in milliseconds between two status updates.
	 */
	static final long progressTimeInterval = 200;
}
