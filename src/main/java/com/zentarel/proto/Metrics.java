package com.zentarel.proto;

import com.a.a.cc;

import java.util.List;

public interface Metrics extends cc {

    /**
     * The List is raw, so callers must cast its elements.
     */
    List getItems();

    double getValue(int i);

    int size2();

}
