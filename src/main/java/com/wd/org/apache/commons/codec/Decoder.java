/*
 * Generic decoding contract that turns any object into another, failing with DecoderException.
 */
package com.wd.org.apache.commons.codec;

import org.apache.commons.codec.DecoderException;

public abstract interface Decoder
{
  public Object decode(Object source) throws DecoderException;
}
