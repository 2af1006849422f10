package com.wd.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wd.DataSolve.DataTable;

import java.io.ByteArrayOutputStream;

/**
 * 按文件路径生成缩略图的类
 *
 */
public class ImageThumbnailApiThree 
{
	public DataTable createThumbnail(DataTable paths)
	{
		DataTable rtnDT = new DataTable(601, 1, paths.cols);
		for(int i = 0; i < paths.cols; i++)
		{
		    try
		    {
				BitmapFactory.Options op = new BitmapFactory.Options();
				// inJustDecodeBounds：如果设为true，
				// 只解码出原始图片的大小，而不是返回一个分配了原始Bitmap的Bitmap对象
				// 不返回Bitmap对象，不分配内存
				op.inJustDecodeBounds = true;
				// This first pass only fills outWidth and outHeight; the returned bitmap is null.
				Bitmap bitmap = BitmapFactory.decodeFile(paths.getString(0, i), op);
				op.inSampleSize = resizeBitmap(op.outWidth,op.outHeight);
				op.inJustDecodeBounds = false;
				
				// If this decode returns null, compress below throws and the catch stores a null
				// entry.
				bitmap = BitmapFactory.decodeFile(paths.getString(0, i), op);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				byte[] data = stream.toByteArray();
				rtnDT.addData(data);
			}catch(Exception e)
			{
				rtnDT.addData((byte[])null);
			}
		}
		 return rtnDT;
	}
	/**
	 * Divides each side by 96 and keeps the smaller, e.g. 1920x1080 gives 20 and 11, so 11. Sides
	 * under 96 give 0, which the decoder treats as 1.
	 */
	public int resizeBitmap(int width,int height)
	{
		int w= width/96;
		int h = height/96;
		return w>h?h:w;
	}
}
