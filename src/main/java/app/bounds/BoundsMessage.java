package app.bounds;

import app.model.LatLng;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BoundsMessage extends
        GeneratedMessageLite<BoundsMessage, BoundsMessage.BoundsMessageBuilder> implements
        BoundsMessageOrBuilder {
    public static final int HIGH_FIELD_NUMBER = 2;

    public static final int LOW_FIELD_NUMBER = 1;

    private static final BoundsMessage DEFAULT_INSTANCE;

    private static volatile Parser<BoundsMessage> PARSER;

    private LatLng high_;

    private LatLng low_;

    static {
        DEFAULT_INSTANCE = new BoundsMessage();
        registerDefaultInstance(BoundsMessage.class, DEFAULT_INSTANCE);
    }


    public static BoundsMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BoundsMessageBuilder newBuilder(BoundsMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BoundsMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BoundsMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BoundsMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoundsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoundsMessage parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BoundsMessage parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BoundsMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BoundsMessage parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BoundsMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoundsMessage parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoundsMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoundsMessage parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BoundsMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BoundsMessage();
            case NEW_BUILDER:
                return new BoundsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "low_",
                        "high_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BoundsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BoundsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasLow() {
        return low_ != null;
    }

    @Override
    public LatLng getLow() {
        return low_ == null ? LatLng.getDefaultInstance() : low_;
    }

    @Override
    public boolean hasHigh() {
        return high_ != null;
    }

    @Override
    public LatLng getHigh() {
        return high_ == null ? LatLng.getDefaultInstance() : high_;
    }

    public static BoundsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class BoundsMessageBuilder extends
            GeneratedMessageLite.Builder<BoundsMessage, BoundsMessageBuilder> implements
            BoundsMessageOrBuilder {
        public BoundsMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public BoundsMessageBuilder clearLow() {
            copyOnWrite();
            instance.clearLow();
            return this;
        }

        @Override
        public boolean hasLow() {
            return instance.hasLow();
        }

        @Override
        public LatLng getLow() {
            return instance.getLow();
        }

        public BoundsMessageBuilder setLow(LatLng value) {
            copyOnWrite();
            instance.setLow(value);
            return this;
        }

        public BoundsMessageBuilder setLow(
                LatLng.LatLngBuilder builderForValue) {
            copyOnWrite();
            instance.setLow(builderForValue.build());
            return this;
        }

        public BoundsMessageBuilder mergeLow(LatLng value) {
            copyOnWrite();
            instance.mergeLow(value);
            return this;
        }

        public BoundsMessageBuilder clearHigh() {
            copyOnWrite();
            instance.clearHigh();
            return this;
        }

        @Override
        public boolean hasHigh() {
            return instance.hasHigh();
        }

        @Override
        public LatLng getHigh() {
            return instance.getHigh();
        }

        public BoundsMessageBuilder setHigh(LatLng value) {
            copyOnWrite();
            instance.setHigh(value);
            return this;
        }

        public BoundsMessageBuilder setHigh(
                LatLng.LatLngBuilder builderForValue) {
            copyOnWrite();
            instance.setHigh(builderForValue.build());
            return this;
        }

        public BoundsMessageBuilder mergeHigh(LatLng value) {
            copyOnWrite();
            instance.mergeHigh(value);
            return this;
        }
    }

    private void clearLow() {
        low_ = null;
    }

    private void setLow(LatLng value) {
        value.getClass();
        low_ = value;
    }

    private void mergeLow(LatLng value) {
        value.getClass();
        if (low_ != null && low_ != LatLng.getDefaultInstance()) {
            low_ =
                    LatLng.newBuilder(low_).mergeFrom(value).buildPartial();
        } else {
            low_ = value;
        }
    }

    private void clearHigh() {
        high_ = null;
    }

    private void setHigh(LatLng value) {
        value.getClass();
        high_ = value;
    }

    private void mergeHigh(LatLng value) {
        value.getClass();
        if (high_ != null && high_ != LatLng.getDefaultInstance()) {
            high_ =
                    LatLng.newBuilder(high_).mergeFrom(value).buildPartial();
        } else {
            high_ = value;
        }
    }

}
