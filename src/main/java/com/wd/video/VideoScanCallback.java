/*
 * Records the outcome of a media scan: onScanCompleted stores the resulting Uri and sets a
 * finished flag, which callers can poll through the two getters.
 */
package com.wd.video;

import android.net.Uri;

import com.wd.media.MediaScanCallback;

public class VideoScanCallback implements MediaScanCallback
{
    private Uri returnUri = null;
    private boolean scanFinised = false;
    
    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        returnUri = uri;
        scanFinised = true;
    }
    
    public Uri getCompletedUri()
    {
        return returnUri;
    }
    
    public boolean getScanCompletedSignal()
    {
        return scanFinised;
    }
}
