package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of TypeDescriptor, the contact record (a raw contact with its data rows). Fields: 1
 * id, 2 account name, 3 account type, 4 source id, 5 starred, 6 last time contacted, 7 times
 * contacted, 8 custom ringtone, 9 send to voicemail, 10 dirty (read as getLimit), 11 the
 * structured name (PersonProfile); repeated: 12 postal addresses (Profile), 13 e-mails (Device),
 * 14 events (ContactEvent), 15 group memberships (Event), 16 IMs (ContactMessage), 17 nicknames
 * (Session), 18 notes (TaggedValue), 19 organizations (Company), 20 phones (PhoneNumber), 21
 * photos (Token), 22 relations (ContactRelation), 23 websites (Link).
 *
 * Bits 0x1 to 0x400 of bitField0_ mark fields 1 to 11 as set, as in the message; bit 1 << (n - 1)
 * of a repeated field n marks its list as this builder's own copy, which it may change in place.
 */
public final class ContactBuilder2 extends MessageBuilder<TypeDescriptor, ContactBuilder2>
      implements ContactListOrBuilder {
   private int bitField0_;
   private long version;
   private Object title = "";
   private Object namespace = "";
   private Object location = "";
   private int mode;
   private long size;
   private int level;
   private Object note = "";
   private int rank;
   private int count;
   private PersonProfile options = PersonProfile.getDefaultInstance();
   private List<Profile> fieldList = Collections.emptyList();
   private List<Device> nestedTypeList = Collections.emptyList();
   private List<ContactEvent> enumTypeList = Collections.emptyList();
   private List<Event> extensionRangeList = Collections.emptyList();
   private List<ContactMessage> extensionList = Collections.emptyList();
   private List<Session> serviceList = Collections.emptyList();
   private List<TaggedValue> methodList = Collections.emptyList();
   private List<Company> oneofList = Collections.emptyList();
   private List<PhoneNumber> annotationList = Collections.emptyList();
   private List<Token> reservedRangeList = Collections.emptyList();
   private List<ContactRelation> reservedNameList = Collections.emptyList();
   private List<Link> declarationList = Collections.emptyList();

   private ContactBuilder2() {
   }

   /** create */
   static ContactBuilder2 create() {
      return new ContactBuilder2();
   }

   @Override
   public ContactBuilder2 clear() {
      super.clear();
      this.version = 0L;
      this.title = "";
      this.namespace = "";
      this.location = "";
      this.mode = 0;
      this.size = 0L;
      this.level = 0;
      this.note = "";
      this.rank = 0;
      this.count = 0;
      this.options = PersonProfile.getDefaultInstance();
      this.fieldList = Collections.emptyList();
      this.nestedTypeList = Collections.emptyList();
      this.enumTypeList = Collections.emptyList();
      this.extensionRangeList = Collections.emptyList();
      this.extensionList = Collections.emptyList();
      this.serviceList = Collections.emptyList();
      this.methodList = Collections.emptyList();
      this.oneofList = Collections.emptyList();
      this.annotationList = Collections.emptyList();
      this.reservedRangeList = Collections.emptyList();
      this.reservedNameList = Collections.emptyList();
      this.declarationList = Collections.emptyList();
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public ContactBuilder2 clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public TypeDescriptor getDefaultInstanceForType() {
      return TypeDescriptor.getDefaultInstance();
   }

   @Override
   public TypeDescriptor build() {
      TypeDescriptor result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   TypeDescriptor buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public TypeDescriptor buildPartial() {
      TypeDescriptor result = new TypeDescriptor(this);
      result.version = this.version;
      result.title = this.title;
      result.namespace = this.namespace;
      result.location = this.location;
      result.mode = this.mode;
      result.size = this.size;
      result.level = this.level;
      result.note = this.note;
      result.rank = this.rank;
      result.count = this.count;
      result.options = this.options;
      if ((this.bitField0_ & 0x800) == 0x800) {
         this.fieldList = Collections.unmodifiableList(this.fieldList);
         this.bitField0_ &= ~0x800;
      }
      result.fieldList = this.fieldList;
      if ((this.bitField0_ & 0x1000) == 0x1000) {
         this.nestedTypeList = Collections.unmodifiableList(this.nestedTypeList);
         this.bitField0_ &= ~0x1000;
      }
      result.nestedTypeList = this.nestedTypeList;
      if ((this.bitField0_ & 0x2000) == 0x2000) {
         this.enumTypeList = Collections.unmodifiableList(this.enumTypeList);
         this.bitField0_ &= ~0x2000;
      }
      result.enumTypeList = this.enumTypeList;
      if ((this.bitField0_ & 0x4000) == 0x4000) {
         this.extensionRangeList = Collections.unmodifiableList(this.extensionRangeList);
         this.bitField0_ &= ~0x4000;
      }
      result.extensionRangeList = this.extensionRangeList;
      if ((this.bitField0_ & 0x8000) == 0x8000) {
         this.extensionList = Collections.unmodifiableList(this.extensionList);
         this.bitField0_ &= ~0x8000;
      }
      result.extensionList = this.extensionList;
      if ((this.bitField0_ & 0x10000) == 0x10000) {
         this.serviceList = Collections.unmodifiableList(this.serviceList);
         this.bitField0_ &= ~0x10000;
      }
      result.serviceList = this.serviceList;
      if ((this.bitField0_ & 0x20000) == 0x20000) {
         this.methodList = Collections.unmodifiableList(this.methodList);
         this.bitField0_ &= ~0x20000;
      }
      result.methodList = this.methodList;
      if ((this.bitField0_ & 0x40000) == 0x40000) {
         this.oneofList = Collections.unmodifiableList(this.oneofList);
         this.bitField0_ &= ~0x40000;
      }
      result.oneofList = this.oneofList;
      if ((this.bitField0_ & 0x80000) == 0x80000) {
         this.annotationList = Collections.unmodifiableList(this.annotationList);
         this.bitField0_ &= ~0x80000;
      }
      result.annotationList = this.annotationList;
      if ((this.bitField0_ & 0x100000) == 0x100000) {
         this.reservedRangeList = Collections.unmodifiableList(this.reservedRangeList);
         this.bitField0_ &= ~0x100000;
      }
      result.reservedRangeList = this.reservedRangeList;
      if ((this.bitField0_ & 0x200000) == 0x200000) {
         this.reservedNameList = Collections.unmodifiableList(this.reservedNameList);
         this.bitField0_ &= ~0x200000;
      }
      result.reservedNameList = this.reservedNameList;
      if ((this.bitField0_ & 0x400000) == 0x400000) {
         this.declarationList = Collections.unmodifiableList(this.declarationList);
         this.bitField0_ &= ~0x400000;
      }
      result.declarationList = this.declarationList;
      result.presenceBits = this.bitField0_ & 0x7ff;
      return result;
   }

   @Override
   public ContactBuilder2 mergeFrom(TypeDescriptor other) {
      if (other == TypeDescriptor.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasAccountName()) {
         this.setAccountName(other.getAccountName());
      }
      if (other.hasAccountType()) {
         this.setAccountType(other.getAccountType());
      }
      if (other.hasSourceId()) {
         this.setSourceId(other.getSourceId());
      }
      if (other.hasStarred()) {
         this.setStarred(other.getStarred());
      }
      if (other.hasLastTimeContacted()) {
         this.setLastTimeContacted(other.getLastTimeContacted());
      }
      if (other.hasTimesContacted()) {
         this.setTimesContacted(other.getTimesContacted());
      }
      if (other.hasCustomRingtone()) {
         this.setCustomRingtone(other.getCustomRingtone());
      }
      if (other.hasSendToVoicemail()) {
         this.setSendToVoicemail(other.getSendToVoicemail());
      }
      if (other.hasLimit()) {
         this.setDirty(other.getLimit());
      }
      if (other.hasPersonProfile()) {
         this.mergePersonProfile(other.getPersonProfile());
      }
      if (!other.getProfileList().isEmpty()) {
         if (this.fieldList.isEmpty()) {
            this.fieldList = other.getProfileList();
            this.bitField0_ &= ~0x800;
         } else {
            this.ensureProfileIsMutable();
            this.fieldList.addAll(other.getProfileList());
         }
      }
      if (!other.getDeviceList().isEmpty()) {
         if (this.nestedTypeList.isEmpty()) {
            this.nestedTypeList = other.getDeviceList();
            this.bitField0_ &= ~0x1000;
         } else {
            this.ensureDeviceIsMutable();
            this.nestedTypeList.addAll(other.getDeviceList());
         }
      }
      if (!other.getContactEventList().isEmpty()) {
         if (this.enumTypeList.isEmpty()) {
            this.enumTypeList = other.getContactEventList();
            this.bitField0_ &= ~0x2000;
         } else {
            this.ensureContactEventIsMutable();
            this.enumTypeList.addAll(other.getContactEventList());
         }
      }
      if (!other.getEventList().isEmpty()) {
         if (this.extensionRangeList.isEmpty()) {
            this.extensionRangeList = other.getEventList();
            this.bitField0_ &= ~0x4000;
         } else {
            this.ensureEventIsMutable();
            this.extensionRangeList.addAll(other.getEventList());
         }
      }
      if (!other.getContactMessageList().isEmpty()) {
         if (this.extensionList.isEmpty()) {
            this.extensionList = other.getContactMessageList();
            this.bitField0_ &= ~0x8000;
         } else {
            this.ensureContactMessageIsMutable();
            this.extensionList.addAll(other.getContactMessageList());
         }
      }
      if (!other.getSessionList().isEmpty()) {
         if (this.serviceList.isEmpty()) {
            this.serviceList = other.getSessionList();
            this.bitField0_ &= ~0x10000;
         } else {
            this.ensureSessionIsMutable();
            this.serviceList.addAll(other.getSessionList());
         }
      }
      if (!other.getTaggedValueList().isEmpty()) {
         if (this.methodList.isEmpty()) {
            this.methodList = other.getTaggedValueList();
            this.bitField0_ &= ~0x20000;
         } else {
            this.ensureTaggedValueIsMutable();
            this.methodList.addAll(other.getTaggedValueList());
         }
      }
      if (!other.getCompanyList().isEmpty()) {
         if (this.oneofList.isEmpty()) {
            this.oneofList = other.getCompanyList();
            this.bitField0_ &= ~0x40000;
         } else {
            this.ensureCompanyIsMutable();
            this.oneofList.addAll(other.getCompanyList());
         }
      }
      if (!other.getPhoneList().isEmpty()) {
         if (this.annotationList.isEmpty()) {
            this.annotationList = other.getPhoneList();
            this.bitField0_ &= ~0x80000;
         } else {
            this.ensurePhoneIsMutable();
            this.annotationList.addAll(other.getPhoneList());
         }
      }
      if (!other.getTokenList().isEmpty()) {
         if (this.reservedRangeList.isEmpty()) {
            this.reservedRangeList = other.getTokenList();
            this.bitField0_ &= ~0x100000;
         } else {
            this.ensureTokenIsMutable();
            this.reservedRangeList.addAll(other.getTokenList());
         }
      }
      if (!other.getContactRelationList().isEmpty()) {
         if (this.reservedNameList.isEmpty()) {
            this.reservedNameList = other.getContactRelationList();
            this.bitField0_ &= ~0x200000;
         } else {
            this.ensureContactRelationIsMutable();
            this.reservedNameList.addAll(other.getContactRelationList());
         }
      }
      if (!other.getLinkList().isEmpty()) {
         if (this.declarationList.isEmpty()) {
            this.declarationList = other.getLinkList();
            this.bitField0_ &= ~0x400000;
         } else {
            this.ensureLinkIsMutable();
            this.declarationList.addAll(other.getLinkList());
         }
      }
      return this;
   }

   @Override
   public ContactBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.version = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.title = input.readBytes();
               break;
            case 26:
               this.bitField0_ |= 0x4;
               this.namespace = input.readBytes();
               break;
            case 34:
               this.bitField0_ |= 0x8;
               this.location = input.readBytes();
               break;
            case 40:
               this.bitField0_ |= 0x10;
               this.mode = input.readInt32();
               break;
            case 48:
               this.bitField0_ |= 0x20;
               this.size = input.readInt64();
               break;
            case 56:
               this.bitField0_ |= 0x40;
               this.level = input.readInt32();
               break;
            case 66:
               this.bitField0_ |= 0x80;
               this.note = input.readBytes();
               break;
            case 72:
               this.bitField0_ |= 0x100;
               this.rank = input.readInt32();
               break;
            case 80:
               this.bitField0_ |= 0x200;
               this.count = input.readInt32();
               break;
            case 90: {
               NameBuilder2 subBuilder = PersonProfile.newBuilder();
               input.readMessage(subBuilder, registry);
               this.mergePersonProfile(subBuilder.buildPartial());
               break;
            }
            case 98: {
               InstantMessengerBuilder subBuilder = Profile.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addProfile(subBuilder.buildPartial());
               break;
            }
            case 106: {
               EmailBuilder subBuilder = Device.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addDevice(subBuilder.buildPartial());
               break;
            }
            case 114: {
               EventBuilder subBuilder = ContactEvent.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addContactEvent(subBuilder.buildPartial());
               break;
            }
            case 122: {
               GroupMembershipBuilder subBuilder = Event.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addEvent(subBuilder.buildPartial());
               break;
            }
            case 130: {
               ContactBuilder subBuilder = ContactMessage.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addContactMessage(subBuilder.buildPartial());
               break;
            }
            case 138: {
               NicknameBuilder subBuilder = Session.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addSession(subBuilder.buildPartial());
               break;
            }
            case 146: {
               NoteBuilder subBuilder = TaggedValue.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addTaggedValue(subBuilder.buildPartial());
               break;
            }
            case 154: {
               OrganizationBuilder subBuilder = Company.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addCompany(subBuilder.buildPartial());
               break;
            }
            case 162: {
               PhoneBuilder subBuilder = PhoneNumber.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addPhone(subBuilder.buildPartial());
               break;
            }
            case 170: {
               PhotoBuilder subBuilder = Token.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addToken(subBuilder.buildPartial());
               break;
            }
            case 178: {
               ContactRelationBuilder subBuilder = ContactRelation.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addContactRelation(subBuilder.buildPartial());
               break;
            }
            case 186: {
               WebsiteBuilder subBuilder = Link.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addLink(subBuilder.buildPartial());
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
   public boolean hasId() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getId() {
      return this.version;
   }

   public ContactBuilder2 setId(long value) {
      this.bitField0_ |= 0x1;
      this.version = value;
      return this;
   }

   @Override
   public boolean hasAccountName() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getAccountName() {
      Object value = this.title;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.title = text;
      return text;
   }

   public ContactBuilder2 setAccountName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.title = value;
      return this;
   }

   @Override
   public boolean hasAccountType() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public String getAccountType() {
      Object value = this.namespace;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.namespace = text;
      return text;
   }

   public ContactBuilder2 setAccountType(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.namespace = value;
      return this;
   }

   @Override
   public boolean hasSourceId() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getSourceId() {
      Object value = this.location;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.location = text;
      return text;
   }

   public ContactBuilder2 setSourceId(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.location = value;
      return this;
   }

   @Override
   public boolean hasStarred() {
      return (this.bitField0_ & 0x10) == 0x10;
   }

   @Override
   public int getStarred() {
      return this.mode;
   }

   public ContactBuilder2 setStarred(int value) {
      this.bitField0_ |= 0x10;
      this.mode = value;
      return this;
   }

   @Override
   public boolean hasLastTimeContacted() {
      return (this.bitField0_ & 0x20) == 0x20;
   }

   @Override
   public long getLastTimeContacted() {
      return this.size;
   }

   public ContactBuilder2 setLastTimeContacted(long value) {
      this.bitField0_ |= 0x20;
      this.size = value;
      return this;
   }

   @Override
   public boolean hasTimesContacted() {
      return (this.bitField0_ & 0x40) == 0x40;
   }

   @Override
   public int getTimesContacted() {
      return this.level;
   }

   public ContactBuilder2 setTimesContacted(int value) {
      this.bitField0_ |= 0x40;
      this.level = value;
      return this;
   }

   @Override
   public boolean hasCustomRingtone() {
      return (this.bitField0_ & 0x80) == 0x80;
   }

   @Override
   public String getCustomRingtone() {
      Object value = this.note;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.note = text;
      return text;
   }

   public ContactBuilder2 setCustomRingtone(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x80;
      this.note = value;
      return this;
   }

   @Override
   public boolean hasSendToVoicemail() {
      return (this.bitField0_ & 0x100) == 0x100;
   }

   @Override
   public int getSendToVoicemail() {
      return this.rank;
   }

   public ContactBuilder2 setSendToVoicemail(int value) {
      this.bitField0_ |= 0x100;
      this.rank = value;
      return this;
   }

   @Override
   public boolean hasLimit() {
      return (this.bitField0_ & 0x200) == 0x200;
   }

   @Override
   public int getLimit() {
      return this.count;
   }

   public ContactBuilder2 setDirty(int value) {
      this.bitField0_ |= 0x200;
      this.count = value;
      return this;
   }

   @Override
   public boolean hasPersonProfile() {
      return (this.bitField0_ & 0x400) == 0x400;
   }

   @Override
   public PersonProfile getPersonProfile() {
      return this.options;
   }

   public ContactBuilder2 setPersonProfile(PersonProfile value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x400;
      this.options = value;
      return this;
   }

   private void mergePersonProfile(PersonProfile value) {
      if ((this.bitField0_ & 0x400) == 0x400 && this.options != PersonProfile.getDefaultInstance()) {
         value = PersonProfile.toBuilder(this.options).mergeFrom(value).buildPartial();
      }
      this.options = value;
      this.bitField0_ |= 0x400;
   }

   private void ensureProfileIsMutable() {
      if ((this.bitField0_ & 0x800) != 0x800) {
         this.fieldList = new ArrayList<Profile>(this.fieldList);
         this.bitField0_ |= 0x800;
      }
   }

   @Override
   public List getProfileList() {
      return Collections.unmodifiableList(this.fieldList);
   }

   @Override
   public int getProfileCount() {
      return this.fieldList.size();
   }

   @Override
   public Profile getProfile(int index) {
      return this.fieldList.get(index);
   }

   public ContactBuilder2 addProfile(Profile value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureProfileIsMutable();
      this.fieldList.add(value);
      return this;
   }

   private void ensureDeviceIsMutable() {
      if ((this.bitField0_ & 0x1000) != 0x1000) {
         this.nestedTypeList = new ArrayList<Device>(this.nestedTypeList);
         this.bitField0_ |= 0x1000;
      }
   }

   @Override
   public List getDeviceList() {
      return Collections.unmodifiableList(this.nestedTypeList);
   }

   @Override
   public int getDeviceCount() {
      return this.nestedTypeList.size();
   }

   @Override
   public Device getDevice(int index) {
      return this.nestedTypeList.get(index);
   }

   public ContactBuilder2 addDevice(Device value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureDeviceIsMutable();
      this.nestedTypeList.add(value);
      return this;
   }

   private void ensureContactEventIsMutable() {
      if ((this.bitField0_ & 0x2000) != 0x2000) {
         this.enumTypeList = new ArrayList<ContactEvent>(this.enumTypeList);
         this.bitField0_ |= 0x2000;
      }
   }

   @Override
   public List getContactEventList() {
      return Collections.unmodifiableList(this.enumTypeList);
   }

   @Override
   public int getContactEventCount() {
      return this.enumTypeList.size();
   }

   @Override
   public ContactEvent getContactEvent(int index) {
      return this.enumTypeList.get(index);
   }

   public ContactBuilder2 addContactEvent(ContactEvent value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureContactEventIsMutable();
      this.enumTypeList.add(value);
      return this;
   }

   private void ensureEventIsMutable() {
      if ((this.bitField0_ & 0x4000) != 0x4000) {
         this.extensionRangeList = new ArrayList<Event>(this.extensionRangeList);
         this.bitField0_ |= 0x4000;
      }
   }

   @Override
   public List getEventList() {
      return Collections.unmodifiableList(this.extensionRangeList);
   }

   @Override
   public int getEventCount() {
      return this.extensionRangeList.size();
   }

   @Override
   public Event getEvent(int index) {
      return this.extensionRangeList.get(index);
   }

   public ContactBuilder2 addEvent(Event value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureEventIsMutable();
      this.extensionRangeList.add(value);
      return this;
   }

   public ContactBuilder2 clearEvent() {
      this.extensionRangeList = Collections.emptyList();
      this.bitField0_ &= ~0x4000;
      return this;
   }

   private void ensureContactMessageIsMutable() {
      if ((this.bitField0_ & 0x8000) != 0x8000) {
         this.extensionList = new ArrayList<ContactMessage>(this.extensionList);
         this.bitField0_ |= 0x8000;
      }
   }

   @Override
   public List getContactMessageList() {
      return Collections.unmodifiableList(this.extensionList);
   }

   @Override
   public int getContactMessageCount() {
      return this.extensionList.size();
   }

   @Override
   public ContactMessage getContactMessage(int index) {
      return this.extensionList.get(index);
   }

   public ContactBuilder2 addContactMessage(ContactMessage value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureContactMessageIsMutable();
      this.extensionList.add(value);
      return this;
   }

   private void ensureSessionIsMutable() {
      if ((this.bitField0_ & 0x10000) != 0x10000) {
         this.serviceList = new ArrayList<Session>(this.serviceList);
         this.bitField0_ |= 0x10000;
      }
   }

   @Override
   public List getSessionList() {
      return Collections.unmodifiableList(this.serviceList);
   }

   @Override
   public int getSessionCount() {
      return this.serviceList.size();
   }

   @Override
   public Session getSession(int index) {
      return this.serviceList.get(index);
   }

   public ContactBuilder2 addSession(Session value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureSessionIsMutable();
      this.serviceList.add(value);
      return this;
   }

   private void ensureTaggedValueIsMutable() {
      if ((this.bitField0_ & 0x20000) != 0x20000) {
         this.methodList = new ArrayList<TaggedValue>(this.methodList);
         this.bitField0_ |= 0x20000;
      }
   }

   @Override
   public List getTaggedValueList() {
      return Collections.unmodifiableList(this.methodList);
   }

   @Override
   public int getTaggedValueCount() {
      return this.methodList.size();
   }

   @Override
   public TaggedValue getTaggedValue(int index) {
      return this.methodList.get(index);
   }

   public ContactBuilder2 addTaggedValue(TaggedValue value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureTaggedValueIsMutable();
      this.methodList.add(value);
      return this;
   }

   private void ensureCompanyIsMutable() {
      if ((this.bitField0_ & 0x40000) != 0x40000) {
         this.oneofList = new ArrayList<Company>(this.oneofList);
         this.bitField0_ |= 0x40000;
      }
   }

   @Override
   public List getCompanyList() {
      return Collections.unmodifiableList(this.oneofList);
   }

   @Override
   public int getCompanyCount() {
      return this.oneofList.size();
   }

   @Override
   public Company getCompany(int index) {
      return this.oneofList.get(index);
   }

   public ContactBuilder2 addCompany(Company value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureCompanyIsMutable();
      this.oneofList.add(value);
      return this;
   }

   private void ensurePhoneIsMutable() {
      if ((this.bitField0_ & 0x80000) != 0x80000) {
         this.annotationList = new ArrayList<PhoneNumber>(this.annotationList);
         this.bitField0_ |= 0x80000;
      }
   }

   @Override
   public List getPhoneList() {
      return Collections.unmodifiableList(this.annotationList);
   }

   @Override
   public int getPhoneCount() {
      return this.annotationList.size();
   }

   @Override
   public PhoneNumber getPhone(int index) {
      return this.annotationList.get(index);
   }

   public ContactBuilder2 addPhone(PhoneNumber value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensurePhoneIsMutable();
      this.annotationList.add(value);
      return this;
   }

   private void ensureTokenIsMutable() {
      if ((this.bitField0_ & 0x100000) != 0x100000) {
         this.reservedRangeList = new ArrayList<Token>(this.reservedRangeList);
         this.bitField0_ |= 0x100000;
      }
   }

   @Override
   public List getTokenList() {
      return Collections.unmodifiableList(this.reservedRangeList);
   }

   @Override
   public int getTokenCount() {
      return this.reservedRangeList.size();
   }

   @Override
   public Token getToken(int index) {
      return this.reservedRangeList.get(index);
   }

   public ContactBuilder2 addToken(Token value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureTokenIsMutable();
      this.reservedRangeList.add(value);
      return this;
   }

   private void ensureContactRelationIsMutable() {
      if ((this.bitField0_ & 0x200000) != 0x200000) {
         this.reservedNameList = new ArrayList<ContactRelation>(this.reservedNameList);
         this.bitField0_ |= 0x200000;
      }
   }

   @Override
   public List getContactRelationList() {
      return Collections.unmodifiableList(this.reservedNameList);
   }

   @Override
   public int getContactRelationCount() {
      return this.reservedNameList.size();
   }

   @Override
   public ContactRelation getContactRelation(int index) {
      return this.reservedNameList.get(index);
   }

   public ContactBuilder2 addContactRelation(ContactRelation value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureContactRelationIsMutable();
      this.reservedNameList.add(value);
      return this;
   }

   private void ensureLinkIsMutable() {
      if ((this.bitField0_ & 0x400000) != 0x400000) {
         this.declarationList = new ArrayList<Link>(this.declarationList);
         this.bitField0_ |= 0x400000;
      }
   }

   @Override
   public List getLinkList() {
      return Collections.unmodifiableList(this.declarationList);
   }

   @Override
   public int getLinkCount() {
      return this.declarationList.size();
   }

   @Override
   public Link getLink(int index) {
      return this.declarationList.get(index);
   }

   public ContactBuilder2 addLink(Link value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureLinkIsMutable();
      this.declarationList.add(value);
      return this;
   }
}
