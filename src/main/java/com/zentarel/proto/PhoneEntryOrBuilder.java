package com.zentarel.proto;

import com.a.a.cc;

/**
 * Each getter pairs with a has method; getPreferredRank pairs with hasPreferred.
 */
public interface PhoneEntryOrBuilder extends cc {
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
