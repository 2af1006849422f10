package com.zentarel.proto;

/**
 * Read-only view of a group membership (Event): its id and the group's id, each paired with a
 * has method, plus the group's source id.
 */
public interface ChangeInfoOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
  
  boolean hasGroupSourceId();
  
  boolean hasId();
  long getId();
  
  boolean hasGroupId();
  long getGroupId();
  
  String getGroupSourceId();
}
