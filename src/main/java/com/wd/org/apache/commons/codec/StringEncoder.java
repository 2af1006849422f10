/*
 * String form of Encoder: encodes one string into another, failing with EncoderException.
 */
package com.wd.org.apache.commons.codec;

import org.apache.commons.codec.EncoderException;

public abstract interface StringEncoder extends Encoder
{
  public String encode(String str) throws EncoderException;
}
