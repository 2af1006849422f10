package com.zentarel.proto;

/**
 * Link's read accessors: field 1 through hasTimestamp/getTimestamp, field 2 through
 * hasLabel/getLabel, field 3 through hasKind/getKind and field 4 through
 * hasDescription/getDescription.
 */
public interface LabeledValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasTimestamp();

    long getTimestamp();

    boolean hasLabel();

    String getLabel();

    boolean hasKind();

    WebsiteType getKind();

    boolean hasDescription();

    String getDescription();
}
