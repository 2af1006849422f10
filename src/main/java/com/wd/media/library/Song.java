package com.wd.media.library;

/**
 * One song as MediaStore gives it and as the client sends it back. id is the MediaStore row id,
 * key the same id as the client's string; duration is in seconds.
 */
public class Song {
    public int id;
    public String key;
    public String fileName;
    public String title;
    public String artist;
    public String album;
    public int duration;
    public int star;
    public int artistId;
    public int albumId;
}
