package com.wd.media;

import android.net.Uri;

/**
 * 扫描完成接口类
 *
 */
public interface MediaScanCallback 
{
    /**
     * 扫描完成接口
     * @param path sd卡路径
     * @param uri sd卡扫描文件路径
     */
    public void onScanCompleted(String path, Uri uri);    
}
