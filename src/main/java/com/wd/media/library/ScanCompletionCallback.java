/*
 * Callback that receives the path and content Uri of a scanned file.
 */
package com.wd.media.library;

import android.net.Uri;

public interface ScanCompletionCallback {
	
	public void onScanned(String path, Uri uri);
}
