package com.wd.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ConnectException;
import java.net.Socket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileServiceControllerTest {
	private BufferedReader in;
	private Writer out;

	private String command(String line) throws Exception {
		out.write(line + "\r\n");
		out.flush();
		return in.readLine();
	}

	@Test
	public void anonymousLoginListsExternalStorageUntilStopped() throws Exception {
		File storage = Environment.getExternalStorageDirectory();
		storage.mkdirs();
		new FileOutputStream(new File(storage, "song.mp3")).close();
		FileServiceController.startFileService(RuntimeEnvironment.getApplication());
		try (Socket control = new Socket("127.0.0.1", FileServiceController.FTP_PORT)) {
			in = new BufferedReader(new InputStreamReader(control.getInputStream(), "UTF-8"));
			out = new OutputStreamWriter(control.getOutputStream(), "UTF-8");
			assertTrue(in.readLine().startsWith("220"));
			assertTrue(command("USER anonymous").startsWith("331"));
			assertTrue(command("PASS desktop@").startsWith("230"));
			String[] address = command("PASV").replaceAll(".*\\((.*)\\).*", "$1").split(",");
			try (Socket data = new Socket("127.0.0.1",
					Integer.parseInt(address[4]) * 256 + Integer.parseInt(address[5]))) {
				assertTrue(command("NLST").startsWith("150"));
				BufferedReader listing = new BufferedReader(new InputStreamReader(data.getInputStream(), "UTF-8"));
				assertEquals("song.mp3", listing.readLine());
			}
			assertTrue(in.readLine().startsWith("226"));
		} finally {
			FileServiceController.stopFileService(RuntimeEnvironment.getApplication());
		}
		try {
			new Socket("127.0.0.1", FileServiceController.FTP_PORT).close();
			fail("FTP port still open after stopFileService");
		} catch (ConnectException expected) {
		}
	}
}
