/*
 * Binary form of Decoder: decodes a byte array into another, failing with DecoderException.
 */
package com.wd.org.apache.commons.codec;

import org.apache.commons.codec.DecoderException;

public abstract interface BinaryDecoder extends Decoder
{
  public byte[] decode(byte[] bytes) throws DecoderException;
}
