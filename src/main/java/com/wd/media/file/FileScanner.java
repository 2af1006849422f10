/*
 * Finds files under given roots whose lowercase extension, dot included, is in a given list, and
 * reports each match's name, path, size and modification time as strings in an IndexedTable. It
 * also renames and deletes files named in input tables. scanFilesByExtension reads two nested
 * tables from the input's first row and makes two passes over the same roots. The first pass
 * (computeStats, collectStats, countFile) counts matches to size the output. The second pass
 * (scanDirectories, collectFiles, addFileInfo) writes four strings per match. Both passes filter
 * through getExtension.
 */
package com.wd.media.file;

import android.util.Log;

import com.wd.core.datatable.IndexedTable;

import java.io.File;
import java.util.ArrayList;

public class FileScanner {

	public static IndexedTable scanFilesByExtension(IndexedTable data) {
		IndexedTable output = null;
		// A null or empty input yields null rather than an empty table.
		if (data == null || data.columnCount == 0) {
			return output;
		}

		// process files by extension             
		IndexedTable paths = new IndexedTable(data.getCell(0, 0));
		IndexedTable extensions = new IndexedTable(data.getCell(0, 1));

		if (extensions == null || paths == null) {			
			return output;
		}	

		ArrayList<String> exts = new ArrayList<String>();
		for (int i=0; i < extensions.columnCount; i++) {
			exts.add(extensions.readString(0, i));
		}

		ArrayList<String> basePath = new ArrayList<String>();
		for (int i=0; i < paths.columnCount; i++) {
			basePath.add(paths.readString(0, i));
		}

		// first step: count  
		ScanResult stats = computeStats(basePath, exts);

		// second step: gather all information
		output = new IndexedTable(701, stats.count, 4);
		scanDirectories(paths, exts, output);    		    

		return output;
	}   

	public static ScanResult computeStats(ArrayList<String> basePath, ArrayList<String> exts) {
		ScanResult result = new ScanResult();
		result.count = 0; 
		result.totalSize = 0;
		// Each root is caught separately, so a failing root does not stop the others from being
		// counted.
		for (int i=0; i < basePath.size(); i++) {
			try {				
				collectStats(new File(basePath.get(i)), exts, result);
			} catch (Exception ex) {

			}
		}

		return result;
	}

	/**
	 * For "Report.PDF" this returns ".pdf", so list entries must be lowercase and start with a
	 * dot; a name with no dot gives null.
	 */
	private static String getExtension( String name ) {
		String ext = null;
		int i = name.lastIndexOf(".");
		if(i != -1) ext = name.substring(i, name.length()).toLowerCase();
		return ext;
	}

	private static void scanDirectories(IndexedTable paths, ArrayList<String> extensions, IndexedTable output) {
		// scan each directory
		for (int i=0; i < paths.columnCount; i++) {
			try {
				// Any exception in a root's walk ends only that root's walk, leaving rows already
				// written.
				collectFiles(new File(paths.readString(0, i)),extensions, output);
			} catch (Exception ex) {
			}
		}
	}

	private static void collectFiles(File root, ArrayList<String> exts, IndexedTable output) {		
		if(root.isDirectory() && root.exists()) {
			File[] files = root.listFiles();    	
			for (int i = 0; i <= files.length-1; i++) {
				File f = files[i];
				if(files[i].isDirectory()) {
					collectFiles(f, exts, output);
				} else {     		
					addFileInfo(f, exts, output);
				}
			}
		} else {
			// A root that is a plain file is tested itself instead of being listed.
			addFileInfo(root, exts, output);
		} 
	}

	/**
	 * Unlike collectFiles, this catches and logs inside each call, so an error in one subdirectory
	 * ends only that subdirectory's count.
	 */
	private static void collectStats(File root, ArrayList<String> exts, ScanResult result) {
		try {			
			if(root.isDirectory() && root.exists()) {
				File[] files = root.listFiles();    	
				for (int i = 0; i <= files.length-1; i++) {
					if(files[i].isDirectory()) {
						collectStats(files[i], exts,result);
					} else {     		
						countFile(files[i], exts, result);
					}
				}
			} else {
				countFile(root, exts, result);
			} 
		} catch (Exception ex) {
			Log.w("EBOOK", ex.getMessage());	  		
			ex.printStackTrace();	
		}
	}

	/**
	 * Returns a one-cell table holding the new path on success, or null if the target already
	 * exists, the rename fails or an exception occurs.
	 */
	public static IndexedTable renameFile(IndexedTable data) {
		IndexedTable output = null;        
		if (data != null && data.columnCount != 0) {
			String oldName = data.readString(0, 0);
			String newName = data.readString(0, 1);
			output = new IndexedTable(701, 1, 1);
			try { 
				File f = new File(newName);
				if (!f.exists()) {        			
					if (new File(oldName).renameTo(f)) {
						output.writeString(f.getPath());
					} else {
						output.writeString((String) null);
					}
				} else {
					output.writeString((String) null);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				output.writeString((String) null);
			}
		}

		return output;
	}

	private static void addFileInfo(File file, ArrayList<String> exts, IndexedTable output) {
		if (file == null || output == null) {
			return;
		} 

		// filter by extension			
		if(exts.contains(getExtension( file.getName()))) {
			output.writeString(file.getName());
			output.writeString(file.getPath());
			output.writeString(String.valueOf(file.length()));
			output.writeString(String.valueOf(file.lastModified()));
		}
	}

	private static void  countFile(File file, ArrayList<String> exts, ScanResult result) {
		// filter by extension			
		if(exts.contains(getExtension( file.getName()))) {
			if(result != null) {
				result.count++;
				result.totalSize += file.length();
			}				
		}		    
	}
	
	/**
	 * Each name is echoed back whatever delete() returns; null appears only when reading or
	 * deleting throws.
	 */
	public static IndexedTable deleteFiles(IndexedTable data) {
		IndexedTable output = null;        
		if (data != null && data.columnCount != 0) {
			output = new IndexedTable(701, 1, data.columnCount);
			for (int i=0; i < data.columnCount; i++) {
				try { 
					String fileName = data.readString(0, i);
					File f = new File(fileName);
					f.delete();
					output.writeString(fileName);
				} catch (Exception ex) {
					ex.printStackTrace();
					output.writeString((String) null);
				}
			}
		}

		return output;
	}
}
