package com.zentarel.proto;

/**
 * ContactRelation's read accessors: field 1 through hasTimestamp/getTimestamp, field 2 through
 * hasName/getDisplayName, field 3 through hasRelationship/getRelationship and field 4 through
 * hasNickname/getNickname.
 */
public interface ContactOrBuilder4 extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasTimestamp();

    long getTimestamp();

    boolean hasName();

    String getDisplayName();

    boolean hasRelationship();

    Relationship getRelationship();

    boolean hasNickname();

    String getNickname();
}
