package com.zentarel.proto;

/**
 * Profile's read accessors (the postal address record). Each has method tests one field and each
 * getter reads one field, but a has method and the getter beside it may belong to different
 * fields: Profile's own comments tell which field each one reads.
 */
public  interface ContactOrBuilder3
    extends com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();

  boolean hasName();
  String getName();

  boolean hasDetails();
  AddressType getDetails();

  boolean hasAddress();
  String getAddress();

  boolean hasCity();
  String getCity();

  boolean hasData();
  String getState();

  boolean hasCountry();
  String getCountry();

  boolean hasEmail();
  String getEmailAddress();

  boolean hasZipCode();
  String getZipCode();

  boolean hasRank();
  String getRankLabel();

  boolean hasAge();
  String getAgeText();
}
