package com.zentarel.proto;

import com.a.a.cc;

import java.util.List;

/**
 * Gives indexed, count and whole-list access to LabeledValue entries.
 */
public interface GroupOrBuilder extends cc {
    LabeledValue getGroup(int i);

    int getGroupCount();

    List getGroupList();
}
