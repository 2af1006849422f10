/*
 * String form of Decoder: decodes one string into another, failing with DecoderException.
 */
package com.wd.org.apache.commons.codec;

import org.apache.commons.codec.DecoderException;

public abstract interface StringDecoder extends Decoder
{
  public String decode(String source) throws DecoderException;
}
