/*
 * Wraps a MediaScannerConnection. scanFile and scanFiles only record the path or paths and the
 * MIME type and start connecting; scanPending later submits them and clears the record. A counter
 * of submitted scans decides when the connection is dropped, and each completion is passed on to
 * the listener.
 */
package com.wd.media.library;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class MediaScanner {

	private MediaScannerConnection connection = null;

	private MediaScanClient client = null;

	private ScanCompletionCallback listener = null;

	private String pendingPath = null;

	private String mimeType = null;

	private String[] pendingPaths = null;

	private final AtomicInteger outstandingScans = new AtomicInteger( 0 );


	public MediaScanner( Context context, ScanCompletionCallback listener ) {

		if (client == null)
			client = new MediaScanClient( this );

		if (connection == null)
			connection = new MediaScannerConnection( context, client );

		this.listener = listener;
	}

	/**
	 * Needs the connection to be connected already; each submitted path adds one to the counter
	 * before its scan is requested.
	 */
	public void scanPending() {
		if (this.pendingPath != null) {
			outstandingScans.incrementAndGet();
			this.connection.scanFile( this.pendingPath, this.mimeType );
		}
		if (this.pendingPaths != null) {
			for( String path : this.pendingPaths )
			{
				outstandingScans.incrementAndGet();
				this.connection.scanFile( path, this.mimeType );
			}
		}
		// Clearing afterwards means a second call submits nothing until a new path is recorded.
		this.pendingPath = null;
		this.mimeType = null;
		this.pendingPaths = null;
	}

	public void setPendingPath( String pendingPath ) {
		this.pendingPath = pendingPath;
	}

	public String getPendingPath() {
		return this.pendingPath;
	}

	public void setMimeType( String mimeType ) {
		this.mimeType = mimeType;
	}

	public String getMimeType() {
		return this.mimeType;
	}

	/**
	 * Disconnects once the last queued scan completes, before notifying the listener.
	 */
	public void onScanCompleted( String path, Uri uri ) {
		// With three paths queued, the third completion brings the counter to zero and
		// disconnects; the reset to 0 keeps extra completions from driving it negative.
		if (outstandingScans.decrementAndGet() <= 0) {
			outstandingScans.set( 0 );
			this.connection.disconnect();
		}
		if (listener != null) {
			listener.onScanned( path, uri );
		}
	}

	/**
	 * A second call before scanPending replaces the recorded path; the MIME type is shared with
	 * scanFiles.
	 */
	public void scanFile( String file, String mime ) {
		pendingPath = file;
		mimeType = mime;
		connection.connect();
	}
	public void scanFiles( String[] paths, String mime ) {
		pendingPaths = paths;
		mimeType = mime;
		connection.connect();
	}
}
