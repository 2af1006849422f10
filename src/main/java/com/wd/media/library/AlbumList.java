/*
 * Reports a fixed progress step for album loading without adding items.
 */
package com.wd.media.library;

public class AlbumList extends MediaStoreQuery {


	/* 模板实现，存储器 */ 
	@Override
	protected void loadItems ( JsonPlaylistStore store ) { 
        reportProgress(12, MusicConstants.GET_ALBUM_CMD);
	}
	
}
