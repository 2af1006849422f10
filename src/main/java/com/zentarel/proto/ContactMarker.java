package com.zentarel.proto;

import com.a.a.cc;

/**
 * Declares no members of its own; it adds only the cc supertype.
 */
public interface ContactMarker extends cc {
}
