/*
 * Binary form of Encoder: encodes a byte array into another, failing with EncoderException.
 */
package com.wd.org.apache.commons.codec;

import org.apache.commons.codec.EncoderException;

public abstract interface BinaryEncoder extends Encoder
{
  public byte[] encode(byte[] bytes) throws EncoderException;
}
