package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Result: field 1 (the tag, a string), field 2 (the mime type, a string), field 3 (the
 * content length, an int64), field 4 (the request id, a Counters) and field 5 (the HttpStatus),
 * all optional.
 */
public final class ResultBuilder extends MessageBuilder<Result, ResultBuilder> implements ContentOrBuilder {
   private int bitField;
   private Object name = "";
   private Object path = "";
   private long timestamp;
   private Counters data = Counters.getDefaultInstance();
   private HttpStatus status = HttpStatus.OK;

   private ResultBuilder() {
   }

   static ResultBuilder create() {
      return new ResultBuilder();
   }

   @Override
   public ResultBuilder clear() {
      super.clear();
      this.name = "";
      this.path = "";
      this.timestamp = 0L;
      this.data = Counters.getDefaultInstance();
      this.status = HttpStatus.OK;
      this.bitField = 0;
      return this;
   }

   @Override
   public ResultBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Result getDefaultInstanceForType() {
      return Result.getDefaultInstance();
   }

   @Override
   public Result build() {
      Result result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Result buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Result buildPartial() {
      Result result = new Result(this);
      result.name = this.name;
      result.path = this.path;
      result.timestamp = this.timestamp;
      result.data = this.data;
      result.status = this.status;
      result.bitField = this.bitField;
      return result;
   }

   @Override
   public ResultBuilder mergeFrom(Result other) {
      if (other == Result.getDefaultInstance()) {
         return this;
      }
      if (other.hasBody()) {
         this.setTag(other.getBody());
      }
      if (other.hasTitle()) {
         this.setMimeType(other.getTitle());
      }
      if (other.isPublished()) {
         this.setContentLength(other.getCreatedAt());
      }
      if (other.isPinned()) {
         this.mergeRequestId(other.getOptions());
      }
      if (other.hasOptions()) {
         this.setStatus(other.getAuthor());
      }
      return this;
   }

   @Override
   public ResultBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.bitField |= 1;
               this.name = input.readBytes();
               break;
            case 18:
               this.bitField |= 2;
               this.path = input.readBytes();
               break;
            case 24:
               this.bitField |= 4;
               this.timestamp = input.readInt64();
               break;
            case 34: {
               CountersBuilder subBuilder = Counters.newBuilder();
               if (this.isPinned()) {
                  subBuilder.mergeFrom(this.getOptions());
               }
               input.readMessage(subBuilder, registry);
               this.setRequestId(subBuilder.buildPartial());
               break;
            }
            case 40: {
               HttpStatus value = HttpStatus.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField |= 16;
                  this.status = value;
               }
               break;
            }
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasBody() {
      return (this.bitField & 1) == 1;
   }

   @Override
   public String getBody() {
      Object value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.name = text;
      return text;
   }

   public ResultBuilder setTag(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 1;
      this.name = value;
      return this;
   }

   @Override
   public boolean hasTitle() {
      return (this.bitField & 2) == 2;
   }

   @Override
   public String getTitle() {
      Object value = this.path;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.path = text;
      return text;
   }

   public ResultBuilder setMimeType(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 2;
      this.path = value;
      return this;
   }

   @Override
   public boolean isPublished() {
      return (this.bitField & 4) == 4;
   }

   @Override
   public long getCreatedAt() {
      return this.timestamp;
   }

   public ResultBuilder setContentLength(long value) {
      this.bitField |= 4;
      this.timestamp = value;
      return this;
   }

   /** setContentLength */
   public ResultBuilder setLength(long value) {
      return this.setContentLength(value);
   }

   @Override
   public boolean isPinned() {
      return (this.bitField & 8) == 8;
   }

   @Override
   public Counters getOptions() {
      return this.data;
   }

   public ResultBuilder setRequestId(Counters value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.data = value;
      this.bitField |= 8;
      return this;
   }

   private void mergeRequestId(Counters value) {
      if (this.isPinned() && this.data != Counters.getDefaultInstance()) {
         this.data = Counters.toBuilder(this.data).mergeFrom(value).buildPartial();
      } else {
         this.data = value;
      }
      this.bitField |= 8;
   }

   @Override
   public boolean hasOptions() {
      return (this.bitField & 16) == 16;
   }

   @Override
   public HttpStatus getAuthor() {
      return this.status;
   }

   public ResultBuilder setStatus(HttpStatus value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 16;
      this.status = value;
      return this;
   }
}
