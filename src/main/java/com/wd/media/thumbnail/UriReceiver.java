package com.wd.media.thumbnail;

import android.net.Uri;

import com.wd.media.library.ScanCompletionCallback;

/**
 * isDone turns true once onScanned has stored the uri it was given.
 */
public class UriReceiver implements ScanCompletionCallback {
	private Uri uri = null;
	private boolean ready = false;
	
	public Uri getUri() {
		return uri;
	}

	@Override
	public void onScanned(String path, Uri uri) {
		this.uri = uri;
		ready = true;
	}	
	
	public boolean isDone() {
		return ready;
	}
}
