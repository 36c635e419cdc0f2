package app.labels;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Payload extends
        GeneratedMessageLite<
                Payload, Payload.PayloadBuilder> implements

        PayloadOrBuilder {
    private Payload() {
        contentType_ = "";
        data_ = ByteString.EMPTY;
        extensions_ = emptyProtobufList();
    }

    public static Payload getDefaultPayload() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadBuilder newBuilder(Payload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override

    public String getContentType() {
        return contentType_;
    }

    @Override

    public ByteString
    getContentTypeBytes() {
        return ByteString.copyFromUtf8(contentType_);
    }

    private void setContentType(
            String value) {
        value.getClass();

        contentType_ = value;
    }

    private void setContentTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        contentType_ = value.toStringUtf8();
    }

    private void clearContentType() {

        contentType_ = getDefaultPayload().getContentType();
    }

    @Override

    public ByteString getData() {
        return data_;
    }

    private void setData(ByteString value) {
        value.getClass();

        data_ = value;
    }

    private void clearData() {

        data_ = getDefaultPayload().getData();
    }

    private void addAllExtensions(
            Iterable<? extends com.google.protobuf.f_2> values) {
        ensureExtensionsIsMutable();
        AbstractMessageLite.addAll(values, extensions_);
    }

    private void addExtension(com.google.protobuf.f_2 value) {
        value.getClass();
        ensureExtensionsIsMutable();
        extensions_.add(value);
    }

    /**
     * Returns the parser for this type. Usable without pre-existing instance.
     */
    public static Parser<Payload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Payload parseDelimitedStream(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Payload parseDelimitedStreamWithRegistry(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Payload parseFromByteString(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Payload parseFromByteStringWithRegistry(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Payload parseFromCodedStream(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Payload parseFromCodedStreamWithRegistry(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Payload parseFromStream(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Payload parseFromStreamWithRegistry(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Payload parseFromByteBuffer(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Payload parseFromByteBufferWithRegistry(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Payload parseFromBytes(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Payload parseFromBytesWithRegistry(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int EXTENSIONS_FIELD_NUMBER = 3;
    private static final Payload DEFAULT_INSTANCE;

    static {
        Payload defaultInstance = new Payload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Payload.class, defaultInstance);
    }

    public com.google.protobuf.g getExtensionsOrBuilder(int index) {
        return extensions_.get(index);
    }

    public List<? extends com.google.protobuf.g> getExtensionsOrBuilderList() {
        return extensions_;
    }

    private String contentType_;

    private ByteString data_;

    private Internal.ProtobufList<com.google.protobuf.f_2> extensions_;

    public static Payload getDefaultPayloadInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static entry points through which the builder changes its wrapped instance.
    private static void addExtensionOf(Payload instance, com.google.protobuf.f_2 value) {
        instance.addExtension(value);
    }

    private static void addExtensionOf(Payload instance, int index, com.google.protobuf.f_2 value) {
        instance.insertExtension(index, value);
    }

    private static void setExtensionOf(Payload instance, int index, com.google.protobuf.f_2 value) {
        instance.setExtension(index, value);
    }

    private static void addAllExtensionsOf(Payload instance, Iterable<? extends com.google.protobuf.f_2> values) {
        instance.addAllExtensions(values);
    }

    private static void clearExtensionsOf(Payload instance) {
        instance.clearExtensions();
    }

    private static void removeExtensionOf(Payload instance, int index) {
        instance.removeExtension(index);
    }

    private static void setContentTypeBytesOf(Payload instance, ByteString value) {
        instance.setContentTypeBytes(value);
    }

    private static void clearContentTypeOf(Payload instance) {
        instance.clearContentType();
    }

    @Override

    public com.google.protobuf.f_2 getExtensions(int index) {
        return extensions_.get(index);
    }

    @Override

    public int getExtensionsCount() {
        return extensions_.size();
    }

    @Override

    public List<com.google.protobuf.f_2> getExtensionsList() {
        return extensions_;
    }

    private static void setContentTypeOf(Payload instance, String value) {
        instance.setContentType(value);
    }

    private static void setDataOf(Payload instance, ByteString value) {
        instance.setData(value);
    }

    private static void clearDataOf(Payload instance) {
        instance.clearData();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Payload();
            }
            case NEW_BUILDER: {
                return new PayloadBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "contentType_",
                        "data_",
                        "extensions_",
                        com.google.protobuf.f_2.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\n" +
                                "\u0003\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Payload> parser = PARSER;
                if (parser == null) {
                    synchronized (Payload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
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

    private static volatile Parser<Payload> PARSER;

    // Replaces a shared immutable list with a mutable copy before the first change.
    private void ensureExtensionsIsMutable() {
        Internal.ProtobufList<com.google.protobuf.f_2> tmp = extensions_;
        if (!tmp.isModifiable()) {
            extensions_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void insertExtension(int index, com.google.protobuf.f_2 value) {
        value.getClass();
        ensureExtensionsIsMutable();
        extensions_.add(index, value);
    }

    private void setExtension(int index, com.google.protobuf.f_2 value) {
        value.getClass();
        ensureExtensionsIsMutable();
        extensions_.set(index, value);
    }

    private void removeExtension(int index) {
        ensureExtensionsIsMutable();
        extensions_.remove(index);
    }

    private void clearExtensions() {
        extensions_ = emptyProtobufList();
    }

    public static final class PayloadBuilder extends
            GeneratedMessageLite.Builder<
                    Payload, PayloadBuilder> implements

            PayloadOrBuilder {
        public PayloadBuilder() {
            super(getDefaultPayloadInstance());
        }

        public PayloadBuilder clearExtensions() {
            copyOnWrite();
            Payload.clearExtensionsOf(instance);
            return this;
        }

        public PayloadBuilder removeExtension(int index) {
            copyOnWrite();
            Payload.removeExtensionOf(instance, index);
            return this;
        }

        public PayloadBuilder setContentType(
                String value) {
            copyOnWrite();
            Payload.setContentTypeOf(instance, value);
            return this;
        }

        public PayloadBuilder setContentTypeBytes(
                ByteString value) {
            copyOnWrite();
            Payload.setContentTypeBytesOf(instance, value);
            return this;
        }

        @Override

        public ByteString getData() {
            return instance.getData();
        }

        public PayloadBuilder setData(ByteString value) {
            copyOnWrite();
            Payload.setDataOf(instance, value);
            return this;
        }

        public PayloadBuilder setExtension(int index, com.google.protobuf.f_2 value) {
            copyOnWrite();
            Payload.setExtensionOf(instance, index, value);
            return this;
        }

        public PayloadBuilder setExtension(
                int index, com.google.protobuf.f_2.b_2 builderForValue) {
            copyOnWrite();
            Payload.setExtensionOf(instance, index, builderForValue.build());
            return this;
        }

        @Override

        public int getExtensionsCount() {
            return instance.getExtensionsCount();
        }

        @Override

        public com.google.protobuf.f_2 getExtensions(int index) {
            return instance.getExtensions(index);
        }

        @Override

        public String getContentType() {
            return instance.getContentType();
        }

        @Override

        public ByteString
        getContentTypeBytes() {
            return instance.getContentTypeBytes();
        }

        @Override

        public List<com.google.protobuf.f_2> getExtensionsList() {
            return Collections.unmodifiableList(
                    instance.getExtensionsList());
        }

        public PayloadBuilder addAllExtensions(
                Iterable<? extends com.google.protobuf.f_2> values) {
            copyOnWrite();
            Payload.addAllExtensionsOf(instance, values);
            return this;
        }

        public PayloadBuilder addExtension(int index, com.google.protobuf.f_2 value) {
            copyOnWrite();
            Payload.addExtensionOf(instance, index, value);
            return this;
        }

        public PayloadBuilder addExtension(
                int index, com.google.protobuf.f_2.b_2 builderForValue) {
            copyOnWrite();
            Payload.addExtensionOf(instance, index, builderForValue.build());
            return this;
        }

        public PayloadBuilder addExtension(com.google.protobuf.f_2 value) {
            copyOnWrite();
            Payload.addExtensionOf(instance, value);
            return this;
        }

        public PayloadBuilder addExtension(
                com.google.protobuf.f_2.b_2 builderForValue) {
            copyOnWrite();
            Payload.addExtensionOf(instance, builderForValue.build());
            return this;
        }

        public PayloadBuilder clearContentType() {
            copyOnWrite();
            Payload.clearContentTypeOf(instance);
            return this;
        }

        public PayloadBuilder clearData() {
            copyOnWrite();
            Payload.clearDataOf(instance);
            return this;
        }
    }
}
