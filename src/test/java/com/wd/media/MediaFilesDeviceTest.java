package com.wd.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.cyberio.util.FileUtils2;
import com.wd.AndroidDaemon.Desktop;
import com.wd.AndroidDaemon.Phone;
import com.wd.core.datatable.IndexedTable;
import com.wd.device.DeviceSession;
import com.wd.media.application.AppManager;
import com.wd.media.file.FileScanner;
import com.wd.media.image.FileThumbnailExtractor;
import com.wd.media.image.WallpaperUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MediaFilesDeviceTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Application app = RuntimeEnvironment.getApplication();

	/** A one-row request as the client sends it, read back from its bytes. */
	private static IndexedTable request(int tag, Object... cells) {
		return reply(Desktop.request(tag, cells));
	}

	private static IndexedTable reply(IndexedTable written) {
		return new IndexedTable(ByteBuffer.wrap(written.toByteArray()));
	}

	private static File write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes("UTF-8"));
		}
		return file;
	}

	@Test
	public void filesAreListedByExtensionRenamedAndDeleted() throws Exception {
		File dir = folder.newFolder("book");
		File txt = write(new File(dir, "sub/A.TXT"), "abc");
		write(new File(dir, "cover.jpg"), "x");
		byte[] paths = request(0, dir.getPath()).toByteArray();
		byte[] exts = request(0, ".txt", ".pdf").toByteArray();

		IndexedTable list = reply(FileScanner.scanFilesByExtension(request(701, paths, exts)));
		assertEquals(1, list.rowCount);
		assertEquals("A.TXT", list.readString(0, 0));
		assertEquals(txt.getPath(), list.readString(0, 1));
		assertEquals("3", list.readString(0, 2));

		File renamed = new File(dir, "B.txt");
		IndexedTable moved = reply(FileScanner.renameFile(request(702, txt.getPath(), renamed.getPath())));
		assertEquals(renamed.getPath(), moved.readString(0, 0));
		write(txt, "again");
		// The target exists now, so the second rename is refused.
		assertNull(reply(FileScanner.renameFile(request(702, txt.getPath(), renamed.getPath()))).readString(0, 0));

		IndexedTable deleted = reply(FileScanner.deleteFiles(request(703, renamed.getPath())));
		assertEquals(renamed.getPath(), deleted.readString(0, 0));
		assertFalse(renamed.exists());
	}

	@Test
	@Config(shadows = Phone.WallpaperShadow.class)
	public void thumbnailAndWallpaperComeFromAnImageFile() throws Exception {
		File image = folder.newFile("photo.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		IndexedTable thumbs = reply(new FileThumbnailExtractor().extractThumbnails(request(601, image.getPath())));
		assertEquals(601, thumbs.tag);
		byte[] jpeg = thumbs.readBytes(0, 0);
		assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));

		assertEquals("1", reply(WallpaperUtil.setWallpaper(app, request(602, image.getPath()))).readString(0, 0));
		assertEquals(400, Phone.WallpaperShadow.wallpaper.getWidth());
	}

	private static List<String> column(IndexedTable table) {
		List<String> names = new ArrayList<String>();
		for (int row = 0; row < table.rowCount; row++) names.add(table.readString(row, 0));
		return names;
	}

	@Test
	public void appListsSplitUserAndSystemPackages() {
		for (String name : new String[] { "com.example.user", "com.example.system" }) {
			PackageInfo info = new PackageInfo();
			info.packageName = name;
			info.versionName = "1.0";
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = name;
			info.applicationInfo.flags = name.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
			shadowOf(app.getPackageManager()).installPackage(info);
		}
		AppManager manager = AppManager.getInstance(app);
		IndexedTable user = reply(manager.buildAppList(false));
		IndexedTable system = reply(manager.buildAppList(true));
		assertEquals(35, user.tag);
		assertTrue(column(user).contains("com.example.user"));
		assertFalse(column(user).contains("com.example.system"));
		assertTrue(column(system).contains("com.example.system"));
		assertFalse(column(system).contains("com.example.user"));
		assertEquals(user.rowCount, manager.getThirdPartyPackages().size());
	}

	/** Two messages, the newer one unread, and one draft. */
	public static class SmsProvider extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor c = new MatrixCursor(new String[] { "date" });
			if (selection == null) {
				c.addRow(new Object[] { "2000" });
				c.addRow(new Object[] { "1000" });
			} else if (selection.equals("read='0'") || selection.equals("type='3'")) {
				c.addRow(new Object[] { "2000" });
			}
			return c;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void deviceReportTableHoldsTheSeededDevice() {
		ShadowBuild.setModel("Seeded One");
		ShadowBuild.setBrand("seedbrand");
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		Robolectric.setupContentProvider(SmsProvider.class, "sms");

		IndexedTable report = reply(DeviceSession.getInstance(app).getDeviceManager().getDeviceInfo());
		assertEquals(10000, report.tag);
		assertEquals(36, report.columnCount);
		assertEquals("Seeded One", report.readString(0, 0));
		assertEquals("seedbrand", report.readString(0, 2));
		assertEquals("2", report.readString(0, 8));
		assertEquals("1", report.readString(0, 9));
		assertEquals("1", report.readString(0, 10));
		assertEquals("2000", report.readString(0, 22));
		assertEquals(Build.VERSION.SDK, report.readString(0, 23));
		assertEquals("356938035643809", report.readString(0, 30));
	}

	@Test
	public void deviceReportFollowsTheWifiState() throws Exception {
		Phone phone = new Phone();
		phone.setWifi("127.0.0.1");
		assertEquals("Y", reply(DeviceSession.getInstance(app).getDeviceManager().getDeviceInfo()).readString(0, 18));
		phone.setWifi(null);
		assertEquals("N", reply(DeviceSession.getInstance(app).getDeviceManager().getDeviceInfo()).readString(0, 18));
	}

	@Test
	public void sdCardArchiveIsPackedReadAndUnpacked() throws Exception {
		File work = folder.newFolder("backup_Dir");
		write(new File(work, ".properties"), "summary");
		write(new File(work, "sms/protos"), "records");
		String archive = new File(folder.getRoot(), "sdcard/backup.zip").getPath();

		FileUtils2.pack(work.getPath(), archive, false);
		try (InputStream in = FileUtils2.openEntry(archive, ".properties")) {
			assertEquals('s', in.read());
		}
		File target = new File(folder.getRoot(), "restore");
		FileUtils2.unpack(archive, target.getPath());
		assertEquals(7, new File(target, "sms/protos").length());
		assertTrue(new File(target, ".properties").isFile());
		try {
			FileUtils2.openInputStream(archive, "missing");
			assertTrue(false);
		} catch (java.io.FileNotFoundException expected) {
		}
	}
}
