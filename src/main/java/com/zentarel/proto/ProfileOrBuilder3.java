/*
 * Has/get pairs for four fields: a long id, nickname and address strings, and a NameType location.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfileOrBuilder3 extends MessageLiteOrBuilder {
    String getAddress();

    long getId();

    NameType getLocation();

    String getNickname();

    boolean hasAddress();

    boolean hasLocation();

    boolean hasId();

    boolean hasNickname();
}
