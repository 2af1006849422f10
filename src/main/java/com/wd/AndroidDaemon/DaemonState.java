/*
 * Names three daemon states, Ready, USB and Wifi, as a public enum.
 */
package com.wd.AndroidDaemon;

public enum DaemonState {
	Ready, USB, Wifi;
}
