/*
 * Lists four contact-info kinds as a lite protobuf enum, each carrying a wire number from 0 to 3
 * that getNumber returns. forNumber maps a number back to its constant and gives null for any
 * other value. internalGetValueMap exposes the ValueCodeLookup held in internalValueMap.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

public enum ContactInfoType
        implements
        com.google.protobuf.Internal.EnumLite {
    CI_TYPE_CUSTOM(0, 0),
    CI_HOME(1, 1),
    CI_WORK(2, 2),
    CI_OTHER(3, 3),;

    public static final int TYPE_CUSTOM_VALUE = 0;
    public static final int HOME_VALUE = 1;
    public static final int WORK_VALUE = 2;
    public static final int OTHER_VALUE = 3;


    @Override
    public final int getNumber() {
        return value;
    }

    public static ContactInfoType forNumber(int value) {
        switch (value) {
            case 0:
                return CI_TYPE_CUSTOM;
            case 1:
                return CI_HOME;
            case 2:
                return CI_WORK;
            case 3:
                return CI_OTHER;
            default:
                // Unknown numbers such as 4 or -1 return null, so callers must check before use.
                return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap internalValueMap =
            new ValueCodeLookup();


    private final int value;

    private ContactInfoType(int index, int value) {
        this.value = value;
    }

    ;
}
