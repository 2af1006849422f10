/*
 * The serving mode WandouService tracks: idle, USB or WiFi.
 */
package com.wd.AndroidDaemon;

enum Mode {
	IDLE, USB, WIFI
}
