package com.zentarel.proto;

import com.a.a.cc;

/**
 * Declares only a presence check and an int status getter.
 */
public interface ContactStatusOrBuilder extends cc {
    boolean hasStatus();

    int getStatus();
}
