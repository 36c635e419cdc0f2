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
        return DEFAULT_INSTANCE.createBuilder();
    }

	public static Builder newBuilderFrom(NamedTimestamp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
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
			return instance.hasReadTime();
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
			return this;
		}

		public Builder clearReadTime() {
			copyOnWrite();
			NamedTimestamp.clearReadTimeOf(instance);
			return this;
		}

		public Builder mergeReadTime(Timestamp value) {
			copyOnWrite();
			NamedTimestamp
					.mergeReadTimeOf(instance, value);
			return this;
		}

		public Builder setName(String name) {
			copyOnWrite();
			NamedTimestamp.assignName(instance, name);
			return this;
		}

		public Builder setNameBytes(ByteString value) {
			copyOnWrite();
			NamedTimestamp.assignNameBytes(
					instance, value);
			return this;
		}

		public Builder setReadTime(Timestamp.Builder builderForValue) {
			copyOnWrite();
			NamedTimestamp.assignReadTime(
					instance, builderForValue.build());
			return this;
		}

		public Builder setReadTime(Timestamp value) {
			copyOnWrite();
			NamedTimestamp.assignReadTime(
					instance, value);
			return this;
		}
	}

	public static NamedTimestamp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
	public static NamedTimestamp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

	public static NamedTimestamp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

	public static NamedTimestamp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

	public static NamedTimestamp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

	public static NamedTimestamp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

	public static NamedTimestamp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

	public static NamedTimestamp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

	public static NamedTimestamp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

	public static NamedTimestamp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

	public static NamedTimestamp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

	public static NamedTimestamp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

	private void clearName() {
		this.name_ = getDefaultInstance().getName();
	}

	public static NamedTimestamp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		Parser<NamedTimestamp> parser;
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new NamedTimestamp();
		}

		case NEW_BUILDER: {
			return new Builder();
		}

		case BUILD_MESSAGE_INFO: {
			return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "name_", "readTime_"});
		}

		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}

		case GET_PARSER: {
			parser = PARSER;
			if (parser == null) {
				synchronized (NamedTimestamp.class) {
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
			return (byte) 1;
		}

		case SET_MEMOIZED_IS_INITIALIZED: {
			return null;
		}
		}

		throw new UnsupportedOperationException();
	}

	// Static accessors through which the Builder mutates its wrapped instance.
	private static void assignName(NamedTimestamp namedTimestamp, String value) {
		namedTimestamp.setName(value);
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

	public static NamedTimestamp getDefaultInstance() {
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
