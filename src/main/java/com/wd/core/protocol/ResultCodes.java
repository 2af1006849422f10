/*
 * Holds numeric codes and message texts as public static final constants, with no behaviour of its
 * own. Values are not unique across names, so two names can stand for the same number, and a
 * switch cannot use both as case labels.
 */
package com.wd.core.protocol;

public class ResultCodes
{
    public final static int CODE_1 = 24;
    public final static int CODE_2 = 30;
    public final static int CODE_3 = 31;
    public final static int CODE_4 = 32;
    public final static int CODE_5 = 33;
    public final static int CODE_6 = 34;
    public final static int CODE_7 = 35;
    public final static int CODE_8 = 36;
    public final static int CODE_9 = 37;
    public final static int CODE_10 = 80;

    /**
     * This value is shared: CODE_11, CODE_66 and CODE_70 are all 100, and CODE_12, CODE_13 and
     * CODE_71 are all 101, so an equality check cannot tell these names apart.
     */
    public final static int CODE_11 = 100;
    public final static int CODE_12 = 101;
    public final static int CODE_13 = 101;
    public final static int CODE_14 = 102;
    public final static int CODE_15 = 103;
    public final static int CODE_16 = 104;
    public final static int CODE_17 = 109;
    public final static int CODE_18 = 400;
    public final static int CODE_19 = 401;
    public final static int CODE_20 = 600;
    public final static int CODE_21 = 601;
    public final static int CODE_22 = 602;
    public final static int CODE_23 = 701;
    public final static int CODE_24 = 702;
    public final static int CODE_25 = 703;
    public final static int CODE_26 = 801;
    /**
     * CODE_27 is the only negative value and CODE_80 the only zero, so neither coincides with
     * another code here.
     */
    public final static int CODE_27 = -1;

    public final static int CODE_28 = 131;

    public final static int CODE_29 = 132;
    public final static int CODE_30 = 133;

    public final static int CODE_31 = 141;
    public final static int CODE_32 = 142;
    public final static int CODE_33 = 143;
    public final static int CODE_34 = 144;

    public final static int CODE_35 = 150;
    public final static int CODE_36 = 151;
    public final static int CODE_37 = 152;
    public final static int CODE_38 = 153;
    public final static int CODE_39 = 199;

    public final static int CODE_40 = 200;
    public final static int CODE_41 = 205;
    public final static int CODE_42 = 206;
    /**
     * Values in this block are not in name order: CODE_43 is 216, CODE_49 at 218 comes before
     * CODE_50 at 217, and CODE_45 and CODE_46 are both 209.
     */
    public final static int CODE_43 = 216;
    public final static int CODE_44 = 208;
    public final static int CODE_45 = 209;
    public final static int CODE_46 = 209;
    public final static int CODE_47 = 210;
    public final static int CODE_48 = 211;
    public final static int CODE_49 = 218;
    public final static int CODE_50 = 217;
    public final static int CODE_51 = 219;

    public final static int CODE_52 = 212;
    public final static int CODE_53 = 215;
    public final static int CODE_54 = 802;
    public final static int CODE_55 = 803;
    public final static int CODE_56 = 901;
    public final static int CODE_57 = 902;

    /**
     * CODE_58 to CODE_62 hold 1 to 5, the same values as CODE_93 to CODE_97, so the two sets
     * overlap completely.
     */
    public final static int CODE_58 =  1;
    public final static int CODE_59 =  2;
    public final static int CODE_60 =  3;
    public final static int CODE_61 =  4;
    public final static int CODE_62 =  5;
    /**
     * Fixed message texts kept beside the codes; like the numbers, these constants are copied into
     * the classes that use them when those classes are built, so a change reaches them only after
     * they are rebuilt.
     */
    public final static String UNKNOWN_DATA_TABLE_TYPE_MESSAGE = "Unknow DataTable type";
    public final static String CATCH_EXCEPTION_MESSAGE = "Catch an exception";
    public final static String INSERT_NULL_MESSAGE     = "Insert return null";
    final public static int CODE_66 = 100;
    /**
     * CODE_67 and CODE_68 equal CODE_98 and CODE_99, and CODE_72 equals CODE_14.
     */
    final public static int CODE_67 = 50;
    final public static int CODE_68 = 51;
    final public static int CODE_69 = 99;
    final public static int CODE_70 = 100;
    final public static int CODE_71 = 101;
    final public static int CODE_72 = 102;
    final public static int CODE_73 = 111;
    final public static int CODE_74 = 112;
    final public static int CODE_75 = 113;
    final public static int CODE_76 = 121;
    final public static int CODE_77 = 122;
    final public static int CODE_78 = 123;
    final public static int CODE_79 = 124;
    final public static int CODE_80 = 0;
    final public static int CODE_81 = 299;
    final public static int CODE_82 = 300;
    final public static int CODE_83 = 301;
    final public static int CODE_84 = 302;
    final public static int CODE_85 = 303;
    final public static int CODE_86 = 399;
    final public static int CODE_87 = 8888;
    final public static int CODE_88 = 10001;
    final public static int CODE_89 = 10000;
    final public static int CODE_90 = 10002;
    final public static int CODE_91 = 100000;
    final public static int CODE_92 = 100001;

    final public static int CODE_93 = 1;
    final public static int CODE_94 = 2;
    final public static int CODE_95 = 3;
    final public static int CODE_96 = 4;
    final public static int CODE_97 = 5;

    final public static int CODE_98 = 50;
    final public static int CODE_99 = 51;
    final public static int CODE_100 = 52;

    final public static int CODE_101 = 8;
    final public static int CODE_102 = 9;
    final public static int CODE_103 = 10;
    final public static int CODE_104 = 11;
    final public static int CODE_105 = 12;
    final public static int CODE_106 = 16;
    final public static int CODE_107 = 17;
    final public static int CODE_108 = 21;
    final public static int CODE_109 = 22;
    final public static int CODE_110 = 23;
    /**
     * CODE_111 repeats the value of CODE_1.
     */
    final public static int CODE_111 = 24;
}
