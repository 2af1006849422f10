package com.zentarel.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds three optional fields. In bitField0, bits 0x1, 0x2 and 0x4 record the presence of time
 * (field 1), duration (field 2) and label (field 3).
 */
public final class Event extends go implements ChangeInfoOrBuilder {

	Event(GroupMembershipBuilder paramBuilder) {
		super(paramBuilder);
	}

	private Event(boolean paramBoolean) {
	}

	// Converts a cached string label to bytes once and keeps the bytes.
	private dx getLabelBytes() {
		// label may hold either a String or a dx at any time, so both readers must handle either
		// type.
		Object localObject = this.label;
		dx localByteString;
		if (localObject instanceof String) {
			localByteString = dx.a((String) localObject);
			this.label = localByteString;
		} else {
			localByteString = (dx) localObject;
		}
		return localByteString;
	}

	private final void initFields() {
		this.time = 0L;
		this.duration = 0L;
		// Defaults are set while no presence bit is set, so the default instance writes nothing.
		this.label = "";
	}

	public static GroupMembershipBuilder newBuilder() {
		return GroupMembershipBuilder.create();
	}

	public static GroupMembershipBuilder newBuilder(
			Event paramInfo) {
		return newBuilder().a(paramInfo);
	}

	public static Event getDefaultInstance() {
		return loaderDefaultInstance;
	}

	public static Event parseFrom(cf paramInput) throws fk {
		return ((GroupMembershipBuilder) newBuilder().b(paramInput)).buildParsed();
	}

	public static Event parseFrom(cf paramInput, fw paramRegistry) throws fk {
		return newBuilder().d(paramInput, paramRegistry)
				.buildParsed();
	}

	public static Event parseFrom(
			dx paramBlobCodec)
			throws fk {
		return ((GroupMembershipBuilder) newBuilder()
				.b(paramBlobCodec)).buildParsed();
	}

	public static Event parseFrom(
			dx paramBlobCodec, fw paramRegistry)
			throws fk {
		return ((GroupMembershipBuilder) newBuilder().b(
				paramBlobCodec, paramRegistry)).buildParsed();
	}

	public static Event parseFrom(
			InputStream paramInputStream) throws fk {
		return ((GroupMembershipBuilder) newBuilder().c(paramInputStream))
				.buildParsed();
	}

	public static Event parseFrom(
			InputStream paramInputStream, fw paramRegistry)
			throws fk {
		return ((GroupMembershipBuilder) newBuilder().c(paramInputStream,
				paramRegistry)).buildParsed();
	}

	public static Event parseFrom(byte[] paramArrayOfByte)
			throws fk {
		return ((GroupMembershipBuilder) newBuilder()
				.b(paramArrayOfByte)).buildParsed();
	}

	public static Event parseFrom(byte[] paramArrayOfByte,
			fw paramRegistry) throws fk {
		return ((GroupMembershipBuilder) newBuilder().b(paramArrayOfByte,
				paramRegistry)).buildParsed();
	}

	/**
	 * Returns null instead of a message when the builder's read reports false.
	 */
	public static Event parseDelimitedFrom(
			InputStream paramInputStream) throws IOException {
		GroupMembershipBuilder localBuilder = newBuilder();
		if (localBuilder.b(paramInputStream)) {
			return localBuilder.buildParsed();
		}
		return null;
	}

	public static Event parseDelimitedFrom(
			InputStream paramInputStream, fw paramRegistry)
			throws IOException {
		GroupMembershipBuilder localBuilder = newBuilder();
		if (localBuilder.a(paramInputStream, paramRegistry)) {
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

	/**
	 * When label holds bytes, they are decoded again on each call until the check below lets the
	 * String be kept.
	 */
	@Override
	public String getGroupSourceId() {
		Object localObject1 = this.label;
		if ((localObject1 instanceof String)) {
			return (String) localObject1;
		}
		dx localByteString = (dx) localObject1;
		String str = localByteString.e();
		// Only cache the decoded form when the bytes are valid UTF-8.
		if (com.a.a.eo.a(localByteString)) {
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

	/**
	 * Nothing is required, so only 1 is ever stored.
	 */
	@Override
	public final boolean i() {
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

	/**
	 * Fills the size cache first. Fields are then written in field-number order, each only when
	 * its presence bit is set.
	 */
	@Override
	public void a(br brWriter) throws IOException {
		b_();
		if ((0x1 & this.bitField0) == 1) {
			brWriter.b(1, this.time);
		}
		if ((0x2 & this.bitField0) == 2) {
			brWriter.b(2, this.duration);
		}
		if ((0x4 & this.bitField0) == 4) {
			brWriter.a(3, getLabelBytes());
		}
	}

	@Override
	public Event s() {
		return loaderDefaultInstance;
	}

	/**
	 * Only fields whose bit is set count toward the size, so with no bits set the size is 0. The
	 * result is cached, so fields must not change afterwards.
	 */
	@Override
	public int b_() {
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		i = 0;
		if ((0x1 & this.bitField0) == 1) {
			i += br.g(1, this.time);
		}
		if ((0x2 & this.bitField0) == 2) {
			i += br.g(2, this.duration);
		}
		if ((0x4 & this.bitField0) == 4) {
			i += br.c(3, getLabelBytes());
		}
		this.memoizedSerializedSize = i;
		return i;
	}

	@Override
	protected Object e_() {
		return super.e_();
	}

	@Override
	public GroupMembershipBuilder h_() {
		return newBuilder();
	}

	@Override
	public GroupMembershipBuilder g_() {
		return newBuilder(this);
	}

	int bitField0;
	public static final int TIME_FIELD_NUMBER = 1;
	long time;
	public static final int DURATION_FIELD_NUMBER = 2;
	long duration;
	public static final int LABEL_FIELD_NUMBER = 3;
	Object label;
	private byte memoizedIsInitialized = -1;
	private static final Event loaderDefaultInstance = new Event(
			true);
	private int memoizedSerializedSize = -1;

	static {
		loaderDefaultInstance.initFields();
	}
}
