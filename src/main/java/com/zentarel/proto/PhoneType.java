/*
 * Lists twenty-one phone labels numbered 0 to 20 for protobuf lite enums, with each constant's
 * number equal to its declaration position. getNumber returns the stored number and forNumber maps
 * a number back to its constant. internalGetValueMap exposes a PhoneTypeConverter that delegates
 * to forNumber, so both lookups always agree.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

public enum PhoneType implements Internal.EnumLite {
    CP_CUSTOM(0, 0),
    CP_HOME(1, 1),
    CP_MOBILE(2, 2),
    CP_WORK(3, 3),
    CP_FAX_WORK(4, 4),
    CP_FAX_HOME(5, 5),
    CP_PAGER(6, 6),
    CP_OTHER(7, 7),
    CP_CALLBACK(8, 8),
    CP_CAR(9, 9),
    CP_COMPANY_MAIN(10, 10),
    CP_ISDN(11, 11),
    CP_MAIN(12, 12),
    CP_OTHER_FAX(13, 13),
    CP_RADIO(14, 14),
    CP_TELEX(15, 15),
    CP_TTY_TDD(16, 16),
    CP_WORK_MOBILE(17, 17),
    CP_WORK_PAGER(18, 18),
    CP_ASSISTANT(19, 19),
    CP_MMS(20, 20);
    
    /**
     * Plain int copies of each constant's number; for example, WORK_VALUE is 3, matching
     * CP_WORK(3, 3). These must stay in step with the constants and with forNumber if numbers
     * change.
     */
    public static final int ASSISTANT_VALUE = 19;
    public static final int CALLBACK_VALUE = 8;
    public static final int CAR_VALUE = 9;
    public static final int COMPANY_MAIN_VALUE = 10;
    public static final int CUSTOM_VALUE = 0;
    public static final int FAX_HOME_VALUE = 5;
    public static final int FAX_WORK_VALUE = 4;
    public static final int HOME_VALUE = 1;
    public static final int ISDN_VALUE = 11;
    public static final int MAIN_VALUE = 12;
    public static final int MMS_VALUE = 20;
    public static final int MOBILE_VALUE = 2;
    public static final int OTHER_FAX_VALUE = 13;
    public static final int OTHER_VALUE = 7;
    public static final int PAGER_VALUE = 6;
    public static final int RADIO_VALUE = 14;
    public static final int TELEX_VALUE = 15;
    public static final int TTY_TDD_VALUE = 16;
    public static final int WORK_MOBILE_VALUE = 17;
    public static final int WORK_PAGER_VALUE = 18;
    public static final int WORK_VALUE = 3;
    /**
     * Assigned once in the static block, and its lookups go through forNumber below.
     */
    private static Internal.EnumLiteMap internalValueMap;
    private final int value;

    static {
        internalValueMap = new PhoneTypeConverter();
    }

    private PhoneType(int i, int i2) {
        // The first argument is unused, so getNumber() reports only this value.
        this.value = i2;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Numbers outside 0 to 20 return null: forNumber(21) or forNumber(-1) gives null, while
     * forNumber(17) gives CP_WORK_MOBILE. PhoneTypeConverter passes on the same null, so callers
     * of either path must handle it.
     */
    public static PhoneType forNumber(int value) {
        switch (value) {
            case 0:
                return CP_CUSTOM;
            case 1:
                return CP_HOME;
            case 2:
                return CP_MOBILE;
            case 3:
                return CP_WORK;
            case 4:
                return CP_FAX_WORK;
            case 5:
                return CP_FAX_HOME;
            case 6:
                return CP_PAGER;
            case 7:
                return CP_OTHER;
            case 8:
                return CP_CALLBACK;
            case 9:
                return CP_CAR;
            case 10:
                return CP_COMPANY_MAIN;
            case 11:
                return CP_ISDN;
            case 12:
                return CP_MAIN;
            case 13:
                return CP_OTHER_FAX;
            case 14:
                return CP_RADIO;
            case 15:
                return CP_TELEX;
            case 16:
                return CP_TTY_TDD;
            case 17:
                return CP_WORK_MOBILE;
            case 18:
                return CP_WORK_PAGER;
            case 19:
                return CP_ASSISTANT;
            case 20:
                return CP_MMS;
            default:
                return null;
        }
    }

    /**
     * Returns the second constructor argument, for example 20 for CP_MMS.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }
}
