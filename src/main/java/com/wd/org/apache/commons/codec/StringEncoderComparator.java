/*
 * Orders objects by comparing their encoded forms from a StringEncoder, so two inputs that encode
 * alike compare as equal.
 */
package com.wd.org.apache.commons.codec;

import org.apache.commons.codec.EncoderException;

import java.util.Comparator;

public class StringEncoderComparator
  implements Comparator
{
  private final StringEncoder stringEncoder;

  public StringEncoderComparator()
  {
    this.stringEncoder = null;
  }

  public StringEncoderComparator(StringEncoder stringEncoder)
  {
    this.stringEncoder = stringEncoder;
  }

  /**
   * Both objects are encoded and the results are compared as Comparable. If encoding throws
   * EncoderException, 0 is returned and the pair counts as equal.
   */
  public int compare(Object o1, Object o2)
  {
    int compareCode = 0;
    try
    {
      Comparable s1 = (Comparable)this.stringEncoder.encode(o1);
      Comparable s2 = (Comparable)this.stringEncoder.encode(o2);
      compareCode = s1.compareTo(s2);
    }
    catch (EncoderException ee)
    {
    }
    return compareCode;
  }
}
