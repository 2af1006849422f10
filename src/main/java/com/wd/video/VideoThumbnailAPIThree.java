/*
 * Produces JPEG thumbnails for video files whose paths are in row 0 of the input table.
 * createThumbnail walks the paths and, for each, appends the path and then the JPEG bytes of a
 * frame grabbed by createVideoThumbnail and shrunk to fit 96x96, or null when capture or encoding
 * fails. Failures outside the per-path handling make it return null instead of a partial table.
 */
package com.wd.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.wd.DataSolve.DataTable;

import java.io.ByteArrayOutputStream;

public class VideoThumbnailAPIThree
{
    public DataTable createThumbnail(DataTable filePaths)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap image = null;
        DataTable rtnDT = new DataTable(401, filePaths.cols, 2);
        
        try
        {
            // Each path yields one path/bytes pair, so the output keeps the input order with two
            // entries per file.
            for(int i = 0; i < filePaths.cols; ++i)
            {
                String filePath = filePaths.getString(0, i);
                rtnDT.addData(filePath);
               
                try
                {
                    image = createVideoThumbnail(filePath);
                    if(image != null)
                    {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] data = stream.toByteArray();
                        rtnDT.addData(data);
                    }
                    else
                    {
                        rtnDT.addData((byte[])null);
                    }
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
    
    /**
     * Grabs one frame with MediaMetadataRetriever and scales it so the longer side is at most 96
     * pixels; frames already within 96x96 keep their size.
     */
    private Bitmap createVideoThumbnail(String filePath)
    {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        
        try
        {
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
        }
        catch(IllegalArgumentException ex)
        {
            // Frame capture failed; bitmap stays null.
        }
        catch(RuntimeException ex)
        {
            // Frame capture failed; bitmap stays null.
        }
        finally
        {
            try
            {
                // Released in finally so the retriever's resources are freed whether or not a
                // frame was captured.
                retriever.release();
            }
            catch(Exception ex)
            {
                // Ignore failures while cleaning up.
            }
        }
        
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
       
        int newWidth = width;
        int newHeight = height;
       
        // Scale down to fit within 96x96, keeping the aspect ratio
        if(width > 96 || height > 96)
        {
            if(width > height)
            {
                newWidth = 96;
                // Landscape case: 320x240 gives newWidth 96 and newHeight (int)(240 / 3.333...) =
                // 72.
                newHeight = (int)(height / (width / 96.0));
            }
            else
            {
                newHeight = 96;
                // Also taken for square frames; 270x480 gives newHeight 96 and newWidth (int)(270
                // / 5.0) = 54.
                newWidth = (int)(width / (height / 96.0));
            }
        }
        
        Bitmap newImage = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        
        return newImage;
    }
}
