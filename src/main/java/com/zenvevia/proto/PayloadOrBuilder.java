package com.zenvevia.proto;

import com.a.a.cc;
import com.a.a.dx;

public interface PayloadOrBuilder extends
        cc {

    /**
     * getData returns raw dx bytes; Payload never decodes them as text.
     */
    boolean hasData();

    dx getData();
}
