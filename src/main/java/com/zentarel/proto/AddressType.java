/*
 * Maps four labels to the numbers 0 to 3 for protobuf lite enum handling. getNumber reports each
 * constant's number, and forNumber turns a number back into its constant.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

public enum AddressType implements Internal.EnumLite {
    CA_CUSTOM(0, 0),
    CA_HOME(1, 1),
    CA_WORK(2, 2),
    CA_OTHER(3, 3);
    
    public static final int CUSTOM_VALUE = 0;
    public static final int HOME_VALUE = 1;
    public static final int OTHER_VALUE = 3;
    public static final int WORK_VALUE = 2;
    /**
     * Set once in the static block below, and internalGetValueMap hands out this same object.
     */
    private static Internal.EnumLiteMap internalValueMap;
    private final int value;

    static {
        internalValueMap = new VisibilityMap();
    }

    private AddressType(int i, int i2) {
        // The first argument is ignored, so getNumber() reports only the second.
        this.value = i2;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Only 0 through 3 have a constant. Any other number, such as 4 or -1, yields null, so callers
     * must check the result before use.
     */
    public static AddressType forNumber(int value) {
        switch (value) {
            case 0:
                return CA_CUSTOM;
            case 1:
                return CA_HOME;
            case 2:
                return CA_WORK;
            case 3:
                return CA_OTHER;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
