package com.cyberio.util;

import java.io.File;

public class FileUtils {

	/**
	 * Only regular files are deleted. Directories and missing paths are ignored, and the result of
	 * delete() is not checked.
	 */
	public static void deleteFile(String path) {
		File file = new File(path);
		if (file.exists() && file.isFile()) {
			file.delete();
		}
	}
	/**
	 * 删除path下的所有文件夹和文件，包含path自身
	 */
	public static void deleteRecursively(String path) {
		File f = new File(path);
		if (f.exists() && f.isDirectory()) {
			String[] childPaths = f.list();
			for (String childPath : childPaths) {
				String realPath;
				// This check avoids a doubled separator when the path already ends with one.
				if(path.endsWith(File.separator)){
					realPath = path + childPath;
				}
				else{
					realPath = path+File.separator+childPath;
				}
				
				File child = new File(realPath);
				if (child.isFile()) {
					child.delete();
				}
				if (child.isDirectory()) {
					deleteRecursively(realPath);
				}
			}
			// The directory is deleted last, because File.delete fails on a directory that is not
			// empty.
			f.delete();
		}
	}
}
