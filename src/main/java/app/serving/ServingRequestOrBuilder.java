package app.serving;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ServingRequest and its Builder, so callers can read request_id and
 * serving_data without knowing which one they hold. Each field has a String getter and a
 * ByteString getter returning its UTF-8 bytes.
 */
public interface ServingRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string request_id = 1;</code>
   * @return The requestId.
   */
  String getRequestId();
  /**
   * <code>string request_id = 1;</code>
   * @return The bytes for requestId.
   */
  com.google.protobuf.ByteString
      getRequestIdBytes();

  /**
   * <code>string serving_data = 2;</code>
   * @return The servingData.
   */
  String getServingData();
  /**
   * <code>string serving_data = 2;</code>
   * @return The bytes for servingData.
   */
  com.google.protobuf.ByteString
      getServingDataBytes();
}
