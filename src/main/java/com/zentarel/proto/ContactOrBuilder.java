/*
 * Declares paired presence checks and getters for a contact's names, age, gender, created,
 * updated, birth and expire times and CallType status, plus an avatar presence check.
 */
package com.zentarel.proto;

public interface ContactOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getUpdatedTime();

    boolean hasAvatar();

    long getBirthTime();

    boolean hasBirthTime();

    CallType getStatus();

    boolean hasAge();

    String getNickName();

    boolean hasNickName();

    long getCreatedTime();

    boolean hasCreatedTime();

    long getExpireTime();

    boolean hasExpireTime();

    int getAge();

    boolean hasGender();

    String getFirstName();

    boolean hasFirstName();

    int getGender();

    boolean hasLastName();

    String getLastName();

    boolean hasStatus();
}
