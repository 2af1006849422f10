/*
 * Holds string constants naming item and dir content kinds; as interface fields they are
 * implicitly public, static and final, so callers read them without an instance.
 */
package com.zenvevia.proto;

public interface MimeTypes {

  public static final String PLACEHOLDER_A = "";
  public static final String PLACEHOLDER_B = "";
  public static final String PLACEHOLDER_C = "";
  public static final String PLACEHOLDER_D = "";
  public static final String PLACEHOLDER_E = "";
  public static final String PLACEHOLDER_F = "";

  /**
   * ITEM_ values all share the prefix vnd.pmp.item/ followed by a kind; HEARTBEAT, BRSPEC,
   * BRPROGRESS and EXCEPTION have no DIR_ counterpart.
   */
  public static final String ITEM_INT = "vnd.pmp.item/int";
  public static final String ITEM_LONG = "vnd.pmp.item/long";
  public static final String ITEM_DOUBLE = "vnd.pmp.item/double";
  public static final String ITEM_FLOAT = "vnd.pmp.item/float";
  public static final String ITEM_BOOLEAN = "vnd.pmp.item/boolean";
  public static final String ITEM_STRING = "vnd.pmp.item/string";
  public static final String ITEM_GROUP = "vnd.pmp.item/group";
  public static final String ITEM_HEARTBEAT = "vnd.pmp.item/heartbeat";
  public static final String ITEM_BRSPEC = "vnd.pmp.item/brspec";
  public static final String ITEM_BRPROGRESS = "vnd.pmp.item/brprogress";
  public static final String ITEM_EXCEPTION = "vnd.pmp.item/exception";

  /**
   * DIR_ values share the prefix vnd.pmp.dir/; BYTE, APP and APPINFO appear only here with no
   * ITEM_ counterpart, so code that maps between the two families cannot assume a match for every
   * kind.
   */
  public static final String DIR_INT = "vnd.pmp.dir/int";
  public static final String DIR_LONG = "vnd.pmp.dir/long";
  public static final String DIR_DOUBLE = "vnd.pmp.dir/double";
  public static final String DIR_FLOAT = "vnd.pmp.dir/float";
  public static final String DIR_BOOLEAN = "vnd.pmp.dir/boolean";
  public static final String DIR_STRING = "vnd.pmp.dir/string";
  public static final String DIR_BYTE = "vnd.pmp.dir/byte";
  public static final String DIR_GROUP = "vnd.pmp.dir/group";
  public static final String DIR_APP = "vnd.pmp.dir/app";
  public static final String DIR_APPINFO = "vnd.pmp.dir/appinfo";

  public static final String PLACEHOLDER_V = "";
  public static final String PLACEHOLDER_W = "";
  public static final String PLACEHOLDER_X = "";
  public static final String PLACEHOLDER_Y = "";
  public static final String PLACEHOLDER_Z = "";
}
