package com.zentarel.proto;

import com.a.a.cc;

/**
 * Exposes a long timestamp and a boolean hasTimestamp check.
 */
public interface TimestampedOrBuilder extends cc {
    long getTimestamp();

    boolean hasTimestamp();
}
