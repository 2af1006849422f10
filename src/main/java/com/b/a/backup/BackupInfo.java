package com.b.a.backup;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each has* method reports whether its value was set.
 */
public interface BackupInfo extends MessageLiteOrBuilder {
  public boolean hasId();
  public long getId();
  
  public boolean hasEnabled();
  public boolean isEnabled();
  
  public boolean hasCount();
  public String getName();
}
