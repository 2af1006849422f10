package com.b.a.backup;

import com.google.protobuf.Internal;

/**
 * Delegates to forNumber, so unknown numbers map to null.
 */
final class OperationTypeValueMap implements Internal.EnumLiteMap {
    @Override
    public OperationType findValueByNumber(int value) {
      return OperationType.forNumber(value);
    }
  }
