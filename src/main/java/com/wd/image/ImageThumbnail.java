package com.wd.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.wd.DataSolve.DataTable;

import java.io.ByteArrayOutputStream;

public class ImageThumbnail 
{
    protected Context context = null;
    
    public ImageThumbnail(Context context) 
    {
        this.context = context;
    }
    
    public DataTable getThumbnail(DataTable ids)
    {
    	ContentResolver crThumb = context.getContentResolver();
        
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap image = null;
        
        byte[] data = null;
        // One entry is added per input column, including null entries, so result position i always
        // matches ids column i.
        DataTable rtnDT = new DataTable(601, 1, ids.cols);
        for(int i = 0; i < ids.cols; i++)
        {
        	try
        	{
	            // Ids are read from row 0 and must parse as integers; a non-numeric id throws here
	            // and ends up as a null entry.
	            image = MediaStore.Images.Thumbnails.getThumbnail(crThumb, Integer.parseInt(ids.getString(0, i)),
	            		MediaStore.Images.Thumbnails.MINI_KIND, options);
	            
	            if(image == null)
	            {
	            	// A missing thumbnail still takes a slot so later results stay aligned.
	            	rtnDT.addData((byte[])null);
	            }else{
		            ByteArrayOutputStream stream = new ByteArrayOutputStream();
		            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		            data = stream.toByteArray();
		            rtnDT.addData(data);
	            }
        	}catch(Exception e)
        	{
        		rtnDT.addData((byte[])null);
        	}
        }
        
        return rtnDT;
    }
}
