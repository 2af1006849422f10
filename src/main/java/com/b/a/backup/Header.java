package com.b.a.backup;

import com.a.a.cc;

/**
 * Read-only view of a kind and a size, each with a presence check.
 */
public interface Header extends cc {
   boolean hasVersion();

   ContactType getKind();

   boolean hasSize();

   int getSize();
}
