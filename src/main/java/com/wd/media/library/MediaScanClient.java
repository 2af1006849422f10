/*
 * Forwards MediaScannerConnection callbacks to a MediaScanner: a connection triggers scanPending,
 * and each finished file is passed on with its path and Uri. With a null listener, both callbacks
 * do nothing.
 */
package com.wd.media.library;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
	private MediaScanner listener = null;
	
	public MediaScanClient(MediaScanner ls){
		listener = ls;
	}

	@Override
	public void onMediaScannerConnected() {
		if(listener != null)
			listener.scanPending();
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		if(listener != null)
			listener.onScanCompleted(path, uri);
	}
	
}
