package com.wd.music;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 默认音乐列表 <br />
 * 默认列表消息发送类，继承于ListBase类
 *
 */
public class DefaultList extends ListBase
{
	/**
	 * 默认列表消息传送函数
	 * @param objout 查询结果对象实例
	 */
	@Override
	protected void query(MusicObject objout)
	{
		// This list adds 1, 1 and 2, 4 points in all.
		raiseProgress(1, Consts.GetDefaultList);
		
		ListItem list = new ListItem();
		list.type = Consts.DEFAULTLIST;
		list._id = Consts.DEFAULTLIST;
		list.id = Consts.SysListIDs[Consts.DEFAULTLIST];
		list.name = Consts.SysListNames[Consts.DEFAULTLIST];
		list.songcnt = 0;
		
		Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		String[] projection = new String[] { MediaStore.Audio.Media._ID };
		// Counts only rows flagged as music.
		String selection = MediaStore.Audio.Media.IS_MUSIC + "=1";
		Cursor c = query(uri, projection, selection, null, null);
		
		raiseProgress(1, Consts.GetDefaultList);
		
		// With no cursor, songcnt stays 0 and the list is still reported.
		if(c != null)
		{
			list.songcnt = c.getCount();
			c.close();
		}	
		// Registered both as the current list and in the list of lists.
		objout.putCurListItem(list);
		objout.putListItem(list);
		raiseProgress(2, Consts.GetDefaultList);
	}	
}
