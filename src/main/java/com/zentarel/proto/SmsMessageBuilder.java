package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Profile2, the SMS record a backup stores: eleven optional fields, three int64,
 * four int32 and four strings. Bit 1 << (n - 1) of bitField0 marks field n as set.
 */
public final class SmsMessageBuilder extends MessageBuilder<Profile2, SmsMessageBuilder>
      implements PageEntryOrBuilder {
   private int bitField0;
   private long startTime;
   private long endTime;
   private Object title = "";
   private long count;
   private int level;
   private int priority;
   private int depth;
   private int mode;
   private Object description = "";
   private Object path = "";
   private Object label = "";

   private SmsMessageBuilder() {
   }

   static SmsMessageBuilder create() {
      return new SmsMessageBuilder();
   }

   @Override
   public SmsMessageBuilder clear() {
      super.clear();
      this.startTime = 0L;
      this.endTime = 0L;
      this.title = "";
      this.count = 0L;
      this.level = 0;
      this.priority = 0;
      this.depth = 0;
      this.mode = 0;
      this.description = "";
      this.path = "";
      this.label = "";
      this.bitField0 = 0;
      return this;
   }

   @Override
   public SmsMessageBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Profile2 getDefaultInstanceForType() {
      return Profile2.getDefaultInstance();
   }

   @Override
   public Profile2 build() {
      Profile2 result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Profile2 buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Profile2 buildPartial() {
      Profile2 result = new Profile2(this);
      result.startTime = this.startTime;
      result.endTime = this.endTime;
      result.title = this.title;
      result.count = this.count;
      result.level = this.level;
      result.priority = this.priority;
      result.depth = this.depth;
      result.mode = this.mode;
      result.description = this.description;
      result.path = this.path;
      result.label = this.label;
      result.flags = this.bitField0;
      return result;
   }

   @Override
   public SmsMessageBuilder mergeFrom(Profile2 other) {
      if (other == Profile2.getDefaultInstance()) {
         return this;
      }
      if (other.hasIndex()) {
         this.setIndex(other.getIndex());
      }
      if (other.hasOffset()) {
         this.setOffset(other.getOffset());
      }
      if (other.hasName()) {
         this.setName(other.getName());
      }
      if (other.hasCount()) {
         this.setCount(other.getCount());
      }
      if (other.hasCode()) {
         this.setCode(other.getCode());
      }
      if (other.hasFlag()) {
         this.setFlag(other.getFlag());
      }
      if (other.hasPriority()) {
         this.setPriority(other.getPriority());
      }
      if (other.hasSize()) {
         this.setSize(other.getSize());
      }
      if (other.hasSource()) {
         this.setSource(other.getSource());
      }
      if (other.hasTitle()) {
         this.setTitle(other.getTitle());
      }
      if (other.hasUrl()) {
         this.setUrl(other.getUrl());
      }
      return this;
   }

   @Override
   public SmsMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0 |= 0x1;
               this.startTime = input.readInt64();
               break;
            case 16:
               this.bitField0 |= 0x2;
               this.endTime = input.readInt64();
               break;
            case 26:
               this.bitField0 |= 0x4;
               this.title = input.readBytes();
               break;
            case 32:
               this.bitField0 |= 0x8;
               this.count = input.readInt64();
               break;
            case 40:
               this.bitField0 |= 0x10;
               this.level = input.readInt32();
               break;
            case 48:
               this.bitField0 |= 0x20;
               this.priority = input.readInt32();
               break;
            case 56:
               this.bitField0 |= 0x40;
               this.depth = input.readInt32();
               break;
            case 64:
               this.bitField0 |= 0x80;
               this.mode = input.readInt32();
               break;
            case 74:
               this.bitField0 |= 0x100;
               this.description = input.readBytes();
               break;
            case 82:
               this.bitField0 |= 0x200;
               this.path = input.readBytes();
               break;
            case 90:
               this.bitField0 |= 0x400;
               this.label = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasIndex() {
      return (this.bitField0 & 0x1) == 0x1;
   }

   @Override
   public long getIndex() {
      return this.startTime;
   }

   public SmsMessageBuilder setIndex(long value) {
      this.bitField0 |= 0x1;
      this.startTime = value;
      return this;
   }

   @Override
   public boolean hasOffset() {
      return (this.bitField0 & 0x2) == 0x2;
   }

   @Override
   public long getOffset() {
      return this.endTime;
   }

   public SmsMessageBuilder setOffset(long value) {
      this.bitField0 |= 0x2;
      this.endTime = value;
      return this;
   }

   @Override
   public boolean hasName() {
      return (this.bitField0 & 0x4) == 0x4;
   }

   @Override
   public String getName() {
      return text(this.title);
   }

   public SmsMessageBuilder setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x4;
      this.title = value;
      return this;
   }

   @Override
   public boolean hasCount() {
      return (this.bitField0 & 0x8) == 0x8;
   }

   @Override
   public long getCount() {
      return this.count;
   }

   public SmsMessageBuilder setCount(long value) {
      this.bitField0 |= 0x8;
      this.count = value;
      return this;
   }

   @Override
   public boolean hasCode() {
      return (this.bitField0 & 0x10) == 0x10;
   }

   @Override
   public int getCode() {
      return this.level;
   }

   public SmsMessageBuilder setCode(int value) {
      this.bitField0 |= 0x10;
      this.level = value;
      return this;
   }

   @Override
   public boolean hasFlag() {
      return (this.bitField0 & 0x20) == 0x20;
   }

   @Override
   public int getFlag() {
      return this.priority;
   }

   public SmsMessageBuilder setFlag(int value) {
      this.bitField0 |= 0x20;
      this.priority = value;
      return this;
   }

   @Override
   public boolean hasPriority() {
      return (this.bitField0 & 0x40) == 0x40;
   }

   @Override
   public int getPriority() {
      return this.depth;
   }

   public SmsMessageBuilder setPriority(int value) {
      this.bitField0 |= 0x40;
      this.depth = value;
      return this;
   }

   @Override
   public boolean hasSize() {
      return (this.bitField0 & 0x80) == 0x80;
   }

   @Override
   public int getSize() {
      return this.mode;
   }

   public SmsMessageBuilder setSize(int value) {
      this.bitField0 |= 0x80;
      this.mode = value;
      return this;
   }

   @Override
   public boolean hasSource() {
      return (this.bitField0 & 0x100) == 0x100;
   }

   @Override
   public String getSource() {
      return text(this.description);
   }

   public SmsMessageBuilder setSource(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x100;
      this.description = value;
      return this;
   }

   @Override
   public boolean hasTitle() {
      return (this.bitField0 & 0x200) == 0x200;
   }

   @Override
   public String getTitle() {
      return text(this.path);
   }

   public SmsMessageBuilder setTitle(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x200;
      this.path = value;
      return this;
   }

   @Override
   public boolean hasUrl() {
      return (this.bitField0 & 0x400) == 0x400;
   }

   @Override
   public String getUrl() {
      return text(this.label);
   }

   public SmsMessageBuilder setUrl(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x400;
      this.label = value;
      return this;
   }

   /** A string field's value, decoding it when it was read as bytes. */
   private static String text(Object value) {
      return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
   }
}
