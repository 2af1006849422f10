package com.zentarel.proto;

import com.a.a.fw;
import com.a.a.go;
import com.a.a.gu;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * List of strings written as repeated field 1, held in values_.
 */
public final class StringList extends go
  implements StringListOrBuilder
{
  private static final StringList DEFAULT_INSTANCE = new StringList(true);
  public static final int FIELD_NUMBER = 1;
  gu values_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  StringList(StringListBuilder paramStringListBuilder)
  {
    super(paramStringListBuilder);
  }

  private StringList(boolean paramBoolean)
  {
  }

  public static StringList parseFrom(com.a.a.cf paramcf)
    throws com.a.a.fk
  {
    return ((StringListBuilder)getBuilderFactory().b(paramcf)).buildParsed();
  }

  public static StringList parseFrom(com.a.a.cf paramcf, fw paramfw) throws com.a.a.fk {
    return getBuilderFactory().d(paramcf, paramfw).buildParsed();
  }

  public static StringList parseFrom(com.a.a.dx paramBlob) throws com.a.a.fk {
    return ((StringListBuilder)getBuilderFactory().b(paramBlob)).buildParsed();
  }

  public static StringList parseFrom(com.a.a.dx paramBlob, fw paramfw) throws com.a.a.fk {
    return ((StringListBuilder)getBuilderFactory().b(paramBlob, paramfw)).buildParsed();
  }

  public static StringList parseFrom(InputStream paramInputStream) throws com.a.a.fk {
    return ((StringListBuilder)getBuilderFactory().c(paramInputStream)).buildParsed();
  }

  public static StringList parseFrom(InputStream paramInputStream, fw paramfw) throws com.a.a.fk {
    return ((StringListBuilder)getBuilderFactory().c(paramInputStream, paramfw)).buildParsed();
  }

  public static StringList parseFrom(byte[] paramArrayOfByte) throws com.a.a.fk {
    return ((StringListBuilder)getBuilderFactory().b(paramArrayOfByte)).buildParsed();
  }

  public static StringList parseFrom(byte[] paramArrayOfByte, fw paramfw) throws com.a.a.fk {
    return ((StringListBuilder)getBuilderFactory().b(paramArrayOfByte, paramfw)).buildParsed();
  }

  public static StringListBuilder toBuilder(StringList paramStringList) {
    return getBuilderFactory().a(paramStringList);
  }

  /**
   * Returns null instead of throwing when the builder's read reports false. Callers must check for
   * it.
   */
  public static StringList parseDelimitedFrom(InputStream paramInputStream) throws IOException {
    StringListBuilder localStringListBuilder = getBuilderFactory();
    return localStringListBuilder.b(paramInputStream) ? localStringListBuilder.buildParsed() : null;
  }

  public static StringList parseDelimitedFrom(InputStream paramInputStream, fw paramfw) throws IOException {
    StringListBuilder localStringListBuilder = getBuilderFactory();
    return localStringListBuilder.a(paramInputStream, paramfw) ? localStringListBuilder.buildParsed() : null;
  }

  public static StringList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static StringListBuilder getBuilderFactory()
  {
    return StringListBuilder.create();
  }

  private void initFields() {
    // The default instance uses ah.a as its values_.
    this.values_ = com.a.a.ah.a;
  }

  @Override
  public java.lang.String getItem(int paramInt)
  {
    return (String)this.values_.get(paramInt);
  }

  @Override
  public List getItemList()
  {
    return this.values_;
  }

  @Override
  public StringList s()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void a(com.a.a.br paramBr)
    throws IOException
  {
    // Runs the size pass first so the size is cached before writing. Each element is then written
    // under field 1, in list order.
    b_();
    for (int i = 0; i < this.values_.size(); i++)
      paramBr.a(1, this.values_.c(i));
  }

  @Override
  protected Object e_()
  {
    return super.e_();
  }

  @Override
  public int getItemCount() {
    return this.values_.size();
  }

  @Override
  public final boolean i() {
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      return b == 1;
    }
    // Always reports true because no element is checked.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int b_()
  {
    // Returns the cached size after the first call. Later changes to values_ would not be
    // reflected.
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int j = 0;
    for (int k = 0; k < this.values_.size(); k++)
      j += com.a.a.br.b(this.values_.c(k));
    // Adds one per element to the sum of br.b sizes, which are taken without a field number. For
    // example, three items with br.b sizes 2, 4 and 6 give 12 + 3 = 15.
    i = 0 + j + 1 * getItemList().size();
    this.memoizedSerializedSize = i;
    return i;
  }

  @Override
  public StringListBuilder h_() {
    return getBuilderFactory();
  }

  @Override
  public StringListBuilder g_() {
    return toBuilder(this);
  }

  static
  {
    DEFAULT_INSTANCE.initFields();
  }
}
