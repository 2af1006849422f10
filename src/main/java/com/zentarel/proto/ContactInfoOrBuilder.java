/*
 * Declares presence checks and getters for created time, first name, nick name, and last-name
 * presence, plus getLocation.
 */
package com.zentarel.proto;

public interface ContactInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasCreatedTime();

    long getCreatedTime();

    boolean hasFirstName();

    String getFirstName();

    boolean hasLastName();

    EventType getLocation();

    boolean hasNickName();

    String getNickName();
}
