package app.labels;

import com.google.protobuf.B1_2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Protobuf che contiene la definizione di ResourceLabels.
 */
public final class ResourceLabels extends
    com.google.protobuf.GeneratedMessageLite<
        ResourceLabels, ResourceLabels.Builder> implements
    ResourceLabelsOrBuilder {
  private ResourceLabels() {
    userLabels_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  public static final int SYSTEM_LABELS_FIELD_NUMBER = 1;
  private B1_2 systemLabels_;
  /**
   * Returns the system labels, or the default instance when unset.
   */
  @Override
  public B1_2 getSystemLabels() {
    return systemLabels_ == null ? B1_2.getDefaultInstance() : systemLabels_;
  }
  private void setSystemLabels(B1_2 value) {
    value.getClass();
  systemLabels_ = value;
    
    }
  /**
   * Merges the given value into the current system labels, or sets it when none are present.
   */
  private void mergeSystemLabels(B1_2 value) {
    value.getClass();
  if (systemLabels_ != null &&
        systemLabels_ != B1_2.getDefaultInstance()) {
      systemLabels_ =
        B1_2.newBuilder(systemLabels_).mergeFrom(value).buildPartial();
    } else {
      systemLabels_ = value;
    }
    
  }
  private void clearSystemLabels() {  systemLabels_ = null;
    
  }
  @Override
  public boolean hasSystemLabels() {
    return systemLabels_ != null;
  }

  public static final int USER_LABELS_FIELD_NUMBER = 2;
  /**
   * Default entry of the user labels map: string keys and string values.
   */
  public static final class UserLabelsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> userLabels_;
  public final com.google.protobuf.MapFieldLite<String, String>
  userLabelsField() {
    return userLabels_;
  }
  /**
   * Returns the user labels map, copying it first when it is not mutable.
   */
  public final com.google.protobuf.MapFieldLite<String, String>
  mutableUserLabelsField() {
    if (!userLabels_.isMutable()) {
      userLabels_ = userLabels_.mutableCopy();
    }
    return userLabels_;
  }
  @Override
  public int getUserLabelsCount() {
    return userLabelsField().size();
  }
  @Override
  public boolean containsUserLabels(
      String key) {
    key.getClass();
  return userLabelsField().containsKey(key);
  }
  /**
   * Use {@link #getUserLabelsMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getUserLabels() {
    return getUserLabelsMap();
  }
  @Override
  public Map<String, String> getUserLabelsMap() {
    return Collections.unmodifiableMap(
        userLabelsField());
  }
  @Override
  public String getUserLabelsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        userLabelsField();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * Returns the label for the key; throws {@link IllegalArgumentException} when it is absent.
   */
  @Override
  public String getUserLabelsOrThrow(
      String key) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        userLabelsField();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  public final Map<String, String>
  mutableUserLabelsMap() {
    return mutableUserLabelsField();
  }

  public static ResourceLabels parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ResourceLabels parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResourceLabels parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ResourceLabels parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResourceLabels parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ResourceLabels parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResourceLabels parseFrom(
      InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ResourceLabels parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ResourceLabels parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ResourceLabels parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ResourceLabels parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ResourceLabels parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ResourceLabels prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Representa resource labels.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ResourceLabels, Builder> implements
      ResourceLabelsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public B1_2 getSystemLabels() {
      return instance.getSystemLabels();
    }
    public Builder setSystemLabels(B1_2 value) {
      copyOnWrite();
      instance.setSystemLabels(value);
      return this;
      }
    public Builder setSystemLabels(
        B1_2.b_2 builderForValue) {
      copyOnWrite();
      instance.setSystemLabels(builderForValue.build());
      return this;
    }
    public Builder mergeSystemLabels(B1_2 value) {
      copyOnWrite();
      instance.mergeSystemLabels(value);
      return this;
    }
    public Builder clearSystemLabels() {  copyOnWrite();
      instance.clearSystemLabels();
      return this;
    }
    @Override
    public boolean hasSystemLabels() {
      return instance.hasSystemLabels();
    }

    @Override
    public int getUserLabelsCount() {
      return instance.getUserLabelsMap().size();
    }

    @Override
    public boolean containsUserLabels(
        String key) {
      key.getClass();
      return instance.getUserLabelsMap().containsKey(key);
    }
    /**
     * Use {@link #getUserLabelsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getUserLabels() {
      return getUserLabelsMap();
    }
    @Override

    public Map<String, String> getUserLabelsMap() {
      return Collections.unmodifiableMap(
          instance.getUserLabelsMap());
    }
    @Override

    public String getUserLabelsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map = instance.getUserLabelsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public String getUserLabelsOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map = instance.getUserLabelsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearUserLabels() {
      copyOnWrite();
      instance.mutableUserLabelsMap().clear();
      return this;
    }

    public Builder removeUserLabels(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.mutableUserLabelsMap().remove(key);
      return this;
    }
    public Builder putUserLabels(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.mutableUserLabelsMap().put(key, value);
      return this;
    }

    public Builder putAllUserLabels(
        Map<String, String> values) {
      copyOnWrite();
      instance.mutableUserLabelsMap().putAll(values);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ResourceLabels();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "systemLabels_",
          "userLabels_",
          UserLabelsDefaultEntryHolder.defaultEntry,
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\t\u00022";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ResourceLabels> parser = PARSER;
        if (parser == null) {
          synchronized (ResourceLabels.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final ResourceLabels DEFAULT_INSTANCE;
  static {
    ResourceLabels defaultInstance = new ResourceLabels();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ResourceLabels.class, defaultInstance);
  }

  public static ResourceLabels getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ResourceLabels> PARSER;

  public static com.google.protobuf.Parser<ResourceLabels> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
