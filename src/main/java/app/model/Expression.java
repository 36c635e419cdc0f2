package app.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Expression extends GeneratedMessageLite<Expression, Expression.ExpressionBuilder> implements ExpressionOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int EXPRESSION_FIELD_NUMBER = 1;
    public static final int LOCATION_FIELD_NUMBER = 4;
    private static volatile Parser<Expression> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final Expression DEFAULT_INSTANCE;
    private String description_ = "";
    private String expression_ = "";
    private String location_ = "";
    private String title_ = "";

    private static void setExpression(Expression expression, String value) {
        expression.setExpression(value);
    }

    private static void clearExpression(Expression expression) {
        expression.clearExpression();
    }

    private static void setExpressionBytes(Expression expression, ByteString value) {
        expression.setExpressionBytes(value);
    }

    private void clearExpression() {
        this.expression_ = getDefaultInstance().getExpression();
    }

    private void setExpression(String value) {
        value.getClass();
        this.expression_ = value;
    }

    private void setExpressionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.expression_ = value.toStringUtf8();
    }

    @Override
    public String getExpression() {
        return this.expression_;
    }

    @Override
    public ByteString getExpressionBytes() {
        return ByteString.copyFromUtf8(this.expression_);
    }

    private static void setTitle(Expression expression, String value) {
        expression.setTitle(value);
    }

    private static void clearTitle(Expression expression) {
        expression.clearTitle();
    }

    private static void setTitleBytes(Expression expression, ByteString value) {
        expression.setTitleBytes(value);
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private static void setDescription(Expression expression, String value) {
        expression.setDescription(value);
    }

    private static void clearDescription(Expression expression) {
        expression.clearDescription();
    }

    private static void setDescriptionBytes(Expression expression, ByteString value) {
        expression.setDescriptionBytes(value);
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private static void setLocation(Expression expression, String value) {
        expression.setLocation(value);
    }

    private static void clearLocation(Expression expression) {
        expression.clearLocation();
    }

    private static void setLocationBytes(Expression expression, ByteString value) {
        expression.setLocationBytes(value);
    }

    private void clearLocation() {
        this.location_ = getDefaultInstance().getLocation();
    }

    private void setLocation(String value) {
        value.getClass();
        this.location_ = value;
    }

    private void setLocationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.location_ = value.toStringUtf8();
    }

    @Override
    public String getLocation() {
        return this.location_;
    }

    @Override
    public ByteString getLocationBytes() {
        return ByteString.copyFromUtf8(this.location_);
    }

    public static Expression parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Expression parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Expression parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Expression parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Expression parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Expression parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Expression parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Expression parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Expression parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Expression parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Expression parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Expression parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExpressionBuilder newBuilder() {
        return (ExpressionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExpressionBuilder newBuilder(Expression expression) {
        return (ExpressionBuilder) DEFAULT_INSTANCE.createBuilder(expression);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Expression();
            case NEW_BUILDER:
                return new ExpressionBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", new Object[]{"expression_", "title_", "description_", "location_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Expression> parser = PARSER;
                if (parser == null) {
                    synchronized (Expression.class) {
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
        Expression expression = new Expression();
        DEFAULT_INSTANCE = expression;
        GeneratedMessageLite.registerDefaultInstance(Expression.class, expression);
    }

    public static final class ExpressionBuilder extends GeneratedMessageLite.Builder<Expression, ExpressionBuilder> implements ExpressionOrBuilder {
        public ExpressionBuilder() {
            super(Expression.defaultInstance());
        }

        @Override
        public String getExpression() {
            return this.instance.getExpression();
        }

        @Override
        public ByteString getExpressionBytes() {
            return this.instance.getExpressionBytes();
        }

        public ExpressionBuilder setExpression(String value) {
            copyOnWrite();
            Expression.setExpression(this.instance, value);
            return this;
        }

        public ExpressionBuilder setExpressionBytes(ByteString value) {
            copyOnWrite();
            Expression.setExpressionBytes(this.instance, value);
            return this;
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public ExpressionBuilder setTitle(String value) {
            copyOnWrite();
            Expression.setTitle(this.instance, value);
            return this;
        }

        public ExpressionBuilder setTitleBytes(ByteString value) {
            copyOnWrite();
            Expression.setTitleBytes(this.instance, value);
            return this;
        }

        @Override
        public String getDescription() {
            return this.instance.getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        public ExpressionBuilder setDescription(String value) {
            copyOnWrite();
            Expression.setDescription(this.instance, value);
            return this;
        }

        public ExpressionBuilder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            Expression.setDescriptionBytes(this.instance, value);
            return this;
        }

        @Override
        public String getLocation() {
            return this.instance.getLocation();
        }

        @Override
        public ByteString getLocationBytes() {
            return this.instance.getLocationBytes();
        }

        public ExpressionBuilder setLocation(String value) {
            copyOnWrite();
            Expression.setLocation(this.instance, value);
            return this;
        }

        public ExpressionBuilder setLocationBytes(ByteString value) {
            copyOnWrite();
            Expression.setLocationBytes(this.instance, value);
            return this;
        }

        public ExpressionBuilder clearExpression() {
            copyOnWrite();
            Expression.clearExpression(this.instance);
            return this;
        }

        public ExpressionBuilder clearTitle() {
            copyOnWrite();
            Expression.clearTitle(this.instance);
            return this;
        }

        public ExpressionBuilder clearDescription() {
            copyOnWrite();
            Expression.clearDescription(this.instance);
            return this;
        }

        public ExpressionBuilder clearLocation() {
            copyOnWrite();
            Expression.clearLocation(this.instance);
            return this;
        }
    }

    public static Expression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Expression defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Expression> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
