package com.zentarel.proto;

/**
 * Declares no members of its own; everything comes from MessageLiteOrBuilder.
 */
public abstract interface ExtensionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
