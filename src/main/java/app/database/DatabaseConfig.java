package app.database;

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

public final class DatabaseConfig extends GeneratedMessageLite<DatabaseConfig, DatabaseConfig.Builder> implements DatabaseConfigOrBuilder {
    private static final DatabaseConfig DEFAULT_INSTANCE;
    public static final int OPTIONS_FIELD_NUMBER = 2;
    private static volatile Parser<DatabaseConfig> PARSER;

    public static final int DATABASE_FIELD_NUMBER = 1;
    private String database_ = "";
    private int bitField0_;
    private DatabaseOptions options_;

    public static final class Builder extends GeneratedMessageLite.Builder<DatabaseConfig, DatabaseConfig.Builder>
            implements DatabaseConfigOrBuilder {
        public Builder() {
            super(DatabaseConfig.defaultInstance());
        }

        @Override
        public ByteString getDatabaseBytes() {
            return instance.getDatabaseBytes();
        }


        public DatabaseConfig.Builder clearOptions() {
            copyOnWrite();
            DatabaseConfig.clearOptionsOf(instance);
            return this;
        }

        @Override
        public String getDatabase() {
            return instance.getDatabase();
        }

        public DatabaseConfig.Builder mergeOptions(DatabaseOptions value) {
            copyOnWrite();
            DatabaseConfig.mergeOptionsOf(instance, value);
            return this;
        }


        @Override
        public DatabaseOptions getOptions() {
            return instance.getOptions();
        }

        public DatabaseConfig.Builder setDatabase(String value) {
            copyOnWrite();
            DatabaseConfig.setDatabaseOf(instance, value);
            return this;
        }

        public DatabaseConfig.Builder clearDatabase() {
            copyOnWrite();
            DatabaseConfig.clearDatabaseOf(instance);
            return this;
        }

        public DatabaseConfig.Builder setDatabaseBytes(ByteString value) {
            copyOnWrite();
            DatabaseConfig.setDatabaseBytesOf(instance, value);
            return this;
        }


        public DatabaseConfig.Builder setOptions(DatabaseOptions value) {
            copyOnWrite();
            DatabaseConfig.setOptionsOf(instance, value);
            return this;
        }

        @Override
        public boolean hasOptions() {
            return instance.hasOptions();
        }

        public DatabaseConfig.Builder setOptions(DatabaseOptions.Builder builderForValue) {
            copyOnWrite();
            DatabaseConfig.setOptionsOf(instance, builderForValue.build());
            return this;
        }
    }

    private static void clearOptionsOf(DatabaseConfig instance) {
        instance.clearOptions();
    }

    public static DatabaseConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DatabaseConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DatabaseConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DatabaseConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static DatabaseConfig.Builder newBuilder() {
        return (DatabaseConfig.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DatabaseConfig.Builder newBuilder(DatabaseConfig prototype) {
        return (DatabaseConfig.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DatabaseConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static void clearDatabaseOf(DatabaseConfig instance) {
        instance.clearDatabase();
    }

    public static DatabaseConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DatabaseConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DatabaseConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DatabaseConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DatabaseConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DatabaseConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearOptions() {
        this.options_ = null;
        this.bitField0_ &= -2;
    }

    public static Parser<DatabaseConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static void setDatabaseBytesOf(DatabaseConfig instance, ByteString value) {
        instance.setDatabaseBytes(value);
    }

    public static DatabaseConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DatabaseConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void clearDatabase() {
        this.database_ = getDefaultInstance().getDatabase();
    }

    @Override
    public ByteString getDatabaseBytes() {
        return ByteString.copyFromUtf8(this.database_);
    }

    private static void mergeOptionsOf(DatabaseConfig instance, DatabaseOptions value) {
        instance.mergeOptions(value);
    }

    private void setDatabaseBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.database_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DatabaseConfig();
            case NEW_BUILDER:
                return new DatabaseConfig.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "database_",
                        "options_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<DatabaseConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DatabaseConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DatabaseConfig>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static void setDatabaseOf(DatabaseConfig instance, String value) {
        instance.setDatabase(value);
    }

    @Override
    public DatabaseOptions getOptions() {
        DatabaseOptions result = this.options_;
        return result == null ? DatabaseOptions.getDefaultInstance() : result;
    }

    static {
        DatabaseConfig defaultInstance = new DatabaseConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                DatabaseConfig.class, defaultInstance);
    }

    @Override
    public String getDatabase() {
        return this.database_;
    }

    @Override
    public boolean hasOptions() {
        return (bitField0_ & 0x1) != 0;
    }

    private static void setOptionsOf(DatabaseConfig instance, DatabaseOptions value) {
        instance.setOptions(value);
    }

    private void setDatabase(String value) {
        value.getClass();
        database_ = value;
    }

    private void setOptions(DatabaseOptions value) {
        value.getClass();
        options_ = value;
        bitField0_ |= 1;
    }

    public static DatabaseConfig defaultInstance() {
        return getDefaultInstance();
    }

    private void mergeOptions(DatabaseOptions value) {
        value.getClass();
        DatabaseOptions databaseOptions = options_;
        if (databaseOptions != null && databaseOptions != DatabaseOptions.getDefaultInstance()) {
            options_ = DatabaseOptions.newBuilder(options_).mergeFrom(value).buildPartial();
        } else {
            options_ = value;
        }
        bitField0_ |= 1;
    }
}
