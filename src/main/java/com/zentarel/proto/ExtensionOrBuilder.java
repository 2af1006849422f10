package com.zentarel.proto;

/**
 * Declares no members of its own; everything comes from com.a.a.cc.
 */
public abstract interface ExtensionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
