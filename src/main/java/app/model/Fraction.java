package app.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Fraction extends GeneratedMessageLite<Fraction, Fraction.FractionBuilder> implements FractionOrBuilder {
    public static final int DENOMINATOR_FIELD_NUMBER = 2;
    public static final int NUMERATOR_FIELD_NUMBER = 1;
    private static volatile Parser<Fraction> PARSER;
    private static final Fraction DEFAULT_INSTANCE;
    private long denominator_;
    private long numerator_;

    @Override
    public long getNumerator() {
        return this.numerator_;
    }

    private static void setNumerator(Fraction fraction, long value) {
        fraction.setNumerator(value);
    }

    private static void clearNumerator(Fraction fraction) {
        fraction.clearNumerator();
    }

    private void clearNumerator() {
        this.numerator_ = 0;
    }

    private void setNumerator(long value) {
        this.numerator_ = value;
    }

    @Override
    public long getDenominator() {
        return this.denominator_;
    }

    private static void setDenominator(Fraction fraction, long value) {
        fraction.setDenominator(value);
    }

    private static void clearDenominator(Fraction fraction) {
        fraction.clearDenominator();
    }

    private void clearDenominator() {
        this.denominator_ = 0;
    }

    private void setDenominator(long value) {
        this.denominator_ = value;
    }

    public static Fraction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Fraction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Fraction parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fraction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fraction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fraction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fraction parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Fraction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Fraction parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Fraction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Fraction parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Fraction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FractionBuilder newBuilder() {
        return (FractionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FractionBuilder newBuilder(Fraction fraction) {
        return (FractionBuilder) DEFAULT_INSTANCE.createBuilder(fraction);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Fraction();
            case NEW_BUILDER:
                return new FractionBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[]{"numerator_", "denominator_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Fraction> parser = PARSER;
                if (parser == null) {
                    synchronized (Fraction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        Fraction fraction = new Fraction();
        DEFAULT_INSTANCE = fraction;
        GeneratedMessageLite.registerDefaultInstance(Fraction.class, fraction);
    }

    public static final class FractionBuilder extends GeneratedMessageLite.Builder<Fraction, FractionBuilder> implements FractionOrBuilder {
        public FractionBuilder() {
            super(Fraction.defaultInstance());
        }

        @Override
        public long getNumerator() {
            return this.instance.getNumerator();
        }

        public FractionBuilder setNumerator(long value) {
            copyOnWrite();
            Fraction.setNumerator(this.instance, value);
            return this;
        }

        public FractionBuilder clearNumerator() {
            copyOnWrite();
            Fraction.clearNumerator(this.instance);
            return this;
        }

        @Override
        public long getDenominator() {
            return this.instance.getDenominator();
        }

        public FractionBuilder setDenominator(long value) {
            copyOnWrite();
            Fraction.setDenominator(this.instance, value);
            return this;
        }

        public FractionBuilder clearDenominator() {
            copyOnWrite();
            Fraction.clearDenominator(this.instance);
            return this;
        }
    }

    public static Fraction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Fraction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Fraction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
