package app.database;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class AggregationResult extends com.google.protobuf.GeneratedMessageLite<AggregationResult, AggregationResult.Builder> implements AggregationResultOrBuilder {
    public static final int AGGREGATE_FIELDS_FIELD_NUMBER = 2;
    private static final AggregationResult DEFAULT_INSTANCE;
    private static volatile Parser<AggregationResult> PARSER = null;
    private com.google.protobuf.MapFieldLite<String, Value> aggregateFields_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AggregationResult, Builder> implements AggregationResultOrBuilder {
        @Override
        public boolean containsAggregateFields(String key) {
            key.getClass();
            return ((AggregationResult) this.instance).getAggregateFieldsMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, Value> getAggregateFields() {
            return getAggregateFieldsMap();
        }

        @Override
        public int getAggregateFieldsCount() {
            return ((AggregationResult) this.instance).getAggregateFieldsMap().size();
        }

        @Override
        public Map<String, Value> getAggregateFieldsMap() {
            return Collections.unmodifiableMap(((AggregationResult) this.instance).getAggregateFieldsMap());
        }

        @Override
        public Value getAggregateFieldsOrDefault(String key, Value defaultValue) {
            key.getClass();
            Map<String, Value> aggregateFieldsMap = ((AggregationResult) this.instance).getAggregateFieldsMap();
            return aggregateFieldsMap.containsKey(key) ? aggregateFieldsMap.get(key) : defaultValue;
        }

        @Override
        public Value getAggregateFieldsOrThrow(String key) {
            key.getClass();
            Map<String, Value> aggregateFieldsMap = ((AggregationResult) this.instance).getAggregateFieldsMap();
            if (aggregateFieldsMap.containsKey(key)) {
                return aggregateFieldsMap.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearAggregateFields() {
            copyOnWrite();
            AggregationResult.getMutableAggregateFieldsMap(this.instance).clear();
            return this;
        }

        public Builder putAggregateFields(String key, Value value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            AggregationResult.getMutableAggregateFieldsMap(this.instance).put(key, value);
            return this;
        }

        public Builder putAllAggregateFields(Map<String, Value> values) {
            copyOnWrite();
            AggregationResult.getMutableAggregateFieldsMap(this.instance).putAll(values);
            return this;
        }

        public Builder removeAggregateFields(String key) {
            key.getClass();
            copyOnWrite();
            AggregationResult.getMutableAggregateFieldsMap(this.instance).remove(key);
            return this;
        }

        public Builder() {
            super(AggregationResult.defaultInstance());
        }
    }

    // Default map entry describing the aggregateFields_ map in the message info.
    public static final class AggregateFieldsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<String, Value> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
    }

    static {
        AggregationResult aggregationResult = new AggregationResult();
        DEFAULT_INSTANCE = aggregationResult;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AggregationResult.class, aggregationResult);
    }

    public static AggregationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AggregationResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AggregationResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AggregationResult parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AggregationResult parseFrom(InputStream input) throws IOException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AggregationResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AggregationResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AggregationResult parseDelimitedFrom(InputStream input) throws IOException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AggregationResult parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AggregationResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessor used by the builder to mutate the wrapped message.
    public static Map getMutableAggregateFieldsMap(AggregationResult message) {
        return message.getMutableAggregateFieldsMap();
    }

    public final Map<String, Value> getMutableAggregateFieldsMap() {
        return internalGetMutableAggregateFields();
    }

    public final com.google.protobuf.MapFieldLite<String, Value> internalGetAggregateFields() {
        return this.aggregateFields_;
    }

    public final com.google.protobuf.MapFieldLite<String, Value> internalGetMutableAggregateFields() {
        com.google.protobuf.MapFieldLite<String, Value> aggregateFields = this.aggregateFields_;
        if (!aggregateFields.isMutable()) {
            this.aggregateFields_ = aggregateFields.mutableCopy();
        }
        return this.aggregateFields_;
    }

    public static Builder newBuilder(AggregationResult prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AggregationResult parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AggregationResult parseFrom(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static AggregationResult parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AggregationResult parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AggregationResult parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AggregationResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public boolean containsAggregateFields(String key) {
        key.getClass();
        return internalGetAggregateFields().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, Value> getAggregateFields() {
        return getAggregateFieldsMap();
    }

    @Override
    public int getAggregateFieldsCount() {
        return internalGetAggregateFields().size();
    }

    @Override
    public Map<String, Value> getAggregateFieldsMap() {
        return Collections.unmodifiableMap(internalGetAggregateFields());
    }

    @Override
    public Value getAggregateFieldsOrDefault(String key, Value defaultValue) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, Value> internalGetAggregateFields = internalGetAggregateFields();
        return internalGetAggregateFields.containsKey(key) ? internalGetAggregateFields.get(key) : defaultValue;
    }

    @Override
    public Value getAggregateFieldsOrThrow(String key) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, Value> internalGetAggregateFields = internalGetAggregateFields();
        if (internalGetAggregateFields.containsKey(key)) {
            return internalGetAggregateFields.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AggregationResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0001\u0000\u0000\u00022", new Object[]{"aggregateFields_", AggregateFieldsDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AggregationResult> parser = PARSER;
                if (parser == null) {
                    synchronized (AggregationResult.class) {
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
}
