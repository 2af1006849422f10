package com.wd.music;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.wd.TCPChannel.Receiver;

/****************************************************************************************
 * description: ContentBase类
 * @param progress 进度条
 * @param canShowProgress 是否显示进度
 ***************************************************************************************
 */
public class ContentBase implements AudioScanCallback
{
	/** 进度条 */
	private  MusicProgress progress;
	/** 是否显示进度 */
	private boolean canShowProgress = false;

	/** 上下文 */
	protected Context context;
	/**
	 * Static, so one percent is shared by every ContentBase and accumulates across list builders
	 * until any setContext resets it to 0.
	 */
	protected static int percent = 0;
	
	/****************************************************************************************
	 * description: 设置进度条数据
	 * @param c 上下文
	 * @param r 接收信息
	 * @see com.wd.TCPChannel.Receiver
	 ***************************************************************************************
	 */
	public void setContext(Context c, Receiver r)
	{
		// Must run before queryContent; query and progress use context and progress.
		context = c;
		progress = new MusicProgress(Consts.MusicModule, Consts.SongOperation);
		progress.setProgressListener(r);
		percent = 0;
	}
	
	/** override in subclasses */
	public void clear()
	{
		
	}

	/****************************************************************************************
	 * description: 查询信息条数
	 * @param objout 音乐信息
	 * @param showprogress 是否显示进度
	 * @see com.wd.music.MusicObject
	 ***************************************************************************************
	 */
	public void queryContent(MusicObject objout, boolean showprogress)
	{
		canShowProgress = false;
		
		// clear runs before query so each subclass starts its query from a reset state.
		clear();
		query(objout);
	}
	
	/****************************************************************************************
	 * description: 查询信息，由子类覆盖
	 * @param objout 音乐信息
	 * @see com.wd.music.MusicObject
	 ***************************************************************************************
	 */
	protected void query(MusicObject objout)
	{
		
	}
	
	/****************************************************************************************
	 * description: 查询信息条数
	 * @param uri 查询范围
	 * @param projection 区域
	 * @param selection 选择
	 * @param selectionArgs 选择参数
	 * @param sortOrder 排序
	 * @param limit 条数上限
	 * @return 查询游标
	 ***************************************************************************************
	 */
	protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, int limit)
	{
		try
		{
			ContentResolver resolver = context.getContentResolver();
			// Callers must handle a null cursor, which this also returns when the provider rejects
			// the query.
			if(resolver == null)
				return null;
			if(limit>0)
			{
				// A limit of 50 gives a uri ending in ?limit=50; only providers that read this
				// parameter apply it. A limit of 0 or less adds nothing.
				uri = uri.buildUpon().appendQueryParameter("limit", "" + limit).build();
			}
			return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
		}
		catch(UnsupportedOperationException ex)
		{
			// Only UnsupportedOperationException becomes null; other exceptions reach the caller.
			return null;
		}
	}
	
	
	/****************************************************************************************
	 * description: 查询信息（不限条数）
	 * @param uri 查询范围
	 * @param projection 区域
	 * @param selection 选择
	 * @param selectionArgs 选择参数
	 * @param sortOrder 排序
	 * @return 查询游标
	 ***************************************************************************************
	 */
	protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		// 0 means no limit.
		return query(uri, projection, selection, selectionArgs, sortOrder, 0);
	}
	
	
	/****************************************************************************************
	 * description: 添加进度
	 * @param raise 增加数
	 * @param operation 自定义操作
	 ***************************************************************************************
	 */
	protected void raiseProgress(int raise, String operation)
	{
		// Capped at 99 so 100 is never reported from here, e.g. 95 plus 12 gives 99.
		percent += raise;
		if(percent >= 100)
			percent = 99;
		updateProgress(100, percent, operation);
	}

	/**
	 * Does nothing here; subclasses override it to react to scans.
	 */
	@Override
	public void onScanCompleted(String path, Uri uri)
	{
	}
	
	/**
	 * 更新进度信息
	 * @param total 进度条长度
	 * @param cur 当前进度
	 * @param operation 自定义操作
	 */
	private void updateProgress(int total, int cur, String operation)
	{
		// Progress is sent only when canShowProgress is true.
		if(canShowProgress)
		{
			try
			{
				// Failures while sending progress are ignored so the query carries on.
				progress.updateProgress(total, cur, operation);
			}
			catch(Exception e)
			{
			}
		}
	}
}
