package app.bundle;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message holding a named query.
 */
public final class NamedQuery extends GeneratedMessageLite<NamedQuery, NamedQuery.Builder> implements
    NamedQueryOrBuilder {
  public NamedQuery() {
    name_ = "";
  }
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   * Name of the query.
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * Name of the query.
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * Name of the query.
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
    name_ = value;
  }
  /**
   * <pre>
   * Name of the query.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Name of the query.
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int BUNDLED_QUERY_FIELD_NUMBER = 2;
  private BundledQuery bundledQuery_;
  /**
   * <pre>
   * Whether the query saved as a bundle is set.
   * </pre>
   *
   * <code>BundledQuery bundled_query = 2;</code>
   */
  @Override
  public boolean hasBundledQuery() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The query saved as a bundle.
   * </pre>
   *
   * <code>BundledQuery bundled_query = 2;</code>
   */
  @Override
  public BundledQuery getBundledQuery() {
    return bundledQuery_ == null ? BundledQuery.getDefaultInstance() : bundledQuery_;
  }
  /**
   * <pre>
   * The query saved as a bundle.
   * </pre>
   *
   * <code>BundledQuery bundled_query = 2;</code>
   */
  private void setBundledQuery(BundledQuery value) {
    value.getClass();
  bundledQuery_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * The query saved as a bundle.
   * </pre>
   *
   * <code>BundledQuery bundled_query = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeBundledQuery(BundledQuery value) {
    value.getClass();
  if (bundledQuery_ != null &&
        bundledQuery_ != BundledQuery.getDefaultInstance()) {
      bundledQuery_ =
        BundledQuery.newBuilder(bundledQuery_).mergeFrom(value).buildPartial();
    } else {
      bundledQuery_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * The query saved as a bundle.
   * </pre>
   *
   * <code>BundledQuery bundled_query = 2;</code>
   */
  private void clearBundledQuery() {  bundledQuery_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int READ_TIME_FIELD_NUMBER = 3;
  private Timestamp readTime_;
  /**
   * <pre>
   * Whether the read time of the query is set.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp read_time = 3;</code>
   */
  @Override
  public boolean hasReadTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * The read time of the query.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp read_time = 3;</code>
   */
  @Override
  public Timestamp getReadTime() {
    return readTime_ == null ? Timestamp.getDefaultInstance() : readTime_;
  }
  /**
   * <pre>
   * The read time of the query.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp read_time = 3;</code>
   */
  private void setReadTime(Timestamp value) {
    value.getClass();
  readTime_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * The read time of the query.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp read_time = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeReadTime(Timestamp value) {
    value.getClass();
  if (readTime_ != null &&
        readTime_ != Timestamp.getDefaultInstance()) {
      readTime_ =
        Timestamp.newBuilder(readTime_).mergeFrom(value).buildPartial();
    } else {
      readTime_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * The read time of the query.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp read_time = 3;</code>
   */
  private void clearReadTime() {  readTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  private static void assignNameOf(NamedQuery query, String value) {
    query.setName(value);
  }

  private static void resetNameOf(NamedQuery query) {
    query.clearName();
  }

  private static void assignNameBytesOf(NamedQuery query, ByteString value) {
    query.setNameBytes(value);
  }

  private static void assignBundledQueryOf(NamedQuery query, BundledQuery value) {
    query.setBundledQuery(value);
  }

  private static void mergeBundledQueryOf(NamedQuery query, BundledQuery value) {
    query.mergeBundledQuery(value);
  }

  private static void clearBundledQueryOf(NamedQuery query) {
    query.clearBundledQuery();
  }

  private static void assignReadTimeOf(NamedQuery query, Timestamp value) {
    query.setReadTime(value);
  }

  private static void mergeReadTimeOf(NamedQuery query, Timestamp value) {
    query.mergeReadTime(value);
  }

  private static void clearReadTimeOf(NamedQuery query) {
    query.clearReadTime();
  }

  public static NamedQuery parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NamedQuery parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NamedQuery parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NamedQuery parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NamedQuery parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NamedQuery parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NamedQuery parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NamedQuery parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NamedQuery parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NamedQuery parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NamedQuery parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NamedQuery parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NamedQuery prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link NamedQuery}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NamedQuery, Builder> implements
      NamedQueryOrBuilder {
    public Builder() {
      super(NamedQuery.defaultInstanceForBuilder());
    }


    /**
     * <pre>
     * Name of the query.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Name of the query.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Name of the query.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
     NamedQuery.assignNameOf(instance, value);
      return this;
    }
    /**
     * <pre>
     * Name of the query.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
     NamedQuery.resetNameOf(instance);
      return this;
    }
    /**
     * <pre>
     * Name of the query.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
     NamedQuery.assignNameBytesOf(instance, value);
      return this;
    }

    /**
     * <pre>
     * Whether the query saved as a bundle is set.
     * </pre>
     *
     * <code>BundledQuery bundled_query = 2;</code>
     */
    @Override
    public boolean hasBundledQuery() {
      return instance.hasBundledQuery();
    }
    /**
     * <pre>
     * The query saved as a bundle.
     * </pre>
     *
     * <code>BundledQuery bundled_query = 2;</code>
     */
    @Override
    public BundledQuery getBundledQuery() {
      return instance.getBundledQuery();
    }
    /**
     * <pre>
     * The query saved as a bundle.
     * </pre>
     *
     * <code>BundledQuery bundled_query = 2;</code>
     */
    public Builder setBundledQuery(BundledQuery value) {
      copyOnWrite();
     NamedQuery.assignBundledQueryOf(instance, value);
      return this;
      }
    /**
     * <pre>
     * The query saved as a bundle.
     * </pre>
     *
     * <code>BundledQuery bundled_query = 2;</code>
     */
    public Builder setBundledQuery(
        BundledQuery.Builder builderForValue) {
      copyOnWrite();
     NamedQuery.assignBundledQueryOf(instance, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The query saved as a bundle.
     * </pre>
     *
     * <code>BundledQuery bundled_query = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    public Builder mergeBundledQuery(BundledQuery value) {
      copyOnWrite();
     NamedQuery.mergeBundledQueryOf(instance, value);
      return this;
    }
    /**
     * <pre>
     * The query saved as a bundle.
     * </pre>
     *
     * <code>BundledQuery bundled_query = 2;</code>
     */
    public Builder clearBundledQuery() {  
      copyOnWrite();
     NamedQuery.clearBundledQueryOf(instance);
      return this;
    }

    /**
     * <pre>
     * Whether the read time of the query is set.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp read_time = 3;</code>
     */
    @Override
    public boolean hasReadTime() {
      return instance.hasReadTime();
    }
    /**
     * <pre>
     * The read time of the query.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp read_time = 3;</code>
     */
    @Override
    public Timestamp getReadTime() {
      return instance.getReadTime();
    }
    /**
     * <pre>
     * The read time of the query.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp read_time = 3;</code>
     */
    public Builder setReadTime(Timestamp value) {
      copyOnWrite();
     NamedQuery.assignReadTimeOf(instance, value);
      return this;
      }
    /**
     * <pre>
     * The read time of the query.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp read_time = 3;</code>
     */
    public Builder setReadTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
     NamedQuery.assignReadTimeOf(instance, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The read time of the query.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp read_time = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    public Builder mergeReadTime(Timestamp value) {
      copyOnWrite();
     NamedQuery.mergeReadTimeOf(instance, value);
      return this;
    }
    /**
     * <pre>
     * The read time of the query.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp read_time = 3;</code>
     */
    public Builder clearReadTime() {  
      copyOnWrite();
     NamedQuery.clearReadTimeOf(instance);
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
        return new NamedQuery();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "name_",
            "bundledQuery_",
            "readTime_",
          };
          String info =
              "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<NamedQuery> parser = PARSER;
        if (parser == null) {
          synchronized (NamedQuery.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final NamedQuery DEFAULT_INSTANCE;
  static {
    NamedQuery defaultInstance = new NamedQuery();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NamedQuery.class, defaultInstance);
  }

  public static NamedQuery getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NamedQuery defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NamedQuery> PARSER;

  public static Parser<NamedQuery> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
