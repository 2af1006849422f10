/*
 * Exposes a repeated Profile2 field as a raw List, by index and by count.
 */
package com.zentarel.proto;

import java.util.List;

public interface ProfileOrBuilder2
    extends com.google.protobuf.MessageLiteOrBuilder {
  
  List getProfilesList();
  com.zentarel.proto.Profile2 getProfile(int index);
  int getProfilesCount();
}
