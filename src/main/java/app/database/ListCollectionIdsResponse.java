package app.database;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListCollectionIdsResponse extends com.google.protobuf.GeneratedMessageLite<ListCollectionIdsResponse, ListCollectionIdsResponse.Builder> implements ListCollectionIdsResponseOrBuilder {
    private static final ListCollectionIdsResponse DEFAULT_INSTANCE;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<ListCollectionIdsResponse> PARSER = null;
    public static final int COLLECTION_IDS_FIELD_NUMBER = 1;
    private String nextPageToken_ = "";
    private com.google.protobuf.Internal.ProtobufList<String> collectionIds_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    public static ListCollectionIdsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListCollectionIdsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListCollectionIdsResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListCollectionIdsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ListCollectionIdsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the builder to mutate the wrapped message.
    private static void setCollectionIds(ListCollectionIdsResponse message, int index, String value) {
        message.setCollectionIds(index, value);
    }

    private static void addCollectionIds(ListCollectionIdsResponse message, String value) {
        message.addCollectionIds(value);
    }

    private static void addAllCollectionIds(ListCollectionIdsResponse message, Iterable<String> values) {
        message.addAllCollectionIds(values);
    }

    private static void clearCollectionIds(ListCollectionIdsResponse message) {
        message.clearCollectionIds();
    }

    private static void addCollectionIdsBytes(ListCollectionIdsResponse message, ByteString value) {
        message.addCollectionIdsBytes(value);
    }

    private static void setNextPageToken(ListCollectionIdsResponse message, String value) {
        message.setNextPageToken(value);
    }

    private static void clearNextPageToken(ListCollectionIdsResponse message) {
        message.clearNextPageToken();
    }

    private static void setNextPageTokenBytes(ListCollectionIdsResponse message, ByteString value) {
        message.setNextPageTokenBytes(value);
    }

    private void addCollectionIds(String value) {
        value.getClass();
        ensureCollectionIdsIsMutable();
        this.collectionIds_.add(value);
    }

    private void addCollectionIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCollectionIdsIsMutable();
        this.collectionIds_.add(value.toStringUtf8());
    }

    private void addAllCollectionIds(Iterable<String> values) {
        ensureCollectionIdsIsMutable();
        AbstractMessageLite.addAll(values, this.collectionIds_);
    }

    private void clearCollectionIds() {
        this.collectionIds_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageToken() {
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    private void ensureCollectionIdsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> collectionIds = this.collectionIds_;
        if (!collectionIds.isModifiable()) {
            this.collectionIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(collectionIds);
        }
    }

    @Override
    public String getCollectionIds(int i) {
        return this.collectionIds_.get(i);
    }

    @Override
    public ByteString getCollectionIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.collectionIds_.get(i));
    }

    @Override
    public int getCollectionIdsCount() {
        return this.collectionIds_.size();
    }

    @Override
    public List<String> getCollectionIdsList() {
        return this.collectionIds_;
    }

    @Override
    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    @Override
    public ByteString getNextPageTokenBytes() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    private void setCollectionIds(int i, String value) {
        value.getClass();
        ensureCollectionIdsIsMutable();
        this.collectionIds_.set(i, value);
    }

    private void setNextPageToken(String value) {
        value.getClass();
        this.nextPageToken_ = value;
    }

    private void setNextPageTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nextPageToken_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListCollectionIdsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208", new Object[]{"collectionIds_", "nextPageToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListCollectionIdsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListCollectionIdsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ListCollectionIdsResponse parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListCollectionIdsResponse parseFrom(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder(ListCollectionIdsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListCollectionIdsResponse parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListCollectionIdsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListCollectionIdsResponse parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListCollectionIdsResponse parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListCollectionIdsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListCollectionIdsResponse parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListCollectionIdsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListCollectionIdsResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ListCollectionIdsResponse, Builder> implements ListCollectionIdsResponseOrBuilder {
        public Builder() {
            super(ListCollectionIdsResponse.defaultInstance());
        }

        @Override
        public String getCollectionIds(int i) {
            return this.instance.getCollectionIds(i);
        }

        @Override
        public ByteString getCollectionIdsBytes(int i) {
            return this.instance.getCollectionIdsBytes(i);
        }

        @Override
        public int getCollectionIdsCount() {
            return this.instance.getCollectionIdsCount();
        }

        @Override
        public List<String> getCollectionIdsList() {
            return Collections.unmodifiableList(this.instance.getCollectionIdsList());
        }

        @Override
        public String getNextPageToken() {
            return this.instance.getNextPageToken();
        }

        @Override
        public ByteString getNextPageTokenBytes() {
            return this.instance.getNextPageTokenBytes();
        }

        public Builder addAllCollectionIds(Iterable<String> values) {
            copyOnWrite();
            ListCollectionIdsResponse.addAllCollectionIds(this.instance, values);
            return this;
        }

        public Builder addCollectionIds(String value) {
            copyOnWrite();
            ListCollectionIdsResponse.addCollectionIds(this.instance, value);
            return this;
        }

        public Builder addCollectionIdsBytes(ByteString value) {
            copyOnWrite();
            ListCollectionIdsResponse.addCollectionIdsBytes(this.instance, value);
            return this;
        }

        public Builder clearCollectionIds() {
            copyOnWrite();
            ListCollectionIdsResponse.clearCollectionIds(this.instance);
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            ListCollectionIdsResponse.clearNextPageToken(this.instance);
            return this;
        }

        public Builder setCollectionIds(int index, String value) {
            copyOnWrite();
            ListCollectionIdsResponse.setCollectionIds(this.instance, index, value);
            return this;
        }

        public Builder setNextPageToken(String value) {
            copyOnWrite();
            ListCollectionIdsResponse.setNextPageToken(this.instance, value);
            return this;
        }

        public Builder setNextPageTokenBytes(ByteString value) {
            copyOnWrite();
            ListCollectionIdsResponse.setNextPageTokenBytes(this.instance, value);
            return this;
        }
    }

    static {
        ListCollectionIdsResponse listCollectionIdsResponse = new ListCollectionIdsResponse();
        DEFAULT_INSTANCE = listCollectionIdsResponse;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListCollectionIdsResponse.class, listCollectionIdsResponse);
    }
}
