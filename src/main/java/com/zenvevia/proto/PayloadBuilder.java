package com.zenvevia.proto;

import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.gb;

/**
 * Builder of Payload: field 1 (data, bytes), optional.
 */
public final class PayloadBuilder extends gb<Payload, PayloadBuilder> implements PayloadOrBuilder {
   private int bitField;
   private dx data = dx.a;

   private PayloadBuilder() {
   }

   static PayloadBuilder create() {
      return new PayloadBuilder();
   }

   @Override
   public PayloadBuilder clear() {
      super.clear();
      this.data = dx.a;
      this.bitField = 0;
      return this;
   }

   @Override
   public PayloadBuilder clone() {
      return create().a(this.buildPartial());
   }

   @Override
   public Payload getDefaultInstanceForType() {
      return Payload.getDefaultInstance();
   }

   @Override
   public Payload D() {
      Payload result = this.buildPartial();
      if (!result.i()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Payload buildParsed() throws fk {
      return this.buildChecked();
   }

   @Override
   public Payload buildPartial() {
      Payload result = new Payload(this);
      result.data = this.data;
      result.bitField = this.bitField;
      return result;
   }

   @Override
   public PayloadBuilder mergeFrom(Payload other) {
      return this.a(other);
   }

   /** mergeFrom(Payload) */
   public PayloadBuilder a(Payload other) {
      if (other == Payload.getDefaultInstance()) {
         return this;
      }
      if (other.hasData()) {
         this.setData(other.getData());
      }
      return this;
   }

   @Override
   public PayloadBuilder d(cf input, fw registry) throws fk {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.bitField |= 1;
               this.data = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasData() {
      return (this.bitField & 1) == 1;
   }

   @Override
   public dx getData() {
      return this.data;
   }

   public PayloadBuilder setData(dx value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 1;
      this.data = value;
      return this;
   }
}
