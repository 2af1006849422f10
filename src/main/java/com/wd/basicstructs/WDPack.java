package com.wd.basicstructs;

/**
 * Wraps an arbitrary Object as data.
 */
public class WDPack {
    public Object data = null;


    public WDPack(Object d) {
        data = d;
    }

}
