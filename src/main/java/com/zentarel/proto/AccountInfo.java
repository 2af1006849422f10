package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Every field comes as a has/get pair. All values are Strings except getLastSeen, which is a long.
 */
public interface AccountInfo extends MessageLiteOrBuilder {
    boolean hasAccountId();

    String getAccountId();

    boolean hasEmail();

    String getEmail();

    boolean hasPassword();

    String getPassword();

    boolean hasToken();

    String getToken();

    boolean hasServer();

    String getServer();

    boolean hasRegion();

    String getRegion();

    boolean hasAlias();

    String getAlias();

    boolean hasNickname();

    String getNickname();

    boolean hasLastSeen();

    long getLastSeen();

    boolean hasDeviceId();

    String getDeviceId();

}
