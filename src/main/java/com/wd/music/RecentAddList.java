/*
 * Builds the system list at index 2 of the Consts tables, fills its song ids through
 * queryRencentSongs, emits it, and reports progress in two steps.
 */
package com.wd.music;

public class RecentAddList extends ListBase {

	@Override
	protected void query(MusicObject objout) {
		ListItem list = new ListItem();
		list.type = 2;
		list._id = 2;
		list.id = Consts.SysListIDs[2];
		list.name = Consts.SysListNames[2];
		list.songcnt = 0;
		queryRencentSongs(list.songids);
		
		list.songcnt = list.songids.size();
		raiseProgress(4, "GetRecent");
		objout.putListItem(list);
		
		raiseProgress(2, "GetRecent");
	}

}
