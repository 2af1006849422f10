/*
 * Declares the read accessors a content message implements; body, title and options have presence
 * checks, the other values do not.
 */
package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContentOrBuilder extends MessageLiteOrBuilder {
  
  boolean isPublished();
  
  boolean hasBody();
  String getBody();
  
  boolean hasTitle();
  String getTitle();
  
  long getCreatedAt();
  
  boolean isPinned();
  
  Counters getOptions();
  boolean hasOptions();
  
  HttpStatus getAuthor();
}
