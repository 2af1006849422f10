/*
 * Routes numbered music commands from a Receiver to handlers and returns a DoThingReturn holding
 * the command, an error code and the reply text. Four codes go to helper classes that build their
 * own reply. Every other code is parsed into a MusicObject and run by doJsonCmd against one static
 * MusicCache shared by all calls, with the reply JSON collected in a second MusicObject. Error
 * code 0 means success, each failure branch sets its own nonzero code, and 1 marks an unknown
 * command.
 */
package com.wd.music;

import android.content.Context;
import android.os.Environment;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.jsonsolve.DoThingReturn;

import java.io.File;

public class MusicCommand {

	/**
	 * Created on the first doThing call and reused afterwards.
	 */
	private static MusicCache mc = null;
	/**
	 * Cleared by the first command 101, so only that first init sends the lists and songs as
	 * intermediate replies before the full result.
	 */
	private static boolean firstInit = true;

	/**
	 * The errCode argument is only overwritten in the default branch; the helper branches take
	 * their code from the DoThingReturn they build.
	 */
	public static DoThingReturn doThing(Context context, int command,
			int errCode, String strobject, Receiver recv) throws Exception {
		DoThingReturn dtr = null;

		if (mc == null) {
			mc = new MusicCache();
		}

		switch (command) {
		case 141:// kuwo resource parameters
			KuwoResource kr = new KuwoResource();
			dtr = kr.getParams(context, recv, command, strobject);
			break;

		case 142:// sdcard info
			MusicSDCardInfo msi = new MusicSDCardInfo();
			dtr = msi.getSDCardInfo(command, strobject);
			break;

		case 143:// lyric and picture
			KuwoResource kwresource = new KuwoResource();
			dtr = kwresource.initLrcPic(context, recv, command, strobject);
			break;

		case 150:// ringtone
			RingTone ringtone = new RingTone();
			dtr = ringtone
                    .setRingtone(context, recv, command, strobject);
			break;

		default:
			// Given the current context and receiver on each JSON command, because the cache is
			// static and may have been created during an earlier call.
			mc.setContext(context, recv);
			MusicObject objin = new MusicObject(strobject);
			MusicObject objout = new MusicObject();
			errCode = doJsonCmd(context, recv, command, objin, objout);
			dtr = new DoThingReturn(command, errCode, objout.toString());
			break;
		}

		return dtr;
	}

	private static int doJsonCmd(Context context, Receiver recv, int command,
			MusicObject objin, MusicObject objout) {
		int errCode = 0;

		// The body runs once. A break inside the switch leaves only the switch, which also ends
		// the body, so every path reaches the return.
		do {
			if (objin == null) {
				errCode = 3;
				break;
			}

			switch (command) {
			case 101:// init: lists, songs, sdcard info, lyric and picture
				// objout gathers each part in turn. On the first init the client gets a snapshot
				// after the lists and another after the songs, and the returned reply then adds SD
				// card and lyric/picture data and the complete flag.
				mc.queryLists(objout, true);
				if (firstInit) {
					recv.doSendJson(command, 0, objout.toString());
				}

				mc.querySongs(objout, true);
				if (firstInit) {
					recv.doSendJson(command, 0, objout.toString());
				}

				MusicSDCardInfo msi = new MusicSDCardInfo();
				msi.querySDCardInfo(objout, true);
				KuwoResource kwresource = new KuwoResource();
				kwresource.queryLrcpic(context, recv, objout, true);

				objout.putDataComplete();
				firstInit = false;
				break;

			case 102:// query lists
				mc.queryLists(objout, true);
				break;

			case 111:// insert list
			case 131:
				String listname = objin.getFirstListName();
				if (listname == null) {
					errCode = 20;
					break;
				}

				boolean isFavorite = false;

				int listid = mc.insertList(listname);
				if (listid == 0) {
					errCode = 18;
					break;
				}

				int nsongcnt;
				// Called with null it only counts the selected songs, so the second call can fill
				// an array of exactly that length.
				nsongcnt = objin.getSelSongsArray(null);
				if (nsongcnt > 0) {
					int[] songids = new int[nsongcnt];
					objin.getSelSongsArray(songids);
					if (isFavorite) {
						mc.insertSongsToFav(listid, songids);
					} else {
						// If fewer songs are inserted than were requested, this is error 18, and
						// no lists are put into the reply.
						int realcnt = mc.insertSongsToList(listid, songids);
						if (realcnt != nsongcnt) {
							errCode = 18;
							break;
						}
					}
				}

				if (isFavorite) {
					mc.queryListsByType(objout, 1,
							false);
				} else {
					mc.queryListsByType(objout, 3,
							false);
				}
				break;

			case 113:// update list name
				String listid1 = objin.getFirstListID();
				String listname1 = objin.getFirstListName();

				if (listid1 == null) {
					errCode = 24;
					break;
				}
				if (listname1 == null) {
					errCode = 24;
					break;
				}

				// Set below from the id without its first character, so "x12" gives 12. A
				// non-numeric remainder throws NumberFormatException, which nothing in this class
				// catches.
				int dbListID = 0;

				// list ids carry a one-character prefix
				dbListID = Integer
						.valueOf(listid1.substring(1));

				if (dbListID <= 0) {
					errCode = 24;
					break;
				}

				int nupdcnt = mc.updateList(dbListID, listname1);
				if (nupdcnt == 0) {
					errCode = 22;
					break;
				}
				break;

			case 112:// delete list
				String listid2 = objin.getFirstListID();

				if (listid2 == null) {
					errCode = 7;
					break;
				}

				int dblistid1 = 0;
				dblistid1 = Integer
						.valueOf(listid2.substring(1));
				// The same prefix stripping is used as for renames; a zero or negative result is
				// error 7.
				if (dblistid1 <= 0) {
					errCode = 7;
					break;
				}

				int ndelcnt = mc.deleteList(dblistid1);
				if (ndelcnt == 0) {
					errCode = 6;
				}
				break;

			case 124:// update songs
				SongItem listSII[] = null;
				int nupdatecnt;

				// listSII is null, so this call only returns the count used to size songitems.
				nupdatecnt = objin.getSelSongItemsArray(listSII);

				if (nupdatecnt == 0) {
					errCode = 23;
					break;
				}

				SongItem[] songitems = new SongItem[nupdatecnt];
				objin.getSelSongItemsArray(songitems);
				int realcnt = mc.updateSongs(songitems);

				if (realcnt != nupdatecnt) {
					errCode = 22;
					break;
				}

				mc.queryLists(objout, false);
				break;

			case 132:// add songs to favorite
				// The favorite list is addressed by its system name; a zero id from insertList
				// aborts with error 18.
				int favoriteID = mc.insertList(Consts.SysListNames[1]);
				if (favoriteID == 0) {
					errCode = 18;
					break;
				}

				int nfavcnt = 0;
				nfavcnt = objin.getSelSongsArray(null);
				if (nfavcnt > 0) {
					int[] songids = new int[nfavcnt];
					objin.getSelSongsArray(songids);
					mc.insertSongsToFav(favoriteID, songids);
				}
				break;

			case 133:// remove songs from favorite
				// Takes the favorite id from the cache's list item 1, unlike command 132, which
				// goes through insertList by name.
				ListItem favlist = mc.getListItem(1);
				if (favlist == null) {
					errCode = 16;
					break;
				}
				
				int favid = favlist._id;
				if (favid <= 0) {
					errCode = 16;
					break;
				}
				int nremovecnt = 0;
				nremovecnt = objin.getSelSongsArray(null);
				if (nremovecnt == 0) {
					errCode = 15;
					break;
				}
				int[] songids = new int[nremovecnt];
				objin.getSelSongsArray(songids);
				mc.removeSongsFromFav(favid, songids);
				break;

			case 123:// remove songs from current list
				ListItem li = objin.getCurListItem();
				if (li == null) {
					errCode = 16;
					break;
				}
				// Only list types 3 and 1, the types the insert branch queries for ordinary and
				// favorite lists, allow removal; any other type is error 14.
				if (li.type != 3
						&& li.type != 1) {
					errCode = 14;
					break;
				}

				int curListId = Integer.valueOf(li.id.substring(1));
				if (curListId <= 0) {
					errCode = 16;
					break;
				}

				int ndelselcnt = objin.getSelSongsArray(null);
				if (ndelselcnt == 0) {
					errCode = 15;
					break;
				}

				int[] delselsongids = new int[ndelselcnt];
				objin.getSelSongsArray(delselsongids);
				// The removed count must equal the selection size; otherwise this is error 14 and
				// no lists go into the reply.
				int nrealdelcnt = mc.removeSongsFromList(curListId, delselsongids);
				if (nrealdelcnt != ndelselcnt) {
					errCode = 14;
					break;
				}

				mc.queryListsByType(objout, 3, false);
				break;

			case 122:// delete songs
				int nselcnt = objin.getSelSongsArray(null);

				if (nselcnt == 0) {
					errCode = 7;
					break;
				}

				int[] delsongids = new int[nselcnt];
				objin.getSelSongsArray(delsongids);

				// Deleting fewer songs than were selected gives error 6. On success the reply
				// carries the lists from queryLists.
				int nrealcnt1 = mc.deleteSongs(delsongids);
				if (nrealcnt1 != nselcnt) {
					errCode = 6;
					break;
				}

				mc.queryLists(objout, false);
				break;

			case 121:// insert song
				String filename = objin.getStringValue("filename");
				if (filename == null) {
					errCode = 26;
					break;
				}
				// filename must be present (else 26) and must name an existing file (else 28).
				File f = new File(filename);
				if (f == null) {
					errCode = 27;
					break;
				} else if (!f.exists()) {
					errCode = 28;
					break;
				}

				String newfilename = objin.getStringValue("newfilename");
				// The source file and any new name must both lie inside external storage as judged
				// by MediaSong.isInsideDir; otherwise this is error 27 and nothing is moved.
				File storage = Environment.getExternalStorageDirectory();
				if (!MediaSong.isInsideDir(storage, f) || (newfilename != null && !MediaSong.isInsideDir(storage, new File(newfilename)))) {
					errCode = 27;
					break;
				}
				if (newfilename != null) {
					File newf = new File(newfilename);
					// a new name equal to the file's own is not deleted, as the rename would then have no file
					if (newf != null && newf.exists() && !newf.equals(f)) {
						newf.delete();
					}

					// If the rename fails, the song is still inserted under its original filename.
					if (f.renameTo(newf)) {
						filename = newfilename;
					}
				}

				String title = objin.getStringValue("title");
				String artist = objin.getStringValue("artist");
				String album = objin.getStringValue("album");
				String lyric = objin.getStringValue("lyric");
				String arpic = objin.getStringValue("arpic");
				String alpic = objin.getStringValue("alpic");
				// The request's listname value is passed to insertSong as ringname.
				String ringname = objin.getStringValue("listname");

				int songid = mc.insertSong(filename, title, artist, album,
						lyric, arpic, alpic, ringname);

				if (songid == 0) {
					errCode = 26;
					break;
				}

				break;

			case 144:// insert lyric and picture
				// Missing values read as null or 0. Any exception here, including one from
				// insertLrcPic, is logged and becomes error 35, while a zero id is error 34.
				try {
					int songid1 = objin
							.getIntValue("music_id");
					String file = objin
							.getStringValue("filename");
					String title1 = objin
							.getStringValue("title");
					String artist1 = objin
							.getStringValue("artist");
					String album1 = objin
							.getStringValue("album");
					String lyric1 = objin
							.getStringValue("lyric");
					String arpic1 = objin
							.getStringValue("arpic");
					String alpic1 = objin
							.getStringValue("alpic");
					int id = mc.insertLrcPic(songid1, file, title1, artist1,
							album1, lyric1, arpic1, alpic1);
					if (id == 0) {
						errCode = 34;
					}
				} catch (Exception e) {
					Utils.Loge("[MUSIC]",
							"JO_MUSIC_INSERT_LRCPIC Wrong " + e.getMessage());
					errCode = 35;
				}
				break;

			default:
				errCode = 1;
			}

		} while (false);

		return errCode;
	}
}
