package com.zenvevia.proto;

import com.a.a.cc;
import com.a.a.dx;

/**
 * getPathBytes returns the raw dx form, while getTitle returns a decoded String.
 */
public interface ItemInfoOrBuilder extends
    cc {

  boolean hasTitle();
  String getTitle();

  boolean hasPath();
  dx getPathBytes();
}
