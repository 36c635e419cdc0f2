package app.database;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class TransformResponse extends GeneratedMessageLite<TransformResponse, TransformResponse.Builder> implements TransformResponseOrBuilder {
    public static final int TRANSFORM_RESULTS_FIELD_NUMBER = 2;
    public static final int UPDATE_TIME_FIELD_NUMBER = 1;
    private static final TransformResponse DEFAULT_INSTANCE = new TransformResponse();
    private static volatile Parser<TransformResponse> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<Value> transformResults_;
    private Timestamp updateTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TransformResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TransformResponse, Builder> implements TransformResponseOrBuilder {
        public Builder() {
            super(TransformResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<Value> getTransformResultsList() {
            return Collections.unmodifiableList(instance.getTransformResultsList());
        }

        @Override
        public int getTransformResultsCount() {
            return instance.getTransformResultsCount();
        }

        public Builder addAllTransformResults(Iterable<? extends Value> values) {
            copyOnWrite();
            instance.addAllTransformResults(values);
            return this;
        }

        public Builder setTransformResult(int index, Value.Builder builder) {
            copyOnWrite();
            instance.setTransformResult(index, builder.build());
            return this;
        }

        public Builder setTransformResult(int index, Value value) {
            copyOnWrite();
            instance.setTransformResult(index, value);
            return this;
        }

        public Builder addTransformResult(Value value) {
            copyOnWrite();
            instance.addTransformResults(value);
            return this;
        }

        public Builder addTransformResult(int index, Value value) {
            copyOnWrite();
            instance.addTransformResult(index, value);
            return this;
        }

        public Builder addTransformResult(int index, Value.Builder builderForValue) {
            copyOnWrite();
            instance.addTransformResult(index, builderForValue.build());
            return this;
        }

        public Builder addTransformResult(Value.Builder builderForValue) {
            copyOnWrite();
            instance.addTransformResults(builderForValue.build());
            return this;
        }

        public Builder clearTransformResults() {
            copyOnWrite();
            instance.clearTransformResults();
            return this;
        }

        public Builder removeTransformResult(int index) {
            copyOnWrite();
            instance.removeTransformResult(index);
            return this;
        }

        @Override
        public Value getTransformResults(int index) {
            return instance.getTransformResults(index);
        }

        @Override
        public boolean hasUpdateTime() {
            return instance.hasUpdateTime();
        }

        public Builder setUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        public Builder setUpdateTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setUpdateTime(builderForValue.build());
            return this;
        }

        public Builder mergeUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        @Override
        public Timestamp getUpdateTime() {
            return instance.getUpdateTime();
        }
    }

    public TransformResponse() {
        this.transformResults_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public List<Value> getTransformResultsList() {
        return this.transformResults_;
    }

    public List<? extends ValueOrBuilder> getTransformResultsOrBuilderList() {
        return this.transformResults_;
    }

    @Override
    public int getTransformResultsCount() {
        return this.transformResults_.size();
    }

    @Override
    public Value getTransformResults(int index) {
        return this.transformResults_.get(index);
    }

    public ValueOrBuilder getTransformResultsOrBuilder(int index) {
        return this.transformResults_.get(index);
    }

    private void ensureTransformResultsIsMutable() {
        Internal.ProtobufList<Value> tmp = this.transformResults_;
        if (!tmp.isModifiable()) {
            this.transformResults_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTransformResult(int index, Value value) {
        value.getClass();
        ensureTransformResultsIsMutable();
        this.transformResults_.set(index, value);
    }

    private void addTransformResults(Value value) {
        value.getClass();
        ensureTransformResultsIsMutable();
        this.transformResults_.add(value);
    }

    private void addTransformResult(int index, Value value) {
        value.getClass();
        ensureTransformResultsIsMutable();
        this.transformResults_.add(index, value);
    }

    private void addAllTransformResults(Iterable<? extends Value> values) {
        ensureTransformResultsIsMutable();
        AbstractMessageLite.addAll(values, this.transformResults_);
    }

    private void clearTransformResults() {
        this.transformResults_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeTransformResult(int index) {
        ensureTransformResultsIsMutable();
        this.transformResults_.remove(index);
    }

    @Override
    public boolean hasUpdateTime() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Timestamp getUpdateTime() {
        Timestamp timestamp = this.updateTime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setUpdateTime(Timestamp value) {
        value.getClass();
        this.updateTime_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeUpdateTime(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.updateTime_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.updateTime_ = value;
        } else {
            this.updateTime_ = Timestamp.newBuilder(this.updateTime_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearUpdateTime() {
        this.updateTime_ = null;
        this.bitField0_ &= -2;
    }

    public static TransformResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransformResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransformResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransformResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransformResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransformResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransformResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TransformResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransformResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransformResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransformResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransformResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TransformResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransformResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout: update time (field 1) and the repeated transform results (field 2).
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", new Object[]{"bitField0_", "updateTime_", "transformResults_", Value.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransformResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TransformResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static TransformResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransformResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
