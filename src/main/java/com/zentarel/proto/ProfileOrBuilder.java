/*
 * Read-only accessors for a company, id, nickname, address, address type and website protocol,
 * plus six has presence checks.
 */
package com.zentarel.proto;

public interface ProfileOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
  
  String getCompany();
  
  boolean hasAddress();
  long getId();
  
  boolean hasNickname();
  String getNickname();
  
  
  boolean hasPhone();
  ContactInfoType getAddressType();
  
  
  boolean hasId();
  String getAddress();
  
  boolean hasWebsite();
  ImProtocol getWebsite();
 
  boolean hasFax();
  
}
