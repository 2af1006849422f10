package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; it adds only the MessageLiteOrBuilder supertype.
 */
public interface ContactMarker extends MessageLiteOrBuilder {
}
