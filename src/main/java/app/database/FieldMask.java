package app.database;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FieldMask extends GeneratedMessageLite<FieldMask, FieldMask.Builder> implements FieldMaskOrBuilder {
    public static final int FIELD_PATHS_FIELD_NUMBER = 1;
    private static final FieldMask DEFAULT_INSTANCE;
    private static volatile Parser<FieldMask> PARSER;
    private Internal.ProtobufList<String> fieldPaths_;

    public FieldMask() {
        this.fieldPaths_ = emptyProtobufList();
    }

    public static FieldMask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FieldMask prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FieldMask parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FieldMask parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FieldMask parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FieldMask parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FieldMask parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FieldMask parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FieldMask parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FieldMask parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FieldMask parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FieldMask parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FieldMask parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FieldMask parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<FieldMask> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public List<String> getPathsList() {
        return this.fieldPaths_;
    }

    @Override
    public int getPathsCount() {
        return this.fieldPaths_.size();
    }

    @Override
    public String getPaths(int index) {
        return this.fieldPaths_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString getPathsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(this.fieldPaths_.get(index));
    }

    // Copies the shared list before the first change.
    private void ensureFieldPathsIsMutable() {
        Internal.ProtobufList<String> tmp = this.fieldPaths_;
        if (!tmp.isModifiable()) {
            this.fieldPaths_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void setPath(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.ensureFieldPathsIsMutable();
            this.fieldPaths_.set(index, value);
        }
    }

    private void addPath(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.ensureFieldPathsIsMutable();
            this.fieldPaths_.add(value);
        }
    }

    private void addAllPaths(Iterable<String> values) {
        this.ensureFieldPathsIsMutable();
        AbstractMessageLite.addAll(values, this.fieldPaths_);
    }

    private void clearPaths() {
        this.fieldPaths_ = emptyProtobufList();
    }

    private void addPathBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ensureFieldPathsIsMutable();
        this.fieldPaths_.add(value.toStringUtf8());
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE -> {
                return new FieldMask();
            }
            case NEW_BUILDER -> {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO -> {
                Object[] objects = new Object[]{"fieldPaths_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", objects);
            }
            case GET_DEFAULT_INSTANCE -> {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER -> {
                Parser<FieldMask> parser = PARSER;
                if (parser == null) {
                    synchronized(FieldMask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED -> {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED -> {
                return null;
            }
            default -> {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new FieldMask();
        GeneratedMessageLite.registerDefaultInstance(FieldMask.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FieldMask, Builder> implements FieldMaskOrBuilder {
        public Builder() {
            super(FieldMask.DEFAULT_INSTANCE);
        }

        @Override
        public List<String> getPathsList() {
            return Collections.unmodifiableList(this.instance.getPathsList());
        }

        @Override
        public int getPathsCount() {
            return this.instance.getPathsCount();
        }

        @Override
        public String getPaths(int index) {
            return this.instance.getPaths(index);
        }

        @Override
        public com.google.protobuf.ByteString getPathsBytes(int index) {
            return this.instance.getPathsBytes(index);
        }

        public Builder setPath(int index, String value) {
            this.copyOnWrite();
            this.instance.setPath(index, value);
            return this;
        }

        public Builder addPath(String value) {
            this.copyOnWrite();
            this.instance.addPath(value);
            return this;
        }

        public Builder addAllPaths(Iterable<String> values) {
            this.copyOnWrite();
            this.instance.addAllPaths(values);
            return this;
        }

        public Builder clearPaths() {
            this.copyOnWrite();
            this.instance.clearPaths();
            return this;
        }

        public Builder addPathBytes(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            this.instance.addPathBytes(value);
            return this;
        }
    }
}
