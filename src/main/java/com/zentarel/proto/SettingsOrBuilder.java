package com.zentarel.proto;

/**
 * Declares no members of its own; everything comes from MessageLiteOrBuilder.
 */
public abstract interface SettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
