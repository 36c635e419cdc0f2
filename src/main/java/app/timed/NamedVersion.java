package app.timed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.H1_2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NamedVersion extends GeneratedMessageLite<NamedVersion, NamedVersion.Builder> implements NamedVersionOrBuilder {
    private static final NamedVersion DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<NamedVersion> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private String name_;
    private H1_2 version_;

    public static final class Builder extends GeneratedMessageLite.Builder<NamedVersion, Builder> implements NamedVersionOrBuilder {
        public Builder() {
            super(NamedVersion.defaultInstance());
        }

        public Builder clearName() {
            copyOnWrite();
            NamedVersion.resetName(this.instance);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            NamedVersion.clearVersionOf(this.instance);
            return this;
        }

        public String getName() {
            return ((NamedVersion) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((NamedVersion) this.instance).getNameBytes();
        }

        public H1_2 getVersion() {
            return this.instance.getVersion();
        }

        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        public Builder mergeVersion(H1_2 value) {
            copyOnWrite();
            NamedVersion.mergeVersionOf(this.instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            NamedVersion.assignName(this.instance, value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            NamedVersion.setNameBytesOf(this.instance, value);
            return this;
        }

        public Builder setVersion(H1_2.b_2 builderForValue) {
            copyOnWrite();
            NamedVersion.setVersionOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder setVersion(H1_2 value) {
            copyOnWrite();
            NamedVersion.setVersionOf(this.instance, value);
            return this;
        }
    }
    public NamedVersion() {
        this.name_ = "";
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearVersion() {
        this.version_ = null;
        this.bitField0_ &= -2;
    }

    public static NamedVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedVersion defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors used by the builder.
    private static void assignName(NamedVersion message, String value) {
        message.setName(value);
    }

    private static void resetName(NamedVersion message) {
        message.clearName();
    }

    private static void setNameBytesOf(NamedVersion message, ByteString value) {
        message.setNameBytes(value);
    }

    private static void setVersionOf(NamedVersion message, H1_2 value) {
        message.setVersion(value);
    }

    private static void mergeVersionOf(NamedVersion message, H1_2 value) {
        message.mergeVersion(value);
    }

    private static void clearVersionOf(NamedVersion message) {
        message.clearVersion();
    }

    private void mergeVersion(H1_2 value) {
        value.getClass();
        if (this.version_ == null || this.version_ == H1_2.getDefaultInstance()) {
            this.version_ = value;
        } else {
            this.version_ = H1_2.newBuilder(this.version_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NamedVersion prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NamedVersion parseDelimitedFrom(InputStream input) throws IOException {
        return (NamedVersion) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NamedVersion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NamedVersion) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NamedVersion parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NamedVersion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NamedVersion parseFrom(CodedInputStream input) throws IOException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NamedVersion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NamedVersion parseFrom(InputStream input) throws IOException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NamedVersion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NamedVersion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NamedVersion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NamedVersion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NamedVersion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NamedVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NamedVersion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setVersion(H1_2 value) {
        value.getClass();
        this.version_ = value;
        this.bitField0_ |= 1;
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NamedVersion();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "name_", "version_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NamedVersion> parser = PARSER;
                if (parser == null) {
                    synchronized (NamedVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public H1_2 getVersion() {
        if (this.version_ == null) {
            return H1_2.getDefaultInstance();
        }
        return this.version_;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        DEFAULT_INSTANCE = new NamedVersion();
        GeneratedMessageLite.registerDefaultInstance(NamedVersion.class, DEFAULT_INSTANCE);
    }
}
