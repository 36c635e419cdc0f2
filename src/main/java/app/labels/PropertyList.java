package app.labels;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PropertyList extends
        com.google.protobuf.GeneratedMessageLite<PropertyList, PropertyList.Builder> implements
        PropertyListOrBuilder {
    public static final int PROPERTIES_FIELD_NUMBER = 1;
    private static final PropertyList DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PropertyList> PARSER;
    private com.google.protobuf.Internal.ProtobufList<Property> properties_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new PropertyList();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PropertyList.class, DEFAULT_INSTANCE);
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    @Override
    public int getPropertiesCount() {
        return this.properties_.size();
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    @Override
    public List<Property> getPropertiesList() {
        return this.properties_;
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    public PropertyOrBuilder getPropertiesOrBuilder(
            int index) {
        return properties_.get(index);
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    @Override
    public Property getProperties(int index) {
        return properties_.get(index);
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    public List<? extends PropertyOrBuilder> getPropertiesOrBuilderList() {
        return properties_;
    }

    // Hook through which the protobuf runtime creates instances and builders and reads the field layout.
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PropertyList();
            }
            case NEW_BUILDER: {
                return new PropertyList.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "properties_",
                    Property.class,
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PropertyList> parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<PropertyList>(DEFAULT_INSTANCE);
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

    /**
     * <code>repeated Property properties = 1;</code>
     */
    private void setProperties(int index, Property value) {
        value.getClass();
        ensurePropertiesIsMutable();
        this.properties_.set(index, value);
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    private void addPropertiesAt(int index, Property value) {
        value.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(index, value);
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    private void addProperties(Property value) {
        value.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(value);
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    private void addPropertiesAll(Iterable<? extends Property> values) {
        ensurePropertiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.properties_);
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    private void clearProperties() {
        this.properties_ = emptyProtobufList();
    }

    /**
     * <code>repeated Property properties = 1;</code>
     */
    private void removeProperties(int index) {
        ensurePropertiesIsMutable();
        this.properties_.remove(index);
    }

    private void ensurePropertiesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Property> tmp = this.properties_;
        if (!tmp.isModifiable()) {
            this.properties_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private static void setProperty(PropertyList instance, int index, Property value) {
        instance.setProperties(index, value);
    }

    private static void addProperty(PropertyList instance, Property value) {
        instance.addProperties(value);
    }

    private static void addPropertyAt(PropertyList instance, int index, Property value) {
        instance.addPropertiesAt(index, value);
    }

    private static void addAllProperties(PropertyList instance, Iterable values) {
        instance.addPropertiesAll(values);
    }

    private static void clearProperties(PropertyList instance) {
        instance.clearProperties();
    }

    private static void removeProperty(PropertyList instance, int index) {
        instance.removeProperties(index);
    }

    public static PropertyList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PropertyList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<PropertyList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PropertyList.Builder newBuilder() {
        return (PropertyList.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PropertyList.Builder newBuilder(PropertyList prototype) {
        return (PropertyList.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PropertyList parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PropertyList, PropertyList.Builder> implements
            PropertyListOrBuilder {
        public Builder() {
            super(PropertyList.defaultInstance());
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        @Override
        public int getPropertiesCount() {
            return instance.getPropertiesCount();
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        @Override
        public java.util.List<Property> getPropertiesList() {
            return Collections.unmodifiableList(instance.getPropertiesList());
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        @Override
        public Property getProperties(int index) {
            return instance.getProperties(index);
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder setProperty(
                int index, app.labels.Property value) {
            copyOnWrite();
            PropertyList.setProperty(instance, index, value);
            return this;
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder setProperty(
                int index, app.labels.Property.Builder builderForValue) {
            copyOnWrite();
            PropertyList.setProperty(instance, index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder addProperty(app.labels.Property value) {
            copyOnWrite();
            PropertyList.addProperty(instance, value);
            return this;
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder addProperty(
                app.labels.Property.Builder builderForValue) {
            copyOnWrite();
            PropertyList.addProperty(instance, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder addProperty(
                int index, app.labels.Property value) {
            copyOnWrite();
            PropertyList.addPropertyAt(instance, index, value);
            return this;
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder addProperty(
                int index, app.labels.Property.Builder builderForValue) {
            copyOnWrite();
            PropertyList.addPropertyAt(instance, index, builderForValue.build());
            return this;
        }

        public PropertyList.Builder addAllProperties(
                Iterable<? extends Property> values) {
            copyOnWrite();
            PropertyList.addAllProperties(instance, values);
            return this;
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder clearProperties() {
            copyOnWrite();
            PropertyList.clearProperties(instance);
            return this;
        }

        /**
         * <code>repeated Property properties = 1;</code>
         */
        public PropertyList.Builder removeProperties(int index) {
            copyOnWrite();
            PropertyList.removeProperty(instance, index);
            return this;
        }
    }
}
