package com.b.a.backup;

import com.google.protobuf.Internal;

/**
 * Wire numbers run from 1 to 8, each one above its declaration index.
 */
public enum ContactType implements Internal.EnumLite {
   CONTACT(0, 1),
   CONTACTGROUP(1, 2),
   SMS(2, 3),
   MMS(3, 4),
   CALLLOG(4, 5),
   BOOKMARK(5, 6),
   SETTING(6, 7),
   APP(7, 8);

   public static final int CONTACT_VALUE = 1;
   public static final int CONTACTGROUP_VALUE = 2;
   public static final int SMS_VALUE = 3;
   public static final int MMS_VALUE = 4;
   public static final int CALLLOG_VALUE = 5;
   public static final int BOOKMARK_VALUE = 6;
   public static final int SETTING_VALUE = 7;
   public static final int APP_VALUE = 8;
   private static Internal.EnumLiteMap valueMap;
   private final int number;

   public static Internal.EnumLiteMap internalGetValueMap() {
      return valueMap;
   }

   /**
    * index is discarded. Only number is kept, and getNumber() returns it.
    */
   private ContactType(int index, int number) {
      this.number = number;
   }

   @Override
public final int getNumber() {
      return this.number;
   }

   /**
    * Reverse of getNumber(). 0, negative numbers and anything above 8 return null, so callers must handle
    * null.
    */
   public static ContactType forNumber(int number) {
      ContactType type;
      switch(number) {
      case 1:
         type = CONTACT;
         break;
      case 2:
         type = CONTACTGROUP;
         break;
      case 3:
         type = SMS;
         break;
      case 4:
         type = MMS;
         break;
      case 5:
         type = CALLLOG;
         break;
      case 6:
         type = BOOKMARK;
         break;
      case 7:
         type = SETTING;
         break;
      case 8:
         type = APP;
         break;
      default:
         type = null;
      }

      return type;
   }

   static {
      // Set once when the class loads. internalGetValueMap returns this same object.
      valueMap = new ContactTypeInternalMap();
   }
}
