/*
 * Builds a table of JPEG thumbnails for videos identified by numeric MediaStore ids taken from row
 * 0 of the input table. Each id is appended followed by its full-quality mini thumbnail bytes, or
 * by null when lookup or encoding fails; an exception escaping that per-id handling makes the
 * method return null.
 */
package com.wd.video;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.wd.DataSolve.DataTable;

import java.io.ByteArrayOutputStream;

public class VideoThumbnailAPIFive
{
    protected Context context = null;
    
    public VideoThumbnailAPIFive(Context context)
    {
        this.context = context;
    }
    
    public DataTable getThumbnail(DataTable ids)
    {
        ContentResolver crThumb = context.getContentResolver();        
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap image = null;
        DataTable rtnDT = new DataTable(401, ids.cols, 2);
        
        try
        {
            for(int i = 0; i < ids.cols; ++i)
            {
                String id = ids.getString(0, i);
                rtnDT.addData(id);
                
                try
                {
                    // A non-numeric id makes parseInt throw, and a missing thumbnail leaves image
                    // null so compress throws; either way the catch below stores null bytes for
                    // this id.
                    image = MediaStore.Video.Thumbnails.getThumbnail(crThumb, Integer.parseInt(id), MediaStore.Video.Thumbnails.MINI_KIND, options);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] data = stream.toByteArray();
                    rtnDT.addData(data);
                }
                catch(Exception e)
                {
                    rtnDT.addData((byte[])null);
                }
            }
        }
        catch(Exception e)
        {
            rtnDT = null;
        }
        
        return rtnDT;   
    }
}
