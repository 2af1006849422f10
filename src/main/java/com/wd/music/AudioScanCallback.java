package com.wd.music;

import android.net.Uri;

public interface AudioScanCallback {
    /**
     * Receives each scanned path and the uri the media scanner reports for it.
     */
    public void onScanCompleted(String path, Uri uri);
}
