/*
 * Three source labels numbered 0 to 2 for protobuf lite enums. getNumber gives a constant's number
 * and forNumber maps the number back.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

public enum ContactSource implements Internal.EnumLite {
    CO_CUSTOM(0, 0),
    CO_WORK(1, 1),
    CO_OTHER(2, 2);
    
    public static final int CUSTOM_VALUE = 0;
    public static final int OTHER_VALUE = 2;
    public static final int WORK_VALUE = 1;
    private static Internal.EnumLiteMap internalValueMap;
    private final int value;

    static {
        // Built once at class load and returned by internalGetValueMap.
        internalValueMap = new CompanyTypeConverter();
    }

    private ContactSource(int i, int i2) {
        // The first argument is ignored, so getNumber() reports only the second.
        this.value = i2;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Returns null for anything outside 0 to 2, such as forNumber(3). For example, forNumber(1)
     * gives CO_WORK.
     */
    public static ContactSource forNumber(int value) {
        switch (value) {
            case 0:
                return CO_CUSTOM;
            case 1:
                return CO_WORK;
            case 2:
                return CO_OTHER;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
