package com.zentarel.proto;

import com.a.a.cc;

/**
 * Four fields, id, nickname, location and address, each with a has check and a getter.
 */
public interface ProfileOrBuilder3 extends cc {
    String getAddress();

    long getId();

    NameType getLocation();

    String getNickname();

    boolean hasAddress();

    boolean hasLocation();

    boolean hasId();

    boolean hasNickname();
}
