package com.wd.music;

import java.io.File;

public class LrcPicChecker {
	/*
	 * @return true if lyric file  exists
	 */
	public static boolean checkLrc(String filename, String title, String artist, String album) {
		boolean res = false;
		
		String path = getPathName(filename);
		String name = getFileNameWithoutExtend(filename);
		
		String resfilepath = findLyricFile(path, name, artist, title);
		
		if(resfilepath != null) {
			res = true;
		}
				
		return res;
	}
	
	/*
	 * @return true if artist pic file exists
	 */
	public static boolean checkArtistPic(String filename, String title, String artist, String album) {
		boolean res = false;
		
		String path = getPathName(filename);
		
		String resfilepath = findArtistFile(path, artist);
		
		if(resfilepath != null) {
			res = true;
		}
				
		return res;
	}
	
	/*
	 * @return true if album pic file exists
	 */
	public static boolean checkAlbumPic(String filename, String title, String artist, String album) {
		boolean res = false;
		
		String path = getPathName(filename);
		
		String resfilepath = findAlbumFile(path, artist, album);
		
		if(resfilepath != null) {
			res = true;
		}
				
		return res;
	}
	
	/*
	 * @return null if no lyric file found; return the lyric file otherwise.
	 */
	public static String findLyricFile(String path, String filename, String artist, String title) {
		File file = new File(path + filename + ".lrc");
		String resfilepath = null;
		
		if(file.exists()) {
			resfilepath = file.getAbsolutePath();
		}
		else {
			File file2 = new File(path+artist +"-"+title+".lrc");
			if(file2.exists()){
				resfilepath = file2.getAbsolutePath();
			}
			else {
				File file3 = new File("/sdcard/music/"+filename+".lrc");
				if(file3.exists()){
					resfilepath = file3.getAbsolutePath();
				}
				else {
					File file4 = new File("/sdcard/music/"+artist +"-"+title+".lrc");
					if(file4.exists()){
						resfilepath = file4.getAbsolutePath();
					}										
				}
			}
		}
		return resfilepath;
	}
	
	/*
	 * @return null if no artist pic file found; return the pic file otherwise.
	 */
	public static String findArtistFile(String path, String artist) {
		String resfilepath = null;
		
		File file = new File(path+artist+".jpg");
		
		if(file.exists()) {
			resfilepath = file.getAbsolutePath();
		}
		else {
			File file2 = new File(path+"/picture/"+artist+".jpg");
			if(file2.exists()){
				resfilepath = file2.getAbsolutePath();
			}
			else {
				File file3 = new File("/sdcard/music/picture/"+artist+".jpg");
				if(file3.exists()){
					resfilepath = file3.getAbsolutePath();
				}
			}
		}
		return resfilepath;
	}
	
	/*
	 * @return null if no album pic file found; return the pic file otherwise.
	 */
	public static String findAlbumFile(String path, String artist, String album) {
		String resfilepath = null;
		
		File file = new File(path+artist+"-"+album+".jpg");
		
		if(file.exists()) {
			resfilepath = file.getAbsolutePath();
		}
		else {
			File file2 = new File(path+"picture/"+artist+"-"+album+".jpg");
			if(file2.exists()){
				resfilepath = file2.getAbsolutePath();
			}
			else {
				File file3 = new File("/sdcard/music/picture/"+artist+"-"+album+".jpg");
				if(file3.exists()){
					resfilepath = file3.getAbsolutePath();
				}
			}
		}
		return resfilepath;
	}
	
	/*get directory part with trailing '/'. eg input is /data/doc/test.mp3, '/data/doc/' is output*/
	private static String getPathName(String filepath) {
		int poshead = filepath.lastIndexOf("/");
		
		if(poshead > 0) {
			return filepath.substring(0, poshead+1);
		}
		else {
			return null;
		}
	}
	
	/*get file name, without extend. eg input is /data/doc/test.mp3, 'test' is output*/
	private static String getFileNameWithoutExtend(String filepath) {
		int poshead = filepath.lastIndexOf("/");
		int postail = filepath.lastIndexOf(".");
		if(postail <= poshead) {
			postail = filepath.length();
		}
		
		if(poshead > 0) {
			return filepath.substring(poshead+1, postail);
		}
		else {
			return null;
		}
	}
	
}
