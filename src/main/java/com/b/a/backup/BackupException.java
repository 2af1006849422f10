package com.b.a.backup;

/**
 * Carries no message or cause. The fixed serialVersionUID keeps serialized instances compatible.
 */
public class BackupException extends Exception {
  private static final long serialVersionUID = 580377251690184071L;
}
