package com.zentarel.proto;

import com.a.a.cc;

/**
 * Pairs a double rate getter with its hasRate check.
 */
public interface SampleOrBuilder extends cc {
    double getRate();

    boolean hasRate();
}
