/*
 * Plain holder for one list entry: numeric id, string key, type code, name, track count, dates and
 * song list.
 */
package com.wd.media.library;

import java.util.ArrayList;
import java.util.Date;

public class MediaItem {
    public int id;// id
    public String key;// key
    public int trackCount;// 列表歌曲数
    public int type;// 列表类型: 4 歌手, 6 铃声
    public Date dateAdded;
    public Date dateModified;
    public String name;
    public ArrayList songs = new ArrayList();

}
