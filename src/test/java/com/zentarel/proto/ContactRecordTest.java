package com.zentarel.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

/** The contact records of a backup archive (protos/contacts), as BackupServiceManager handles them. */
public class ContactRecordTest {

   private static PhoneNumber phone(String number, PhoneType type) {
      return PhoneNumber.newBuilder().setNumber(number).setType(type).build();
   }

   @Test
   public void contactsReadBackAsWritten() throws IOException {
      TypeDescriptor first = TypeDescriptor.newBuilder().setId(12).setAccountName("me@example.com")
            .setStarred(1).setLastTimeContacted(1700000000000L)
            .setPersonProfile(PersonProfile.newBuilder().setDisplayName("Ann Lee").setGivenName("Ann")
                  .setFamilyName("Lee").build())
            .addPhone(phone("5550100", PhoneType.CP_MOBILE)).addPhone(phone("5550101", PhoneType.CP_WORK))
            .addDevice(Device.newBuilder().setAddress("ann@example.com").setType(ContactType.CE_WORK).setRank(1).build())
            .addDevice(Device.newBuilder().setAddress("lee@example.com").build())
            .addProfile(Profile.newBuilder().setCity("Springfield").setType(AddressType.CA_WORK).build())
            .build();
      TypeDescriptor second = TypeDescriptor.newBuilder().setId(13)
            .addContactMessage(ContactMessage.newBuilder().setName("ann").setProtocol(ImProtocol.CI_PROTOCOL_CUSTOM)
                  .setCustomProtocol("chat").build())
            .build();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      first.writeDelimitedTo(out);
      second.writeDelimitedTo(out);

      InputStream in = new ByteArrayInputStream(out.toByteArray());
      TypeDescriptor read = TypeDescriptor.parseDelimitedFrom(in);
      assertEquals(first.toByteString(), read.toByteString());
      assertEquals("Ann Lee", read.getPersonProfile().getAccountId());
      assertEquals("5550101", read.getPhone(1).getNumber());
      assertEquals("ann@example.com", read.getDevice(0).getName());
      assertEquals("Springfield", read.getProfile(0).getName());
      TypeDescriptor readSecond = TypeDescriptor.parseDelimitedFrom(in);
      assertEquals(second.toByteString(), readSecond.toByteString());
      assertEquals(ImProtocol.CI_PROTOCOL_CUSTOM, readSecond.getContactMessage(0).getWebsite());
      assertNull(TypeDescriptor.parseDelimitedFrom(in));
   }

   /** A phone type this version does not know is dropped: the phone keeps its number. */
   @Test
   public void unknownPhoneTypeReadsBackAsDefault() throws IOException {
      byte[] data = TypeDescriptor.newBuilder().addPhone(phone("5550100", PhoneType.CP_MOBILE)).build().toByteArray();
      data[data.length - 1] = 99; // the phone's last field is its type, 2 (CP_MOBILE)
      PhoneNumber read = TypeDescriptor.parseFrom(data).getPhone(0);
      assertFalse(read.hasType());
      assertEquals(PhoneType.CP_HOME, read.getType());
      assertEquals("5550100", read.getNumber());
   }
}
