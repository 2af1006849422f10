/*
 * Holds a list of booleans as a protobuf-lite message and encodes each one as its own field-1
 * boolean entry. Every static parse method starts from a fresh BoolListBuilder, runs the input
 * through one of its one-letter methods and finishes with buildParsed. writeTo and
 * getSerializedSize both read the values list, and the size is cached on first use, so the list
 * must stay fixed once either has run. The shared default instance gets an empty list from the
 * static block at the end.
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

public final class BoolList extends GeneratedMessageLite implements FlagSetOrBuilder {


	/**
	 * Used only to make the default instance; the flag is ignored and values stays unset until
	 * initFields runs in the static block.
	 */
	private BoolList(boolean boo) {

	}

	/**
	 * Assigned before the static block at the bottom runs, because static initializers run in
	 * textual order, so initFields there sees a non-null instance.
	 */
	private final static BoolList	DEFAULT_INSTANCE	= new BoolList(true);

	public static BoolList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static BoolList parseFrom(com.google.protobuf.CodedInputStream data) throws InvalidProtocolBufferException {
		return ((BoolListBuilder) newBuilder().b(data)).buildParsed();
	}

	public static BoolList parseFrom(com.google.protobuf.CodedInputStream data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return newBuilder().d(data, extensionRegistry)
				.buildParsed();
	}

	public static BoolList parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return ((BoolListBuilder) newBuilder().b(data)).buildParsed();
	}

	public static BoolList parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((BoolListBuilder) newBuilder().b(data, extensionRegistry))
				.buildParsed();
	}

	public static BoolList parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return ((BoolListBuilder) newBuilder().c(input)).buildParsed();
	}

	public static BoolList parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((BoolListBuilder) newBuilder().c(input, extensionRegistry))
				.buildParsed();
	}

	/**
	 * Returns null rather than throwing when builder.mergeDelimitedFrom(input) yields false, so callers must check
	 * the result.
	 */
	public static BoolList parseDelimitedFrom(InputStream input) throws IOException {
		// A fresh builder per call, so nothing read by an earlier call carries over.
		BoolListBuilder builder = newBuilder();
		if (builder.b(input)) {
			return builder.buildParsed();
		}
		else {
			return null;
		}
	}

	public static BoolList parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		BoolListBuilder builder = newBuilder();
		if (builder.a(input, extensionRegistry)) {
			return builder.buildParsed();
		}
		else {
			return null;
		}
	}

	public static BoolList parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return ((BoolListBuilder) newBuilder().b(data)).buildParsed();
	}

	public static BoolList parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((BoolListBuilder) newBuilder().b(data, extensionRegistry))
				.buildParsed();
	}

	public static BoolListBuilder newBuilder() {
		return BoolListBuilder.create();
	}

	public static BoolListBuilder toBuilder(BoolList value) {
		return newBuilder().a(value);
	}

	/**
	 * Neither constructor assigns values, yet writeTo, getSerializedSize and every getter read it,
	 * so it must hold a list before any of them is called.
	 */
	private BoolList(
			final BoolListBuilder builder) {
		super(builder);
	}

	List values;
	public static final int VALUES_FIELD_NUMBER = 1;
	/**
	 * -1 means not yet computed. getSerializedSize() keeps the first result, so values must not change after
	 * that.
	 */
	private int memoizedSerializedSize = -1;
	/**
	 * Starts at -1; isInitialized sets it to 1, and nothing here stores any other value.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public void writeTo(final CodedOutputStream output)
			throws IOException {
		int i;
		// Called for its side effect of filling memoizedSerializedSize before any bytes go out.
		getSerializedSize();
		for (i = 0; i < values.size(); i++) {
			// Each element must be a Boolean: another type fails with a ClassCastException and a
			// null with a NullPointerException. Values go out in list order, one tag-1 entry per
			// element.
			output.writeBool(1, ((Boolean)values.get(i)).booleanValue());
		}
	}

	@Override
	public int getSerializedSize() {
		final int serializedSize;
		serializedSize = this.memoizedSerializedSize;
		if (serializedSize != -1) {
			return serializedSize;
		}

		// one byte per value plus a one-byte tag per value
		int size = 0;
		{
			int dataSize = 0;
			// For example, three flags give dataSize 3 here and another 3 for the tags below, so 6
			// bytes in all.
			dataSize += 1 * getFlagList()
					.size();
			size += dataSize;
		}
		size += 1 * getFlagList().size();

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
		// Always ends up true, since the only value ever stored is 1.
		if (isInitialized != -1) {
			isInitialized2 = (isInitialized == 1) ? true : false;
		}
		else {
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
	public boolean hasFlag(int index) {
		// Returns the boolean stored at index, not a presence flag; an index outside 0 to
		// getFlagCount() - 1 fails as List.get does.
		return ((Boolean)values.get(index)).booleanValue();
	}

	@Override
	public List getFlagList() {
		// Hands out the stored list itself, so the cached size stays right only while nobody
		// modifies it.
		return values;
	}

	@Override
	public BoolList getDefaultInstanceForType() {
		return getDefaultInstance();
	}


	@Override
	public int getFlagCount() {
		return values.size();
	}

	@Override
	public BoolListBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public BoolListBuilder toBuilder() {
		return toBuilder(this);
	}

	static {
		// Only the default instance is given the empty list; instances made from a builder never
		// pass through initFields.
		DEFAULT_INSTANCE.initFields();
	}
}
