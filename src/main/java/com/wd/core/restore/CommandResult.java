package com.wd.core.restore;

public class CommandResult {
	public int command;
	public int status;
	public String body;
	
	public CommandResult(int c, int s, String b) {
		command = c;
		status = s;
		body = b;
	}
}
