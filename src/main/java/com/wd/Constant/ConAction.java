package com.wd.Constant;

public class ConAction {
/**
* 守护进程数据广播的action
*/
public static final String ACTION_DATA = "DaemonData";
}
