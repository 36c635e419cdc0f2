package app.timed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NamedTimestamp extends
		GeneratedMessageLite<NamedTimestamp, NamedTimestamp.Builder> implements
		NamedTimestampOrBuilder {
	public static final int NAME_FIELD_NUMBER = 1;
	private static volatile Parser<NamedTimestamp> PARSER;
	public static final int READ_TIME_FIELD_NUMBER = 2;
	private static final NamedTimestamp DEFAULT_INSTANCE = new NamedTimestamp();
	private int bitField0_;
	private Timestamp readTime_;
	private String name_ = "";

	static {
		GeneratedMessageLite.registerDefaultInstance(NamedTimestamp.class, DEFAULT_INSTANCE);
	}

	public static Builder newBuilder() {
        return (((Builder) DEFAULT_INSTANCE.createBuilder()));
    }

	public static Builder newBuilderFrom(final NamedTimestamp messagetype) {
        final Builder builder2;
        builder2 = ((Builder) DEFAULT_INSTANCE.createBuilder(messagetype));
        return builder2;
    }

	public final static class Builder extends
			GeneratedMessageLite.Builder<NamedTimestamp, Builder> implements
			NamedTimestampOrBuilder {
		public Builder() {
			super(NamedTimestamp.defaultInstance());
		}

		@Override
		public Timestamp getReadTime() {
			return instance.getReadTime();
		}

		@Override
		public boolean hasReadTime() {
			return (instance.hasReadTime());
		}

		@Override
		public java.lang.String getName() {
			return instance.getName();
		}

		@Override
		public ByteString getNameBytes() {
			return instance.getNameBytes();
		}

		public Builder clearName() {
			copyOnWrite();
			NamedTimestamp.clearNameOf(instance);
			return (this);
		}

		public Builder clearReadTime() {
			copyOnWrite();
			NamedTimestamp.clearReadTimeOf(instance);
			return (this);
		}

		public Builder mergeReadTime(Timestamp value) {
			copyOnWrite();
			NamedTimestamp
					.mergeReadTimeOf(instance, value);
			return (this);
		}

		public Builder setName(String name) {
			copyOnWrite();
			NamedTimestamp.assignName(instance, name);
			return (this);
		}

		public Builder setNameBytes(ByteString messagetypeBytes) {
			copyOnWrite();
			NamedTimestamp.assignNameBytes(
					instance, messagetypeBytes);
			return (this);
		}

		public Builder setReadTime(Timestamp.Builder builderForValue) {
			copyOnWrite();
			NamedTimestamp.assignReadTime(
					instance, builderForValue.build());
			return (this);
		}

		public Builder setReadTime(Timestamp value) {
			copyOnWrite();
			NamedTimestamp.assignReadTime(
					instance, value);
			return (this);
		}
	}

	public static NamedTimestamp parseDelimitedFrom(final InputStream messagetypeBytes) throws IOException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, messagetypeBytes);
        return messagetype;
    }
	public static NamedTimestamp parseDelimitedFrom(final InputStream messagetypeBytes, final ExtensionRegistryLite messagetype2) throws IOException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, messagetypeBytes, messagetype2);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final ByteString messagetypeBytes) throws InvalidProtocolBufferException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBytes);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final ByteString messagetypeBytes, final ExtensionRegistryLite messagetype2) throws InvalidProtocolBufferException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBytes, messagetype2);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final CodedInputStream messagetype) throws IOException {
        NamedTimestamp messagetype2;
        messagetype2 = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetype);
        return messagetype2;
    }

	public static NamedTimestamp parseFrom(final CodedInputStream messagetypeBytes, final ExtensionRegistryLite messagetype2) throws IOException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBytes, messagetype2);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final InputStream messagetypeBytes) throws IOException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBytes);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final InputStream messagetypeBytes, final ExtensionRegistryLite messagetype2) throws IOException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBytes, messagetype2);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final ByteBuffer messagetypeBuffer) throws InvalidProtocolBufferException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBuffer);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final ByteBuffer messagetypeBuffer, final ExtensionRegistryLite messagetype2) throws InvalidProtocolBufferException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBuffer, messagetype2);
        return messagetype;
    }

	public static NamedTimestamp parseFrom(final byte[] messagetypeBuffer) throws InvalidProtocolBufferException {
        NamedTimestamp messagetypeBuffer2;
        messagetypeBuffer2 = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBuffer);
        return messagetypeBuffer2;
    }

	public static NamedTimestamp parseFrom(final byte[] messagetypeBuffer, final ExtensionRegistryLite messagetype2) throws InvalidProtocolBufferException {
        NamedTimestamp messagetype;
        messagetype = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, messagetypeBuffer, messagetype2);
        return messagetype;
    }

	private void clearName() {
		this.name_ = NamedTimestamp.getDefault().getName();
	}

	public static NamedTimestamp defaultInstance() {
        final NamedTimestamp messagetype;
        messagetype = NamedTimestamp.DEFAULT_INSTANCE;
        return messagetype;
    }

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object o, Object o2) {
		Parser<NamedTimestamp> parser;
		switch (dynamicMethod) {
		case NEW_MUTABLE_INSTANCE: {
			return (Object) new NamedTimestamp();
		}

		case NEW_BUILDER: {
			return (Object) new Builder();
		}

		case BUILD_MESSAGE_INFO: {
			return (Object) newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "name_", "readTime_"});
		}

		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}

		case GET_PARSER: {
			parser = PARSER;
			if (parser == null) {
				Class< NamedTimestamp > local = NamedTimestamp.class;
				synchronized (local) {
					parser = PARSER;
					if (parser == null) {
						parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						PARSER = parser;
					}

					return parser;
				}
			}
			return parser;
		}

		case GET_MEMOIZED_IS_INITIALIZED: {
			return (Object) Byte.valueOf((byte) 1);
		}

		case SET_MEMOIZED_IS_INITIALIZED: {
			return null;
		}
		}

		throw new UnsupportedOperationException();
	}

	// Static accessors through which the Builder mutates its wrapped instance.
	private static void assignName(NamedTimestamp namedTimestamp, String string) {
		namedTimestamp.setName(string);
	}
	private static void clearNameOf(NamedTimestamp namedTimestamp) {
		namedTimestamp.clearName();
	}
	private static void assignNameBytes(NamedTimestamp namedTimestamp, ByteString nameBytes) {
		namedTimestamp.setNameBytes(nameBytes);
	}
	private static void assignReadTime(NamedTimestamp namedTimestamp, Timestamp timestamp) {
		namedTimestamp.setReadTime(timestamp);
	}
	private static void mergeReadTimeOf(NamedTimestamp namedTimestamp, Timestamp timestamp) {
		namedTimestamp.mergeReadTime(timestamp);
	}
	private static void clearReadTimeOf(NamedTimestamp namedTimestamp) {
		namedTimestamp.clearReadTime();
	}

	public static Parser<NamedTimestamp> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setName(String value) {
		// throws on null
		value.getClass();
		this.name_ = value;
	}

	private void setNameBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		name_ = value.toStringUtf8();
	}

	public static NamedTimestamp getDefault() {
		return DEFAULT_INSTANCE;
	}

	private void setReadTime(Timestamp value) {
		// throws on null
		value.getClass();
		this.readTime_ = value;
		bitField0_ |= 1;
	}

	@Override
	public Timestamp getReadTime() {
		Timestamp readTime = this.readTime_;
		return readTime == null ? Timestamp.getDefaultInstance() : readTime;
	}

	@Override
	public boolean hasReadTime() {
		return (bitField0_ & 1) != 0;
	}

	@Override
	public String getName() {
		return name_;
	}

	@Override
	public ByteString getNameBytes() {
		return ByteString.copyFromUtf8(name_);
	}

	private void clearReadTime() {
		readTime_ = null;
		bitField0_ &= ~1;
	}

	private void mergeReadTime(Timestamp value) {
		// throws on null
		value.getClass();
		Timestamp current = this.readTime_;
		if (current != null && current != Timestamp.getDefaultInstance()) {
			this.readTime_ = Timestamp.newBuilder(this.readTime_).mergeFrom(value).buildPartial();
		} else {
			this.readTime_ = value;
		}
		bitField0_ |= 1;
	}
}
