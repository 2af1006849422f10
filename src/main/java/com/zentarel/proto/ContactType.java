/*
 * Enumerates contact kinds with wire numbers 0 to 4, and maps numbers back to constants through
 * forNumber and the internalValueMap object.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

public enum ContactType
        implements com.google.protobuf.Internal.EnumLite {
    CE_CUSTOM(0, 0),
    CE_HOME(1, 1),
    CE_WORK(2, 2),
    CE_OTHER(3, 3),
    CE_MOBILE(4, 4);

    private final int value;

    /**
     * Only the second argument is kept, so getNumber() returns value and index is ignored.
     */
    ContactType(int index, int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * An unknown number hits default and returns null. Case 4 has no return and falls out of the
     * switch to CE_MOBILE, so forNumber(4) gives CE_MOBILE and forNumber(9) gives null.
     */
    public static ContactType forNumber(int paramInt) {
        switch (paramInt) {
            default:
                return null;
            case 0:
                return CE_CUSTOM;
            case 1:
                return CE_HOME;
            case 2:
                return CE_WORK;
            case 3:
                return CE_OTHER;
            case 4:
        }
        return CE_MOBILE;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static final int CE_MOBILE_VALUE = 4;
    public static final int CE_OTHER_VALUE = 3;
    public static final int CE_WORK_VALUE = 2;
    public static final int CE_HOME_VALUE = 1;
    public static final int CE_CUSTOM_VALUE = 0;
    /**
     * Holds a TypeConverter, which internalGetValueMap returns.
     */
    private static Internal.EnumLiteMap internalValueMap = new TypeConverter();
}
