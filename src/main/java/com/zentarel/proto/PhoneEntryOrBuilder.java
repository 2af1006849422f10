/*
 * Read access to a phone entry: getters for the id, label, number, preferred rank and PhoneType,
 * plus five has-checks.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PhoneEntryOrBuilder extends MessageLiteOrBuilder {
    long getId();

    String getLabel();

    String getNumber();

    int getPreferredRank();

    PhoneType getType();

    boolean hasId();

    boolean hasLabel();

    boolean hasNumber();

    boolean hasPreferred();

    boolean hasType();
}
