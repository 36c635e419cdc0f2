package app.bundle;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read view shared by NamedQuery and its Builder, so code can read fields from either. Message
 * getters never return null: getBundledQuery and getReadTime return the type's default instance
 * when unset, so use hasBundledQuery or hasReadTime to tell unset from empty.
 */
public interface NamedQueryOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Name of the query.
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * Name of the query.
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * Whether the query saved as a bundle is set.
   * </pre>
   *
   * <code>BundledQuery bundled_query = 2;</code>
   */
  boolean hasBundledQuery();
  /**
   * <pre>
   * The query saved as a bundle.
   * </pre>
   *
   * <code>BundledQuery bundled_query = 2;</code>
   */
  BundledQuery getBundledQuery();

  /**
   * <pre>
   * Whether the read time of the query is set.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp read_time = 3;</code>
   */
  boolean hasReadTime();
  /**
   * <pre>
   * The read time of the query.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp read_time = 3;</code>
   */
  Timestamp getReadTime();
}
