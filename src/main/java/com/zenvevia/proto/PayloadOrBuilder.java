package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface PayloadOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * getData returns raw ByteString bytes; Payload never decodes them as text.
     */
    boolean hasData();

    ByteString getData();
}
