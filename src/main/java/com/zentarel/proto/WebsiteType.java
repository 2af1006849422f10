/*
 * Maps seven website kinds to wire numbers 1 to 7, with forNumber for the reverse lookup and
 * internalGetValueMap returning a KindValueMap instance.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

/**
 * The index argument is ignored. getNumber() and forNumber use only the second number, 1 to 7, which must
 * match the *_NUMBER constants below.
 */
public enum WebsiteType
    implements com.google.protobuf.Internal.EnumLite {
  CW_HOMEPAGE(0, 1),
  CW_BLOG(1, 2),
  CW_PROFILE(2, 3),
  CW_HOME(3, 4),
  CW_WORK(4, 5),
  CW_FTP(5, 6),
  CW_OTHER(6, 7),
  ;
  
  public static final int WEBSITE_TYPE_HOMEPAGE_NUMBER = 1;
  public static final int WEBSITE_TYPE_BLOG_NUMBER = 2;
  public static final int WEBSITE_TYPE_PROFILE_NUMBER = 3;
  public static final int WEBSITE_TYPE_HOME_NUMBER = 4;
  public static final int WEBSITE_TYPE_WORK_NUMBER = 5;
  public static final int WEBSITE_TYPE_FTP_NUMBER = 6;
  public static final int WEBSITE_TYPE_OTHER_NUMBER = 7;
  
  /**
   * Built once at class load and shared by every internalGetValueMap() call.
   */
  private static Internal.EnumLiteMap
  internalValueMap =
    new KindValueMap();
  
  @Override
  public final int getNumber() { return value; }
  
  
  /**
   * Example: forNumber(5) gives CW_WORK, matching WEBSITE_TYPE_WORK_NUMBER; 0, 8 and negative
   * numbers fall to the default and return null.
   */
  public static WebsiteType forNumber(int value) {
    switch (value) {
      case 1: return CW_HOMEPAGE;
      case 2: return CW_BLOG;
      case 3: return CW_PROFILE;
      case 4: return CW_HOME;
      case 5: return CW_WORK;
      case 6: return CW_FTP;
      case 7: return CW_OTHER;
      default: return null;
    }
  }
  public static Internal.EnumLiteMap
  internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The wire number, taken from the constructor's second argument.
   */
  private final int value;
  private WebsiteType(int index, int value) {
    this.value = value;
  }
}
