package com.b.a.backup;

import com.a.a.gf;

/**
 * Delegates to forNumber, so unknown numbers map to null.
 */
final class OperationTypeValueMap implements gf {
    @Override
    public OperationType b(int value) {
      return OperationType.forNumber(value);
    }
  }
