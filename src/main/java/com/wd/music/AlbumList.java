package com.wd.music;

/**
 * 专辑列表消息传输类
 *
 */
public class AlbumList extends ListBase
{
	/**
	 * 消息传送函数
	 * @param objout 查询结果对象实例
	 */
	@Override
	protected void query(MusicObject objout)
	{
		// Adds 12 to the shared percent, capped at 99 by raiseProgress.
		raiseProgress(12, Consts.GetAlbumList);
		// albums are not queried here, only the progress is raised
	}
}
