/*
 * Generic encoding contract that turns any object into another, failing with EncoderException.
 */
package com.wd.org.apache.commons.codec;

import org.apache.commons.codec.EncoderException;

public abstract interface Encoder
{
  public Object encode(Object source) throws EncoderException;
}
