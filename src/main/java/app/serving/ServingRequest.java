package app.serving;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite message carrying a request id and its serving data.
 */
public final class ServingRequest extends
    GeneratedMessageLite<
        ServingRequest, ServingRequest.Builder> implements
    ServingRequestOrBuilder {
  public ServingRequest() {
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 1;
  private String requestId_ = "";
  /**
   * <code>string request_id = 1;</code>
   * @return The requestId.
   */
  @Override
  public String getRequestId() {
    return requestId_;
  }
  /**
   * <code>string request_id = 1;</code>
   * @return The bytes for requestId.
   */
  @Override
  public com.google.protobuf.ByteString
      getRequestIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
  }
  /**
   * <code>string request_id = 1;</code>
   * @param value The requestId to set.
   */
  private void setRequestId(
      String value) {
    value.getClass();

    requestId_ = value;
  }
  /**
   * <code>string request_id = 1;</code>
   * @param value The bytes for requestId to set.
   */
  private void setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();
  }
  /**
   * <code>string request_id = 1;</code>
   */
  private void clearRequestId() {

    requestId_ = getDefaultInstance().getRequestId();
  }

  public static final int SERVING_DATA_FIELD_NUMBER = 2;
  private String servingData_ = "";
  /**
   * <code>string serving_data = 2;</code>
   * @return The servingData.
   */
  @Override
  public String getServingData() {
    return servingData_;
  }
  /**
   * <code>string serving_data = 2;</code>
   * @return The bytes for servingData.
   */
  @Override
  public com.google.protobuf.ByteString
      getServingDataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(servingData_);
  }
  /**
   * <code>string serving_data = 2;</code>
   * @param value The servingData to set.
   */
  private void setServingData(
      String value) {
    value.getClass();

    servingData_ = value;
  }
  /**
   * <code>string serving_data = 2;</code>
   * @param value The bytes for servingData to set.
   */
  private void setServingDataBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    servingData_ = value.toStringUtf8();
  }
  /**
   * <code>string serving_data = 2;</code>
   */
  private void clearServingData() {

    servingData_ = getDefaultInstance().getServingData();
  }

  public static ServingRequest parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServingRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServingRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServingRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServingRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServingRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServingRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServingRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ServingRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServingRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServingRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServingRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServingRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static void setRequestIdOf(ServingRequest message, String value) {
    message.setRequestId(value);
  }
  private static void clearRequestIdOf(ServingRequest message) {
    message.clearRequestId();
  }
  private static void setRequestIdBytesOf(ServingRequest message, com.google.protobuf.ByteString value) {
    message.setRequestIdBytes(value);
  }
  private static void setServingDataOf(ServingRequest message, String value) {
    message.setServingData(value);
  }
  private static void clearServingDataOf(ServingRequest message) {
    message.clearServingData();
  }
  private static void setServingDataBytesOf(ServingRequest message, com.google.protobuf.ByteString value) {
    message.setServingDataBytes(value);
  }

  /**
   * Builder for {@link ServingRequest}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ServingRequest, Builder> implements
      ServingRequestOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string request_id = 1;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
      return instance.getRequestId();
    }
    /**
     * <code>string request_id = 1;</code>
     * @return The bytes for requestId.
     */
    @Override
    public com.google.protobuf.ByteString
        getRequestIdBytes() {
      return instance.getRequestIdBytes();
    }
    /**
     * <code>string request_id = 1;</code>
     * @param value The requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestId(
        String value) {
      copyOnWrite();
      instance.setRequestId(value);
      return this;
    }
    /**
     * <code>string request_id = 1;</code>
     * @param value The bytes for requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRequestIdBytes(value);
      return this;
    }
    /**
     * <code>string request_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestId() {
      copyOnWrite();
      instance.clearRequestId();
      return this;
    }

    /**
     * <code>string serving_data = 2;</code>
     * @return The servingData.
     */
    @Override
    public String getServingData() {
      return instance.getServingData();
    }
    /**
     * <code>string serving_data = 2;</code>
     * @return The bytes for servingData.
     */
    @Override
    public com.google.protobuf.ByteString
        getServingDataBytes() {
      return instance.getServingDataBytes();
    }
    /**
     * <code>string serving_data = 2;</code>
     * @param value The servingData to set.
     * @return This builder for chaining.
     */
    public Builder setServingData(
        String value) {
      copyOnWrite();
      instance.setServingData(value);
      return this;
    }
    /**
     * <code>string serving_data = 2;</code>
     * @param value The bytes for servingData to set.
     * @return This builder for chaining.
     */
    public Builder setServingDataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setServingDataBytes(value);
      return this;
    }
    /**
     * <code>string serving_data = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearServingData() {
      copyOnWrite();
      instance.clearServingData();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServingRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "requestId_",
            "servingData_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ServingRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ServingRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ServingRequest>(
                      DEFAULT_INSTANCE);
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


  private static final ServingRequest DEFAULT_INSTANCE;
  static {
    ServingRequest defaultInstance = new ServingRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ServingRequest.class, defaultInstance);
  }

  public static ServingRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ServingRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ServingRequest> PARSER;

  public static Parser<ServingRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
