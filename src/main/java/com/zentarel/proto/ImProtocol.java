package com.zentarel.proto;

import com.google.protobuf.Internal;

/**
 * Enum class for the IM protocols.
 */
public enum ImProtocol implements Internal.EnumLite {

    /**
     * Definition of CI_PROTOCOL_CUSTOM custom.
     */
    CI_PROTOCOL_CUSTOM(0,-1),

    /**
     * Definition of CI_AIM Aim.
     */
    CI_AIM(1,0),

    /**
     * Definition of CI_MSN MSN.
     */
    CI_MSN(2,1),

    /**
     * Definition of CI_YAHOO Yahoo.
     */
    CI_YAHOO(3,2),

    /**
     * Definition of CI_SKYPE Skype.
     */
    CI_SKYPE(4,3),

    /**
     * Definition of CI_QQ QQ.
     */
    CI_QQ(5,4),

    /**
     * Definition of CI_GOOGLE_TALK Google Talk.
     */
    CI_GOOGLE_TALK(6,5),

    /**
     * Definition of CI_ICQ ICQ.
     */
    CI_ICQ(7, 6),

    /**
     * Definition of CI_JABBER Jabber.
     */
    CI_JABBER(8, 7),

    /**
     * Definition of CI_NETMEETING NetMeeting.
     */
    CI_NETMEETING(9, 8);

    /**
     * Numeric definition of CI_PROTOCOL_CUSTOM custom.
     */
    public static final int ID_PROTOCOL_CUSTOM = -1;

    /**
     * Numeric definition of CI_AIM Aim.
     */
    public static final int ID_AIM = 0;

    /**
     * Numeric definition of CI_MSN MSN.
     */
    public static final int ID_MSN = 1;

    /**
     * Numeric definition of CI_YAHOO Yahoo.
     */
    public static final int ID_YAHOO = 2;

    /**
     * Numeric definition of CI_SKYPE Skype.
     */
    public static final int ID_SKYPE = 3;

    /**
     * Numeric definition of CI_QQ QQ.
     */
    public static final int ID_QQ = 4;

    /**
     * Numeric definition of CI_GOOGLE_TALK Google Talk.
     */
    public static final int ID_GOOGLE_TALK = 5;

    /**
     * Numeric definition of CI_ICQ ICQ.
     */
    public static final int ID_ICQ = 6;

    /**
     * Numeric definition of CI_JABBER Jabber.
     */
    public static final int ID_JABBER = 7;

    /**
     * Numeric definition of CI_NETMEETING NetMeeting.
     */
    public static final int ID_NETMEETING = 8;

    /**
     * The id of this enum value.
     */
    private final int id;

    /**
     * Create the enum value for the specified id.
     *
     * @param index The index of this enum.
     * @param id    The numeric id to create this enum value.
     */
    private ImProtocol(final int index, final int id) {
        // Only the second argument is stored. Ids run one below declaration order, so CI_AIM has
        // ordinal() 1 but getNumber() 0, and CI_PROTOCOL_CUSTOM has id -1.
        this.id = id;
    }

    @Override
    public final int getNumber() {
        // Returns the numeric protocol id, not the enum ordinal.
        return this.id;
    }

    /**
     * get ImProtocol from its id.
     *
     * @param id the id
     * @return return the ImProtocol, or null for an unknown id
     */
    public static ImProtocol fromId(final int id) {
        // Switch case labels must be compile-time constants, which is why the ID_ constants repeat
        // each id. A new enum value needs both a new ID_ constant and a new case here, or fromId
        // returns null for it.
        switch (id) {
            case ID_PROTOCOL_CUSTOM:
                return CI_PROTOCOL_CUSTOM;
            case ID_AIM:
                return CI_AIM;
            case ID_MSN:
                return CI_MSN;
            case ID_YAHOO:
                return CI_YAHOO;
            case ID_SKYPE:
                return CI_SKYPE;
            case ID_QQ:
                return CI_QQ;
            case ID_GOOGLE_TALK:
                return CI_GOOGLE_TALK;
            case ID_ICQ:
                return CI_ICQ;
            case ID_JABBER:
                return CI_JABBER;
            case ID_NETMEETING:
                return CI_NETMEETING;
            default:
                // Any id outside -1..8 gives null, so callers must check before use.
                return null;
        }
    }

    /**
     * The factory of this enum class.
     */
    private static Internal.EnumLiteMap factory = new ValueKindLookup();

    /**
     * get the factory.
     *
     * @return value of getFactory
     */
    public static Internal.EnumLiteMap getFactory() {
        // Returns the single instance created when the class loads.
        return factory;
    }
}
