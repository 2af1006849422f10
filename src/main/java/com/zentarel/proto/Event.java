/*
 * Holds an event made of two optional int64 values, time (field 1) and duration (field 2), and an
 * optional string label (field 3), with presence bits 0x1, 0x2 and 0x4 in bitField0. The parse
 * helpers create a fresh builder, call its mergeFrom or mergeDelimitedFrom with the input and
 * finish with buildParsed. label holds either a String or a ByteString and is switched between the
 * two lazily: writing and sizing convert it to bytes, and getGroupSourceId decodes it back.
 * Nothing is required, so isInitialized is always true, and the size is cached after the first
 * computation.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Event extends GeneratedMessageLite implements ChangeInfoOrBuilder {

	/**
	 * Called with a builder, which is passed to the superclass constructor.
	 */
	Event(GroupMembershipBuilder paramBuilder) {
		super(paramBuilder);
	}

	/**
	 * Only for the shared default instance; the argument is unused.
	 */
	private Event(boolean paramBoolean) {
	}

	// Converts a cached string label to bytes once and keeps the bytes.
	private ByteString getLabelBytes() {
		// label may hold either a String or a ByteString at any time, so both readers must handle either
		// type.
		Object localObject = this.label;
		ByteString localByteString;
		if (localObject instanceof String) {
			// Replaces the String with its UTF-8 bytes, so later writes and size calls skip the
			// encoding.
			localByteString = ByteString.copyFromUtf8((String) localObject);
			this.label = localByteString;
		} else {
			localByteString = (ByteString) localObject;
		}
		return localByteString;
	}

	private final void initFields() {
		// Sets the defaults 0, 0 and an empty label with no presence bits set, so the default
		// instance reports all three fields absent and getGroupSourceId returns the empty label.
		this.time = 0L;
		this.duration = 0L;
		this.label = "";
	}

	public static GroupMembershipBuilder newBuilder() {
		return GroupMembershipBuilder.create();
	}

	public static GroupMembershipBuilder newBuilder(
			Event paramInfo) {
		return newBuilder().mergeFrom(paramInfo);
	}

	public static Event getDefaultInstance() {
		return loaderDefaultInstance;
	}

	/**
	 * Declares IOException, which is wider than the InvalidProtocolBufferException of the
	 * byte-array and ByteString overloads.
	 */
	public static Event parseFrom(CodedInputStream paramInput) throws IOException {
		return newBuilder().mergeFrom(paramInput).buildParsed();
	}

	public static Event parseFrom(CodedInputStream paramInput, ExtensionRegistryLite paramRegistry) throws IOException {
		return newBuilder().mergeFrom(paramInput, paramRegistry)
				.buildParsed();
	}

	public static Event parseFrom(
			ByteString paramBlobCodec)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(paramBlobCodec).buildParsed();
	}

	public static Event parseFrom(
			ByteString paramBlobCodec, ExtensionRegistryLite paramRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(
				paramBlobCodec, paramRegistry).buildParsed();
	}

	public static Event parseFrom(
			InputStream paramInputStream) throws IOException {
		return newBuilder().mergeFrom(paramInputStream)
				.buildParsed();
	}

	public static Event parseFrom(
			InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
			throws IOException {
		return newBuilder().mergeFrom(paramInputStream,
				paramRegistry).buildParsed();
	}

	public static Event parseFrom(byte[] paramArrayOfByte)
			throws InvalidProtocolBufferException {
		return newBuilder()
				.mergeFrom(paramArrayOfByte).buildParsed();
	}

	public static Event parseFrom(byte[] paramArrayOfByte,
			ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(paramArrayOfByte,
				paramRegistry).buildParsed();
	}

	public static Event parseDelimitedFrom(
			InputStream paramInputStream) throws IOException {
		// Returns null when mergeDelimitedFrom returns false; otherwise returns the built message.
		GroupMembershipBuilder localBuilder = newBuilder();
		if (localBuilder.mergeDelimitedFrom(paramInputStream)) {
			return localBuilder.buildParsed();
		}
		return null;
	}

	public static Event parseDelimitedFrom(
			InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
			throws IOException {
		GroupMembershipBuilder localBuilder = newBuilder();
		if (localBuilder.mergeDelimitedFrom(paramInputStream, paramRegistry)) {
			return localBuilder.buildParsed();
		}
		return null;
	}

	/**
	 * Tests the presence bit of time (field 1), whose value getId returns.
	 */
	@Override
	public boolean hasId() {
		if ((0x1 & this.bitField0) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public long getId() {
		return this.time;
	}

	/**
	 * Tests bit 0x4, the presence bit of label (field 3), whose value getGroupSourceId returns.
	 */
	@Override
	public boolean hasGroupSourceId() {
		if ((0x4 & this.bitField0) == 4) {
			return true;
		}
		return false;
	}

	@Override
	public String getGroupSourceId() {
		Object localObject1 = this.label;
		if ((localObject1 instanceof String)) {
			return (String) localObject1;
		}
		ByteString localByteString = (ByteString) localObject1;
		// The string is returned in either case. Keeping the ByteString when it is not valid UTF-8
		// means later writes send the original bytes.
		String str = localByteString.toStringUtf8();
		// Only cache the decoded form when the bytes are valid UTF-8.
		if (com.google.protobuf.Internal.isValidUtf8(localByteString)) {
			this.label = str;
		}
		return str;
	}

	/**
	 * Tests bit 0x2, the presence bit of duration (field 2), whose value getGroupId returns.
	 */
	@Override
	public boolean hasGroupId() {
		if ((0x2 & this.bitField0) == 2) {
			return true;
		}
		return false;
	}

	@Override
	public long getGroupId() {
		return this.duration;
	}

	@Override
	public final boolean isInitialized() {
		// With no required fields, the first call caches 1.
		int i = this.memoizedIsInitialized;
		if (i != -1) {
			if (i == 1) {
				return true;
			}
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream brWriter) throws IOException {
		// Fills the size cache, which also converts a String label to bytes before it is written.
		getSerializedSize();
		if ((0x1 & this.bitField0) == 1) {
			brWriter.writeInt64(1, this.time);
		}
		if ((0x2 & this.bitField0) == 2) {
			brWriter.writeInt64(2, this.duration);
		}
		if ((0x4 & this.bitField0) == 4) {
			// The label goes out as a length-delimited bytes field, in the form getLabelBytes
			// provides.
			brWriter.writeBytes(3, getLabelBytes());
		}
	}

	@Override
	public Event getDefaultInstanceForType() {
		return loaderDefaultInstance;
	}

	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		// For time = 300 the field costs one tag byte plus a two-byte varint, 3 bytes in all. A
		// label abc costs a tag byte, one length byte and 3 data bytes, 5 in all. Negative int64
		// values take a ten-byte varint.
		i = 0;
		if ((0x1 & this.bitField0) == 1) {
			i += CodedOutputStream.computeInt64Size(1, this.time);
		}
		if ((0x2 & this.bitField0) == 2) {
			i += CodedOutputStream.computeInt64Size(2, this.duration);
		}
		if ((0x4 & this.bitField0) == 4) {
			i += CodedOutputStream.computeBytesSize(3, getLabelBytes());
		}
		this.memoizedSerializedSize = i;
		return i;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public GroupMembershipBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public GroupMembershipBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Bits 0x1, 0x2 and 0x4 mark time, duration and label as present.
	 */
	int bitField0;
	public static final int TIME_FIELD_NUMBER = 1;
	long time;
	public static final int DURATION_FIELD_NUMBER = 2;
	long duration;
	public static final int LABEL_FIELD_NUMBER = 3;
	/**
	 * Either a String or a ByteString; getLabelBytes and getGroupSourceId switch it between the
	 * two.
	 */
	Object label;
	private byte memoizedIsInitialized = -1;
	private static final Event loaderDefaultInstance = new Event(
			true);
	private int memoizedSerializedSize = -1;

	static {
		loaderDefaultInstance.initFields();
	}
}
