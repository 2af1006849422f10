package com.b.a.backup;

import com.a.a.cc;

import java.util.List;

/**
 * SummaryMessage entries with an optional header, footer and total.
 */
public interface SummaryList extends cc {
   SummaryMessage getSummary(int index);

   boolean hasHeader();

   JobState getHeader();

   boolean hasFooter();

   OperationType getFooter();

   List getSummaryList();

   int getSummaryCount();

   boolean hasTotal();

   int getTotal();
}
