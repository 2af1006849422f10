/*
 * Plain holder for one playlist's fields; the constructor starts songids empty so callers can
 * append without a null check.
 */
package com.wd.music;

import java.util.ArrayList;
import java.util.Date;

public class ListItem {
	public int _id;
	public String id;
	public String name;
	public ArrayList<Integer> songids;
	public int songcnt;
	public int type;
	public Date data_added;
	public Date data_modified;

	public ListItem() {
		songids = new ArrayList<Integer>();
	}
}
