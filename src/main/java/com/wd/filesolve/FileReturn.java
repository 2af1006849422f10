package com.wd.filesolve;

import java.nio.ByteBuffer;

public class FileReturn {
    public int total;
    public int current;
    public byte[] filenamebytes;
    public ByteBuffer filedata;
    public boolean cansend;

    public FileReturn(int total, int current, byte[] filenamebytes) {
        this.total = total;
        this.current = current;
        this.filenamebytes = filenamebytes;
        this.cansend = true;
    }

    public FileReturn(int total, int current, byte[] filenamebytes, ByteBuffer filedata) {
        this.total = total;
        this.current = current;
        this.filenamebytes = filenamebytes;
        this.filedata = filedata;
        this.cansend = true;
    }
}
