/*
 * Dispatches numbered music commands from a TCP client to the media library and returns each
 * outcome as a CommandResult. runCommand creates the MediaManager on first use and sends commands
 * 141, 143, 142 and 150 with their raw content to dedicated builders. Any other command goes
 * through initAll, is parsed into a JsonPlaylistStore, and is run by handleCommand. handleCommand
 * returns a numeric status and fills the result store that runCommand serialises into the reply.
 * For commands 101 and 153 it also pushes interim JSON through the server. The manager and the
 * first-run flag are static and shared by every call.
 */
package com.wd.media.library;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import com.wd.core.restore.CommandResult;
import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

public class MusicCommandHandler
{

    /**
     * Created by the first runCommand call and kept for later commands; handleCommand relies on it
     * being set.
     */
    private static MediaManager core = null;

    /**
     * Stays true until the first command 101 finishes, so only that first full load streams
     * partial results.
     */
    private static boolean firstRun = true;

    /**
     * Tests whether file lies strictly below dir after canonicalisation, which resolves ..
     * segments and symbolic links. The separator is appended so /a/bc is not taken as inside /a/b,
     * and dir itself does not count as inside it. An I/O error while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file)
    {
        try
        {
            return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Runs one parsed command against core, writing reply data into result. Returns 0 on success,
     * 1 for an unlisted command, 3 for a null request, or the status set by the case. For arrays,
     * a getter is called with null to learn the count, then called again with an array of that
     * size to fill it.
     */
    private static int handleCommand(Context context, TcpServer server, int cmd, JsonPlaylistStore request, JsonPlaylistStore result)
    {
        if (request == null)
            return 3;
        switch (cmd)
        {
            case 121:
            {
                // Adds an existing file to the library, optionally renaming it first. Both the
                // source path and any new name must resolve inside external storage.
                String text = request.getStringValue("filename");
                if (text == null)
                    return 26;
                File file = new File(text);
                if (file == null)
                    return 27;
                if (!file.exists())
                    return 28;
                String newFileName = request.getStringValue("newfilename");
                File storage = Environment.getExternalStorageDirectory();
                if (!isInsideDir(storage, file) || (newFileName != null && !isInsideDir(storage, new File(newFileName))))
                    return 27;
                String filePath = text;
                if (newFileName != null)
                {
                    File newFile = new File(newFileName);
                    // a new name equal to the file's own is not deleted, as the rename would then have no file
                    if (newFile != null && newFile.exists() && !newFile.equals(file))
                        newFile.delete();
                    // If the rename fails, the song is added under its old path instead of the
                    // command being rejected.
                    if (file.renameTo(newFile))
                        filePath = newFileName;
                }
                String title = request.getStringValue("title");
                String artist = request.getStringValue("artist");
                String album = request.getStringValue("album");
                String lyricPath = request.getStringValue("lyric");
                String artPicPath = request.getStringValue("arpic");
                String albumPicPath = request.getStringValue("alpic");
                String listName = request.getStringValue("listname");
                // Any tag or picture field may be null; a zero count from the manager rejects the
                // command with 26.
                int count = core.addSongFile(filePath, title, artist, album, lyricPath, artPicPath, albumPicPath, listName);
                if (count == 0)
                    return 26;
                break;
            }
            case 122:
            {
                // The manager must report deleting exactly as many songs as were requested; only
                // then is the whole library reloaded into result.
                int count = request.getSongIds(null);
                if (count == 0)
                    return 7;
                int[] ids = new int[count];
                request.getSongIds(ids);
                if (core.deleteByIds(ids) != count)
                    return 6;
                core.loadAll(result, false);
                break;
            }
            case 124:
            {
                // Tag updates use the same exact-count check before the reload.
                int count = request.getSongItems(null);
                if (count == 0)
                    return 23;
                Song[] items = new Song[count];
                request.getSongItems(items);
                if (core.updateSongTags(items) != count)
                    return 22;
                core.loadAll(result, false);
                break;
            }
            case 102:
            {
                core.loadAll(result, true);
                break;
            }
            case 153:
            {
                core.loadSecondary(result, true);
                // The secondary list is sent at once with status 0, and runCommand also returns it
                // in the reply.
                server.sendJsonNoFlush(cmd, 0, result.toString());
                break;
            }
            case 144:
            {
                try
                {
                    // Any exception while reading fields or inserting is logged and mapped to 35,
                    // so a malformed request does not propagate out of runCommand.
                    int id = request.getIntValue("music_id");
                    String path = request.getStringValue("filename");
                    String title = request.getStringValue("title");
                    String artist = request.getStringValue("artist");
                    String album = request.getStringValue("album");
                    String lyricPath = request.getStringValue("lyric");
                    String artPicPath = request.getStringValue("arpic");
                    String albumPicPath = request.getStringValue("alpic");
                    int count = core.insertLyricAndPictures(id, path, title, artist, album, lyricPath, artPicPath, albumPicPath);
                    if (count == 0)
                        return 34;
                }
                catch (Exception e)
                {
                    CommonUtils.logError("[MUSIC]", "JO_MUSIC_INSERT_LRCPIC Wrong " + e.getMessage());
                    return 35;
                }
                break;
            }
            case 133:
            {
                // The favourites list id comes from the manager, not the request; a missing entry
                // or a non-positive id fails with 16.
                MediaItem item = core.getPlaylistInfo(MusicConstants.LIST_INDEX_FAVORITE);
                if (item == null)
                    return 16;
                int listId = item.id;
                if (listId <= 0)
                    return 16;

                int[] ids = null;
                int count = request.getSongIds(null);
                if (count == 0)
                    return 15;
                ids = new int[count];
                request.getSongIds(ids);
                core.removeSongsFromFavorites(listId, ids);
                break;
            }
            case 123:
            {
                int listId = 0;
                MediaItem info = request.getCurList();
                if (info == null)
                    return 16;
                // Only list types 1 and 3 accept removals.
                if (info.type != 3 && info.type != 1)
                    return 14;

                String key = info.key;
                // Keys are one prefix character followed by the numeric id, so u12 gives 12.
                listId = Integer.valueOf(key.substring(1));
                if (listId <= 0)
                    return 16;
                int count = 0;
                int[] ids = null;
                count = request.getSongIds(null);
                if (count == 0)
                    return 15;
                ids = new int[count];
                request.getSongIds(ids);
                int deleted = core.removeSongsFromPlaylist(listId, ids);
                // Every requested song must be removed; otherwise 14 is returned and nothing is
                // loaded into result.
                if (deleted != count)
                    return 14;
                // The list name alone decides whether the favourites handler or the user-list
                // handler is reloaded.
                if (info.name.equals(MusicConstants.LIST_NAMES[MusicConstants.LIST_INDEX_FAVORITE]))
                    core.loadHandlerAt(result, MusicConstants.LIST_INDEX_FAVORITE, false);
                else
                    core.loadHandlerAt(result, MusicConstants.LIST_INDEX_USER, false);
                break;
            }
            case 111:
            case 131:
            {
                String listName = request.getFirstListName();
                if (listName == null)
                    return 20;
                boolean isFavorite = listName.equals(MusicConstants.LIST_NAMES[MusicConstants.LIST_INDEX_FAVORITE]);
                // The manager returns the playlist id for this name, and 0 means failure.
                // Favourites skip the added-count check that other lists must pass.
                int listId = core.createPlaylist(listName);
                if (listId == 0)
                    return 18;
                int[] ids = null;
                int count = request.getSongIds(null);
                if (count > 0)
                {
                    ids = new int[count];
                    request.getSongIds(ids);
                    if (isFavorite)
                    {
                        core.addSongsToFavorites(listId, ids);
                    }
                    else
                    {
                        int deleted = core.addSongsToPlaylist(listId, ids);
                        if (deleted != count)
                            return 18;
                    }
                }
                if (isFavorite)
                    core.loadHandlerAt(result, MusicConstants.LIST_INDEX_FAVORITE, false);
                else
                    core.loadHandlerAt(result, MusicConstants.LIST_INDEX_USER, false);
                break;
            }
            case 132:
            {
                // Follows the favourites path of 111/131 but reloads nothing into result.
                int listId = core.createPlaylist(MusicConstants.LIST_NAMES[MusicConstants.LIST_INDEX_FAVORITE]);
                if (listId == 0)
                    return 18;
                int[] ids = null;
                int count = request.getSongIds(null);
                if (count > 0)
                {
                    ids = new int[count];
                    request.getSongIds(ids);
                    core.addSongsToFavorites(listId, ids);
                }
                break;
            }
            case 151:
            {
                int[] ids = null;
                // Ringtone deletion mirrors 122, using the ringtone id getters and the secondary
                // store.
                int count = request.getRingtoneIds(null);
                if (count == 0)
                    return 7;
                ids = new int[count];
                request.getRingtoneIds(ids);
                if (core.deleteFromSecondary(ids) != count)
                    return 6;
                core.loadAll(result, false);
                break;
            }
            case 152:
            {
                int count = request.getRingtoneItems(null);
                if (count == 0)
                    return 23;
                Song[] items = new Song[count];
                request.getRingtoneItems(items);
                if (core.updateSongTagsInSecondary(items) != count)
                    return 22;
                core.loadAll(result, false);
                break;
            }
            case 112:
            {
                int listId = 0;
                // Deletes the playlist named by the first list key; a zero return from the manager
                // fails with 6.
                String key = request.getFirstListId();
                if (key == null)
                    return 7;
                listId = Integer.valueOf(key.substring(1));
                if (listId <= 0)
                    return 7;
                if (core.removePlaylist(listId) == 0)
                    return 6;
                break;
            }
            case 113:
            {
                int listId = 0;
                String text = request.getFirstListId();
                String listName = request.getFirstListName();
                // Renaming needs both the first list key and the first list name.
                if (text == null || listName == null)
                    return 24;
                listId = Integer.valueOf(text.substring(1));
                if (listId <= 0)
                    return 24;
                if (core.renamePlaylist(listId, listName) == 0)
                    return 22;
                break;
            }
            case 101:
            {
                // Partial results are pushed to the client only on the first run
                core.loadAll(result, true);
                // Each send serialises result as filled so far, after loadAll, then loadPrimary,
                // then loadSecondary.
                if (firstRun)
                    server.sendJsonNoFlush(cmd, 0, result.toString());
                core.loadPrimary(result, true);
                if (firstRun)
                    server.sendJsonNoFlush(cmd, 0, result.toString());
                core.loadSecondary(result, true);
                if (firstRun)
                    server.sendJsonNoFlush(cmd, 0, result.toString());
                SdCardInfo sdInfo = new SdCardInfo();
                sdInfo.reportSdCardInfo(result, true);
                MediaInfoBuilder mib = new MediaInfoBuilder();
                mib.putAssetFlags(context, server, result, true);
                result.markComplete();
                // Once this is cleared, later 101 commands deliver everything only in the final
                // reply.
                firstRun = false;
                break;
            }
            default:
                return 1;
        }
        return 0;
    }

    public static CommandResult runCommand(Context context, int cmd, int serial, String content, TcpServer server)
            throws UnsupportedEncodingException, JSONException
    {
        CommandResult out = null;
        int ret;
        JsonPlaylistStore in;
        JsonPlaylistStore result;
        if (core == null)
            core = new MediaManager();
        switch (cmd)
        {
            // These four commands bypass the manager and JsonPlaylistStore and hand the raw
            // content to a dedicated builder.
            case 141:
            {
                MediaInfoBuilder handler = new MediaInfoBuilder();
                out = handler.buildMediaResponse(context, server, cmd, content);
                break;
            }
            case 143:
            {
                MediaInfoBuilder handler = new MediaInfoBuilder();
                out = handler.buildAssetResponse(context, server, cmd, content);
                break;
            }
            case 142:
            {
                SdCardInfo handler = new SdCardInfo();
                out = handler.querySdCardInfo(cmd, content);
                break;
            }
            case 150:
            {
                RingtoneSetter handler = new RingtoneSetter();
                out = handler.setRingtone(context, server, cmd, content);
                break;
            }
            default:
            {
                // initAll receives the current context and server before every library command.
                // The reply wraps handleCommand's status together with the serialised result, even
                // when the status is non-zero.
                core.initAll(context, server);
                in = new JsonPlaylistStore(content);
                result = new JsonPlaylistStore();
                ret = handleCommand(context, server, cmd, in, result);
                out = new CommandResult(cmd, ret, result.toString());
                break;
            }
        }

        return out;
    }
}
