package com.zentarel.proto;

public  interface ContactOrBuilder
    extends com.a.a.cc {

  boolean hasTimestamp();
  long getTimestamp();

  boolean hasName();
  String getName();

  boolean hasDetails();
  Details getDetails();

  boolean hasAddress();
  String getAddress();

  boolean hasCity();
  String getCity();

  boolean hasState();
  String getState();

  boolean hasCountry();
  String getCountry();

  boolean hasEmail();
  String getEmail();

  boolean hasZipCode();
  String getZipCode();

  boolean hasPhone();
  String getPhone();

  boolean hasNote();
  String getNote();
}
