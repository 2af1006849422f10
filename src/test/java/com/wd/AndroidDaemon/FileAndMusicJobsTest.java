package com.wd.AndroidDaemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.wd.backup.BackupRestoreTest;
import com.wd.core.file.ChunkWriter;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The file codes 101-104 and the JSON music commands (code 100, 101-153) over TCP in USB mode. */
@RunWith(RobolectricTestRunner.class)
public class FileAndMusicJobsTest {
    private static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Phone phone;
    private Desktop desktop;
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void startOverUsb() throws Exception {
        phone = new Phone();
        phone.installProviders();
        phone.openOverUsb();
        desktop = new Desktop();
    }

    @After
    public void stop() throws Exception {
        desktop.close();
        phone.shutdown();
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), text.getBytes("UTF-8")).toFile();
    }

    /** A file request: [code][length][offset][name length][name][reserved int][data], little-endian. */
    private void file(int code, int length, int offset, String name, String data) throws Exception {
        byte[] path = name.getBytes("UTF-8");
        byte[] bytes = data.getBytes("UTF-8");
        desktop.send(Desktop.body(code, ByteBuffer.allocate(16 + path.length + bytes.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(length).putInt(offset).putInt(path.length).put(path).putInt(0).put(bytes).array()));
    }

    /** The next reply, [code][length][offset][name length][name][data length][data], as "length offset name data". */
    private String packet() throws Exception {
        byte[] frame;
        while ((frame = desktop.receive()) == null) {
            // the frame that finished the previous reply's session
        }
        ByteBuffer in = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN);
        in.getInt();
        String head = in.getInt() + " " + in.getInt() + " ";
        byte[] name = new byte[in.getInt()];
        in.get(name);
        byte[] data = new byte[in.getInt()];
        in.get(data);
        return head + new String(name, "UTF-8") + " " + new String(data, "UTF-8");
    }

    @Test
    public void fileIsPushedInChunksAndPulledAtAnOffset() throws Exception {
        String path = folder.getRoot() + "/new/a.txt";
        file(101, 6, 0, path, "abc");
        assertEquals("6 3 " + path + " ", packet());
        file(101, 6, 3, path, "def");
        assertEquals("6 6 " + path + " ", packet());
        file(102, 0, 2, path, "");
        assertEquals("6 2 " + path + " cdef", packet());
    }

    @Test
    public void pushOntoAnExistingNameSkipsTheSameFileAndRenamesAnother() throws Exception {
        File same = write(new File(folder.getRoot(), "b.txt"), "abc");
        file(101, 3, 0, same.getPath(), "xyz");
        assertEquals("3 3 " + same.getPath() + " ", packet());
        file(101, 2, 0, same.getPath(), "xy");
        assertEquals("2 2 " + folder.getRoot() + "/b(1).txt ", packet());
        assertEquals("abc", new String(Files.readAllBytes(same.toPath()), "UTF-8"));
        File readme = write(new File(folder.getRoot(), "README"), "abc");
        file(101, 2, 0, readme.getPath(), "xy");
        assertEquals("2 2 " + readme + "(1) ", packet());
    }

    @Test
    public void streamBindsTheWriterToTheSessionAndNoOpAnswersNothing() throws Exception {
        File small = write(new File(folder.getRoot(), "c.txt"), "c");
        file(103, 0, 0, "", "");
        file(104, 0, 0, "", "");
        file(102, 0, 0, small.getPath(), "");
        assertEquals("1 0 " + small.getPath() + " c", packet());

        ChunkWriter writer = new ChunkWriter("log.txt");
        writer.write("hello");
        writer.flush();
        writer.close();
        assertEquals("0 0 log.txt \0", packet());
        assertEquals(Integer.MAX_VALUE + " 5 log.txt hello", packet());
        assertEquals("5 5 log.txt \0", packet());
    }

    /** Adds a row from column/value pairs and returns its id. */
    private int insert(Uri uri, Object... pairs) {
        return (int) ContentUris.parseId(resolver.insert(uri, BackupRestoreTest.values(pairs)));
    }

    private String column(Uri uri, String column, String selection) {
        Cursor cursor = resolver.query(uri, new String[] {column}, selection, null, null);
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

    /** The list with this id or name in a reply's "lists". */
    private static JSONObject list(JSONObject reply, String idOrName) throws Exception {
        JSONArray lists = reply.getJSONArray("lists");
        for (int i = 0; i < lists.length(); i++) {
            JSONObject list = lists.getJSONObject(i);
            if (idOrName.equals(list.getString("id")) || idOrName.equals(list.getString("name"))) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void musicInitGivesListsSongsRingtonesCardAndLyricFlags() throws Exception {
        File mp3 = write(new File(folder.getRoot(), "Music/one.mp3"), "x");
        write(new File(folder.getRoot(), "Music/one.lrc"), "[00:01]la");
        int one = insert(AUDIO, "_data", mp3, "title", "One", "duration", 215400, "artist_id", 1, "artist", "Ann",
                "album_id", 1, "album", "A", "date_added", System.currentTimeMillis() / 1000);
        insert(AUDIO, "_data", "/x/two", "title", "Two", "artist_id", 2, "artist", "Bob", "album_id", 2, "date_added", 0);
        insert(AUDIO, "_data", "/x/ring.ogg", "title", "Ring", "is_music", 0, "is_ringtone", 1, "artist_id", 3, "album_id", 3,
                "date_added", 0);

        JSONObject init = desktop.json(101, "{}");
        while (!init.has("complete")) {
            init = desktop.jsonReply();
        }
        assertEquals(0, init.getInt("_status"));
        assertEquals(2, list(init, "s0").getInt("songcnt"));
        assertEquals("[" + one + "]", list(init, "s2").getString("songids"));
        assertEquals(1, list(init, "s3").getInt("songcnt"));
        assertEquals(2, init.getJSONArray("songs").length());
        assertEquals(1, init.getJSONArray("ringtones").length());
        assertEquals(1, init.getJSONObject("sdcard").getInt("havesdcard"));
        JSONObject card = desktop.json(142, "{}");
        assertEquals(1, card.getInt("havesdcard"));
        assertTrue(card.getLong("total") > 0);
        assertEquals("[\"" + one + "\"]", init.getJSONObject("lrcpic").getString("lyric"));
    }

    @Test
    public void playlistsAndFavoritesGainAndLoseSongs() throws Exception {
        int one = insert(AUDIO, "title", "One");
        int two = insert(AUDIO, "title", "Two");
        String both = ",songs:[{id:" + one + "},{id:" + two + "}]}";

        JSONObject road = list(desktop.json(111, "{lists:[{name:'Road'}]" + both), "Road");
        assertEquals("[" + one + "," + two + "]", road.getString("songids"));
        JSONObject removed = desktop.json(123, "{curlist:{type:3,name:'Road',id:'" + road.getString("id")
                + "'},songs:[{id:" + one + "}]}");
        assertEquals("[" + two + "]", list(removed, "Road").getString("songids"));

        desktop.json(131, "{lists:[{name:'Favorite List'}],songs:[{id:" + one + "}]}");
        JSONObject favorites = desktop.json(131, "{lists:[{name:'Favorite List'}]" + both);
        assertEquals("[" + one + "," + two + "]", list(favorites, "s1").getString("songids"));
        String id = road.getString("id");
        assertEquals(0, desktop.json(133, "{songs:[{id:" + one + "}]}").getInt("_status"));
        assertEquals(0, desktop.json(113, "{lists:[{id:'" + id + "',name:'Trip'}]}").getInt("_status"));
        JSONObject lists = desktop.json(102, "{}");
        assertEquals("[" + two + "]", list(lists, "s1").getString("songids"));
        assertEquals(id, list(lists, "Trip").getString("id"));
        assertEquals(0, desktop.json(112, "{lists:[{id:'" + id + "'}]}").getInt("_status"));
        assertNull(list(desktop.json(102, "{}"), id));
    }

    @Test
    public void deletedSongsLoseTheirFilesAndEditedOnesGetUnknownForEmptyTags() throws Exception {
        File mp3 = write(new File(folder.getRoot(), "one.mp3"), "x");
        File lrc = write(new File(folder.getRoot(), "one.lrc"), "x");
        int one = insert(AUDIO, "_data", mp3, "title", "One");
        int two = insert(AUDIO, "_data", "/x/two.mp3", "title", "Two", "artist", "Bob");

        JSONObject deleted = desktop.json(122, "{songs:[{id:" + one + "}]}");
        assertEquals(0, deleted.getInt("_status"));
        assertFalse(mp3.exists() || lrc.exists());
        assertEquals(1, list(deleted, "s0").getInt("songcnt"));

        JSONObject edited = desktop.json(124, "{songs:[{id:" + two + ",title:'Deux',artist:'',album:'C'}]}");
        assertEquals(0, edited.getInt("_status"));
        assertEquals("<unknown>", column(AUDIO, "artist", "_id=" + two));
        assertEquals("Deux", column(AUDIO, "title", "_id=" + two));
    }

    @Test
    public void importedSongIsRenamedTaggedGivenItsLyricAndListed() throws Exception {
        File card = Environment.getExternalStorageDirectory();
        File upload = write(new File(card, "Music/up.tmp"), "x");
        File lyric = write(new File(folder.getRoot(), "up.lrc"), "[00:01]la");
        String target = card + "/Music/Song.mp3";
        int road = insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name", "Road");

        JSONObject imported = desktop.json(121, "{filename:'" + upload + "',newfilename:'" + target
                + "',title:'Song',artist:'Ann',album:'A',lyric:'" + lyric + "',listname:'Road'}");
        assertEquals(0, imported.getInt("_status"));
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", road);
        for (int i = 0; i < 200 && column(members, "audio_id", null) == null; i++) {
            Thread.sleep(25);
        }
        String id = column(AUDIO, "_id", "title='Song' AND artist='Ann'");
        assertEquals(id, column(members, "audio_id", null));
        assertEquals("0", column(members, "play_order", null));
        assertEquals(target, column(AUDIO, "_data", "_id=" + id));
        assertTrue(new File(card, "Music/Song.lrc").exists());
        assertFalse(upload.exists() || lyric.exists());
        JSONObject lists = desktop.json(102, "{}");
        assertEquals(1, list(lists, "Ann").getInt("songcnt"));
        assertEquals("[" + id + "]", list(lists, "s2").getString("songids"));

        File kept = write(new File(card, "Music/Kept.mp3"), "y");
        assertEquals(0, desktop.json(121, "{filename:'" + kept + "',newfilename:'" + kept + "',title:'Kept'}").getInt("_status"));
        assertTrue(kept.exists());
    }

    @Test
    public void songBecomesTheNotificationSound() throws Exception {
        int one = insert(AUDIO, "title", "One");
        assertEquals(0, desktop.json(150, "{id:'" + one + "',type:'2'}").getInt("_status"));
        assertEquals("1", column(AUDIO, "is_notification", "_id=" + one));
        assertEquals(AUDIO + "/" + one, Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
    }
}
