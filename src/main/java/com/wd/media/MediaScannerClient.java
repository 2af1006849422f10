package com.wd.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.wd.media.library.MediaScanner;

/**
 * sd卡扫描服务类
 *
 */
public class MediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient 
{							
    /**
     * With a null scanner both callbacks do nothing.
     */
    private MediaScanner scanner = null;
    /**
     * 构造函数
     * @param as sd卡扫描类
     */                        
    public MediaScannerClient(MediaScanner as) 
    {
        scanner = as;                                                  
    }
    
    /**
     * 扫描连接接口
     */
    @Override
    public void onMediaScannerConnected()
    {         
    	// Called by the system once the MediaScannerConnection is bound.
    	if(scanner != null)                                             
    		scanner.scanPending();                 
    }

    /**
     * 扫描完成接口
     * @param path sd卡路径
     * @param uri sd卡文件路径
     */
    @Override
    public void onScanCompleted(String path, Uri uri)
    {                 
        // Called once per scanned file; uri is null when that file's scan failed.
        if (scanner != null)                                   
        	scanner.onScanCompleted(path, uri);             
    }
}
