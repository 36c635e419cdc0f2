package app.database;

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

public final class ValueList extends GeneratedMessageLite<ValueList, ValueList.ValueListBuilder> implements ValueListOrBuilder {
    public static final int BEFORE_FIELD_NUMBER = 2;
    private static final ValueList DEFAULT_INSTANCE;
    private static volatile Parser<ValueList> PARSER;
    public static final int VALUES_FIELD_NUMBER = 1;
    private boolean before_;
    private Internal.ProtobufList<Value> values_ = GeneratedMessageLite.emptyProtobufList();

    public static final class ValueListBuilder extends GeneratedMessageLite.Builder<ValueList, ValueListBuilder> implements ValueListOrBuilder {
        public ValueListBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public ValueListBuilder removeValue(int index) {
            copyOnWrite();
            ((ValueList) this.instance).removeValues(index);
            return this;
        }

        public ValueListBuilder setBefore(boolean value) {
            copyOnWrite();
            ((ValueList) this.instance).setBefore(value);
            return this;
        }

        public ValueListBuilder setValue(int index, Value.Builder builderForValue) {
            copyOnWrite();
            ((ValueList) this.instance).setValue(index, (Value) builderForValue.build());
            return this;
        }

        public ValueListBuilder setValue(int index, Value value) {
            copyOnWrite();
            ((ValueList) this.instance).setValue(index, value);
            return this;
        }

        @Override
        public boolean getBefore() {
            return ((ValueList) this.instance).getBefore();
        }

        @Override
        public Value getValues(int index) {
            return ((ValueList) this.instance).getValues(index);
        }

        @Override
        public int getValuesCount() {
            return ((ValueList) this.instance).getValuesCount();
        }

        @Override
        public List<Value> getValuesList() {
            return Collections.unmodifiableList(((ValueList) this.instance).getValuesList());
        }

        public ValueListBuilder addAllValues(Iterable<? extends Value> values) {
            copyOnWrite();
            ((ValueList) this.instance).addAllValues(values);
            return this;
        }

        public ValueListBuilder addValue(int index, Value.Builder builderForValue) {
            copyOnWrite();
            ((ValueList) this.instance).addValue(index, (Value) builderForValue.build());
            return this;
        }

        public ValueListBuilder addValue(int index, Value value) {
            copyOnWrite();
            ((ValueList) this.instance).addValue(index, value);
            return this;
        }

        public ValueListBuilder addValue(Value.Builder builderForValue) {
            copyOnWrite();
            ((ValueList) this.instance).addValue((Value) builderForValue.build());
            return this;
        }

        public ValueListBuilder addValue(Value value) {
            copyOnWrite();
            ((ValueList) this.instance).addValue(value);
            return this;
        }

        public ValueListBuilder clearBefore() {
            copyOnWrite();
            ((ValueList) this.instance).clearBefore();
            return this;
        }

        public ValueListBuilder clearValues() {
            copyOnWrite();
            ((ValueList) this.instance).clearValues();
            return this;
        }
    }

    static {
        ValueList valueList = new ValueList();
        DEFAULT_INSTANCE = valueList;
        GeneratedMessageLite.registerDefaultInstance(ValueList.class, valueList);
    }

    private void addAllValues(Iterable<? extends Value> values) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, this.values_);
    }

    private void addValue(int index, Value value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(index, value);
    }

    private void addValue(Value value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(value);
    }

    private void clearBefore() {
        this.before_ = false;
    }

    private void clearValues() {
        this.values_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureValuesIsMutable() {
        Internal.ProtobufList<Value> values = this.values_;
        if (!values.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(values);
        }
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueListBuilder newBuilder() {
        return (ValueListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueListBuilder newBuilder(ValueList prototype) {
        return (ValueListBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ValueList parseDelimitedFrom(InputStream input) throws IOException {
        return (ValueList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ValueList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ValueList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueList parseFrom(CodedInputStream data) throws IOException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueList parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueList parseFrom(InputStream stream) throws IOException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ValueList parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ValueList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ValueList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ValueList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeValues(int index) {
        ensureValuesIsMutable();
        this.values_.remove(index);
    }

    private void setBefore(boolean value) {
        this.before_ = value;
    }

    private void setValue(int index, Value value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.set(index, value);
    }

    @Override
    public boolean getBefore() {
        return this.before_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueList();
            case NEW_BUILDER:
                return new ValueListBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0007", new Object[]{"values_", Value.class, "before_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueList> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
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

    @Override
    public Value getValues(int index) {
        return (Value) this.values_.get(index);
    }

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public List<Value> getValuesList() {
        return this.values_;
    }

    public ValueOrBuilder getValuesOrBuilder(int index) {
        return (ValueOrBuilder) this.values_.get(index);
    }

    public List<? extends ValueOrBuilder> getValuesOrBuilderList() {
        return this.values_;
    }
}
