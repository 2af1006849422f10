package com.zentarel.proto;

import com.a.a.cc;

/**
 * Implemented by NameMessage, where hasName reports bit 1 of bitField0.
 */
public interface NameMessageOrBuilder extends cc {
    String getName();

    boolean hasName();
}
