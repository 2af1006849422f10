package com.b.a.backup;

import com.a.a.cc;

import java.util.List;

/**
 * Read-only view of indexed Item entries plus an optional owner.
 */
public interface Catalog extends cc {
   Item getItem(int index);

   boolean hasOwner();

   OperationType getOwner();

   List getEntryList();

   int getEntryCount();
}
