package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Response: field 1 (the ErrorCode, required), field 2 (the message) and field 3 (the
 * detail), both optional strings.
 */
public final class ResponseBuilder extends MessageBuilder<Response, ResponseBuilder> implements ResponseOrBuilder {
   private int bitField;
   private ErrorCode code = ErrorCode.OK;
   private Object message = "";
   private Object detail = "";

   private ResponseBuilder() {
   }

   static ResponseBuilder create() {
      return new ResponseBuilder();
   }

   @Override
   public ResponseBuilder clear() {
      super.clear();
      this.code = ErrorCode.OK;
      this.message = "";
      this.detail = "";
      this.bitField = 0;
      return this;
   }

   @Override
   public ResponseBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Response getDefaultInstanceForType() {
      return Response.getDefaultInstance();
   }

   @Override
   public Response build() {
      Response result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Response buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Response buildPartial() {
      Response result = new Response(this);
      result.code = this.code;
      result.message = this.message;
      result.detail = this.detail;
      result.bitField = this.bitField;
      return result;
   }

   @Override
   public ResponseBuilder mergeFrom(Response other) {
      if (other == Response.getDefaultInstance()) {
         return this;
      }
      if (other.hasCode()) {
         this.setErrorCode(other.getCode());
      }
      if (other.hasMessage()) {
         this.setMessage(other.getMessage());
      }
      if (other.hasDetail()) {
         this.bitField |= 4;
         this.detail = other.getDetail();
      }
      return this;
   }

   @Override
   public ResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               ErrorCode value = ErrorCode.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField |= 1;
                  this.code = value;
               }
               break;
            }
            case 18:
               this.bitField |= 2;
               this.message = input.readBytes();
               break;
            case 26:
               this.bitField |= 4;
               this.detail = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasCode() {
      return (this.bitField & 1) == 1;
   }

   @Override
   public ErrorCode getCode() {
      return this.code;
   }

   public ResponseBuilder setErrorCode(ErrorCode value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 1;
      this.code = value;
      return this;
   }

   @Override
   public boolean hasMessage() {
      return (this.bitField & 2) == 2;
   }

   @Override
   public String getMessage() {
      Object value = this.message;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.message = text;
      return text;
   }

   public ResponseBuilder setMessage(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 2;
      this.message = value;
      return this;
   }

   @Override
   public boolean hasDetail() {
      return (this.bitField & 4) == 4;
   }

   @Override
   public String getDetail() {
      Object value = this.detail;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.detail = text;
      return text;
   }
}
