/*
 * Locates lyric and cover-art files for a song by trying fixed candidate names, built from the
 * song's folder, file name, artist, title or album, first beside the song and then under
 * /sdcard/music. The first candidate that exists gives the absolute path, otherwise null. The has*
 * methods derive the folder and base name from the song path and reduce a find* result to a
 * boolean.
 */
package com.wd.media.library;

import java.io.File;

public class MediaFileFinder {

    /**
     * Keeps everything up to and including the last '/', so "/sdcard/a/song.mp3" gives
     * "/sdcard/a/"; with no slash, or only a leading one, it returns null.
     */
    private static String parentPath(String filePath) {
        String parentPath = null;
        int start = filePath.lastIndexOf("/");
        if (start > 0) {
            parentPath = filePath.substring(0, start + 1);
        }
        return parentPath;
    }

    /**
     * Takes the text between the last '/' and the last '.', so "/sdcard/a/song.mp3" gives "song".
     */
    private static String fileBaseName(String filePath) {
        String fileBaseName = null;
        int start = filePath.lastIndexOf("/");
        int end = filePath.lastIndexOf(".");
        // A dot at or before the last slash belongs to a folder name, so the name runs to the end:
        // "/x.y/song" gives "song".
        if (end <= start) {
            end = filePath.length();
        }
        // As in parentPath, a path with no slash or only a leading one yields null.
        if (start > 0) {
            fileBaseName = filePath.substring(start + 1, end);
        }
        return fileBaseName;
    }

    /**
     * Title and artist feed the artist-title candidate; album is not used.
     */
    static public boolean hasLyric(String filePath, String title, String artist, String album) {
        String parentPath = parentPath(filePath);
        String fileBaseName = fileBaseName(filePath);

        // The second lyric name tried is artist-title.lrc.
        return (findLyricFile(parentPath, fileBaseName, artist, title) != null);
    }

    /**
     * Only the folder and the artist build the candidates; title and album are ignored.
     */
    static public boolean hasCoverArt(String filePath, String title, String artist, String album) {
        String parentPath = parentPath(filePath);

        return (findCoverArt(parentPath, artist) != null);
    }

    /**
     * Same as hasCoverArt but probes the artist-album.jpg names.
     */
    static public boolean hasCoverArtWithDash(String filePath, String title, String artist,
            String album) {
        String parentPath = parentPath(filePath);

        return (findCoverArtWithDash(parentPath, artist, album) != null);
    }

    /**
     * Tries fileBaseName.lrc beside the song, then artist-title.lrc, then the same two names under
     * /sdcard/music/. The first file that exists wins, and it returns null if none does.
     */
    static public String findLyricFile(String parentPath, String fileBaseName, String artist, String title) {
        String lyricFile = null;
        // parentPath already ends with '/', so names are joined to it without another slash.
        File file = new File(parentPath + fileBaseName + ".lrc");

        if (file.exists()) {
            lyricFile = file.getAbsolutePath();
        } else {
            file = new File(parentPath + artist + "-" + title + ".lrc");
            if (file.exists()) {
                lyricFile = file.getAbsolutePath();
            } else {
                file = new File("/sdcard/music/" + fileBaseName + ".lrc");
                if (file.exists()) {
                    lyricFile = file.getAbsolutePath();
                } else {
                    file = new File("/sdcard/music/" + artist + "-" + title + ".lrc");
                    if (file.exists()) {
                        lyricFile = file.getAbsolutePath();
                    }
                }
            }
        }
        return lyricFile;
    }

    /**
     * Tries artist.jpg in the folder, then in its picture subfolder, then in
     * /sdcard/music/picture/.
     */
    static public String findCoverArt(String parentPath, String artist) {
        String coverArtFile = null;
        File file = new File(parentPath + artist + ".jpg");

        if (file.exists()) {
            coverArtFile = file.getAbsolutePath();
        } else {
            file = new File(parentPath + "/picture/" + artist + ".jpg");
            if (file.exists()) {
                coverArtFile = file.getAbsolutePath();
            } else {
                file = new File("/sdcard/music/picture/" + artist + ".jpg");
                if (file.exists()) {
                    coverArtFile = file.getAbsolutePath();
                }
            }
        }
        return coverArtFile;
    }

    /**
     * Uses the same three places as findCoverArt but with the name artist-album.jpg.
     */
    static public String findCoverArtWithDash(String parentPath, String artist, String album) {
        String coverArtFile = null;
        File file = new File(parentPath + artist + "-" + album + ".jpg");

        if (file.exists()) {
            coverArtFile = file.getAbsolutePath();
        } else {
            file = new File(parentPath + "picture/" + artist + "-" + album + ".jpg");
            if (file.exists()) {
                coverArtFile = file.getAbsolutePath();
            } else {
                file = new File("/sdcard/music/picture/" + artist + "-" + album + ".jpg");
                if (file.exists()) {
                    coverArtFile = file.getAbsolutePath();
                }
            }
        }
        return coverArtFile;
    }
}
