package com.zentarel.proto;

import com.google.protobuf.Internal;

/**
 * The relation of a ContactRelation. The numbers are the relation type numbers of the contacts
 * provider (data2 of a relation row), which ContactManagerImplV5 writes and reads as they are.
 */
public enum Relationship implements Internal.EnumLite {
    CR_CUSTOM(0, 0),
    CR_ASSISTANT(1, 1),
    CR_BROTHER(2, 2),
    CR_CHILD(3, 3),
    CR_DOMESTIC_PARTNER(4, 4),
    CR_FATHER(5, 5),
    CR_FRIEND(6, 6),
    CR_MANAGER(7, 7),
    CR_MOTHER(8, 8),
    CR_PARENT(9, 9),
    CR_PARTNER(10, 10),
    CR_REFERRED_BY(11, 11),
    CR_RELATIVE(12, 12),
    CR_SISTER(13, 13),
    CR_SPOUSE(14, 14);

    private static Internal.EnumLiteMap internalValueMap = new SourceTypeMap();
    private final int value;

    private Relationship(int index, int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 14 give null.
     */
    public static Relationship forNumber(int value) {
        if (value < 0 || value >= values().length) {
            return null;
        }
        return values()[value];
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }
}
