package com.wd.music;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class AudioScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
							
    /**
     * With a null scanner both callbacks do nothing.
     */
    private AudioScanner scanner = null;
                            
    public AudioScannerClient(AudioScanner as) 
    {
        scanner = as;                                                  
    }

    @Override
    public void onMediaScannerConnected()
    {         
    	// Forwards the connection event to the AudioScanner.
    	if(scanner != null)                                             
    		scanner.onMediaScannerConnected();                 
    }

    @Override
    public void onScanCompleted(String path, Uri uri)
    {                 
        // Forwards each scanned file result to the AudioScanner.
        if (scanner != null)                                   
        	scanner.onScanCompleted(path, uri);             
    }
}
