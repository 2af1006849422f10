package com.b.a.backup;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of Detail entries, by index or as a whole list.
 */
public interface DetailList extends MessageLiteOrBuilder {
   Detail getDetail(int index);

   List getDetailList();

   int getDetailCount();
}
