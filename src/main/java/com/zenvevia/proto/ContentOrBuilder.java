package com.zenvevia.proto;

import com.a.a.cc;

/**
 * getCreatedAt, isPublished, isPinned and getAuthor have no presence check.
 */
public interface ContentOrBuilder extends cc {
  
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
