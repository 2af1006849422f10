/*
 * Three call labels numbered 1 to 3 for protobuf lite enums. getNumber and forNumber convert
 * between a constant and its number.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

public enum CallType implements Internal.EnumLite {
    CL_INCOMING(0, 1),
    CL_OUTGOING(1, 2),
    CL_MISSED(2, 3);
    
    public static final int INCOMING_VALUE = 1;
    public static final int MISSED_VALUE = 3;
    public static final int OUTGOING_VALUE = 2;
    private static Internal.EnumLiteMap internalValueMap;
    private final int value;

    static {
        // Created once when the enum class loads; internalGetValueMap returns this instance.
        internalValueMap = new ContactLabelTypeMap();
    }

    private CallType(int i, int i2) {
        // The first argument is ignored, so getNumber() returns the second, e.g. 3 for CL_MISSED.
        this.value = i2;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Numbering starts at 1, so 0 returns null here, just like any number above 3. For example,
     * forNumber(2) gives CL_OUTGOING.
     */
    public static CallType forNumber(int value) {
        switch (value) {
            case 1:
                return CL_INCOMING;
            case 2:
                return CL_OUTGOING;
            case 3:
                return CL_MISSED;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
