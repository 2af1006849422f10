/*
 * Holds a list of ints as a protobuf-lite message and writes each one as its own field-1 int32
 * varint entry. The static parse methods each start a fresh IntListBuilder, run the input through
 * one of its one-letter methods and call buildParsed. getSerializedSize sums each value's varint
 * length plus one tag byte and caches the total. writeTo calls it first, so the list must not
 * change afterwards. The default instance receives an empty list in the static block.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class IntList extends GeneratedMessageLite implements AddressListOrBuilder {


	/**
	 * Only for the default instance; the flag is ignored and values stays null until the static
	 * block calls initFields.
	 */
	private IntList(boolean boo) {

	}

	private final static IntList	DEFAULT_INSTANCE	= new IntList(true);

	public static IntList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static IntList parseFrom(com.google.protobuf.CodedInputStream data) throws InvalidProtocolBufferException {
		return ((IntListBuilder) newBuilder().b(data)).buildParsed();
	}

	public static IntList parseFrom(com.google.protobuf.CodedInputStream data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().d(data, extensionRegistry)
				.buildParsed();
	}

	public static IntList parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return ((IntListBuilder) newBuilder().b(data)).buildParsed();
	}

	public static IntList parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((IntListBuilder) newBuilder().b(data, extensionRegistry))
				.buildParsed();
	}

	public static IntList parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return ((IntListBuilder) newBuilder().c(input)).buildParsed();
	}

	public static IntList parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((IntListBuilder) newBuilder().c(input, extensionRegistry))
				.buildParsed();
	}

	/**
	 * Returns null rather than throwing when builder.mergeDelimitedFrom(input) is false, so callers must check the
	 * result.
	 */
	public static IntList parseDelimitedFrom(InputStream input) throws IOException {
		IntListBuilder builder = newBuilder();
		if (builder.b(input)) {
			return builder.buildParsed();
		}
		else {
			return null;
		}
	}

	public static IntList parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		IntListBuilder builder = newBuilder();
		if (builder.a(input, extensionRegistry)) {
			return builder.buildParsed();
		}
		else {
			return null;
		}
	}

	public static IntList parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return ((IntListBuilder) newBuilder().b(data)).buildParsed();
	}

	public static IntList parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((IntListBuilder) newBuilder().b(data, extensionRegistry))
				.buildParsed();
	}

	public static IntListBuilder newBuilder() {
		return IntListBuilder.create();
	}

	public static IntListBuilder toBuilder(IntList value) {
		return newBuilder().a(value);
	}

	/**
	 * Builds an instance without assigning values here; the list must be set before writeTo,
	 * getSerializedSize or the getters are used.
	 */
	private IntList(
			final IntListBuilder builder) {
		super(builder);
	}

	List values;
	public static final int VALUES_FIELD_NUMBER = 1;
	/**
	 * -1 means not computed. The first size stays cached, so values must not change once getSerializedSize has
	 * run.
	 */
	private int memoizedSerializedSize = -1;
	private byte memoizedIsInitialized = -1;

	@Override
	public void writeTo(final CodedOutputStream output)
			throws IOException {
		int i;
		getSerializedSize();
		for (i = 0; i < values.size(); i++) {
			// Every element must be an Integer: the cast throws a ClassCastException for other
			// types, and unboxing a null throws a NullPointerException.
			output.writeInt32(1, (int)(Integer)values.get(i));
		}
	}

	@Override
	public int getSerializedSize() {
		final int serializedSize;
		serializedSize = this.memoizedSerializedSize;
		if (serializedSize != -1) {
			return serializedSize;
		}

		// varint size of each value plus a one-byte tag per value
		int size = 0;
		{
			int dataSize = 0;
			// Each value costs 1 to 5 bytes when non-negative and 10 bytes when negative, since
			// int32 varints sign-extend to 64 bits. For [1, 300, -1] this gives 1 + 2 + 10 = 13,
			// and the 3 tag bytes below make 16.
			for (int i = 0; i < values.size(); i++) {
				dataSize += CodedOutputStream
					.computeInt32SizeNoTag((int)(Integer)values.get(i));
			}
			size += dataSize;
			size += 1 * getItemList()
					.size();
		}

		this.memoizedSerializedSize = size;
		return size;
	}

	private void initFields() {
		values = Collections.emptyList();
	}

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = this.memoizedIsInitialized;
		final boolean isInitialized2;
		if (isInitialized != -1) {
			isInitialized2 = (isInitialized == 1) ? true : false;
		}
		else {
			// The only value ever stored is 1, so this always returns true.
			this.memoizedIsInitialized = 1;
			isInitialized2 = true;
		}
		return isInitialized2;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public int getItem(int index) {
		// Returns the int at index; an index outside 0 to getItemCount() - 1 fails as List.get
		// does.
		return ((Integer)values.get(index)).intValue();
	}

	@Override
	public List getItemList() {
		// Returns the stored list itself; the cached size holds only while the list is left
		// unchanged.
		return values;
	}

	@Override
	public IntList getDefaultInstanceForType() {
		return getDefaultInstance();
	}


	@Override
	public int getItemCount() {
		return values.size();
	}

	@Override
	public IntListBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public IntListBuilder toBuilder() {
		return toBuilder(this);
	}

	static {
		// Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
		// order; no other instance gets initFields.
		DEFAULT_INSTANCE.initFields();
	}
}
