package com.b.a.backup;

import com.a.a.cc;

import java.util.List;

/**
 * Read-only view of Detail entries, by index or as a whole list.
 */
public interface DetailList extends cc {
   Detail getDetail(int index);

   List getDetailList();

   int getDetailCount();
}
