package app.labels;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class Page extends com.google.protobuf.GeneratedMessageLite<Page, Page.PageBuilder>
                                      implements PageOrBuilder {

  private Page() {
  }

  public static final int NAME_FIELD_NUMBER = 1;
  private String name_ = "";
  /**
   * <code>string name = 1;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int CONTENT_FIELD_NUMBER = 2;
  private String content_ = "";
  /**
   * <code>string content = 2;</code>
   */
  @Override
  public String getContent() {
    return content_;
  }
  /**
   * <code>string content = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 2;</code>
   * @param value The content to set.
   */
  private void setContent(
      String value) {
    value.getClass();

    content_ = value;
  }
  /**
   * <code>string content = 2;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 2;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static final int SUBPAGES_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<Page> subpages_ =
      emptyProtobufList();

  @Override
  public List<Page> getSubpagesList() {
    return subpages_;
  }
  public List<? extends PageOrBuilder>
      getSubpagesOrBuilderList() {
    return subpages_;
  }
  @Override
  public int getSubpagesCount() {
    return subpages_.size();
  }
  @Override
  public Page getSubpages(int index) {
    return subpages_.get(index);
  }
  public PageOrBuilder getSubpagesOrBuilder(
      int index) {
    return subpages_.get(index);
  }
  private void ensureSubpagesMutable() {
    com.google.protobuf.Internal.ProtobufList<Page> tmp = subpages_;
    if (!tmp.isModifiable()) {
      subpages_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .Page subpages = 3;</code>
   * @param index The index to set the value at.
   * @param value The subpages to set.
   */
  private void setSubpages(
      int index, Page value) {
    value.getClass();
  ensureSubpagesMutable();
    subpages_.set(index, value);
  }
  /**
   * <code>repeated .Page subpages = 3;</code>
   * @param value The subpages to add.
   */
  private void addSubpages(Page value) {
    value.getClass();
  ensureSubpagesMutable();
    subpages_.add(value);
  }
  /**
   * <code>repeated .Page subpages = 3;</code>
   * @param index The index to add the value at.
   * @param value The subpages to add.
   */
  private void addSubpages(
      int index, Page value) {
    value.getClass();
  ensureSubpagesMutable();
    subpages_.add(index, value);
  }
  /**
   * <code>repeated .Page subpages = 3;</code>
   * @param values The subpages to add.
   */
  private void addAllSubpages(
      Iterable<? extends Page> values) {
  ensureSubpagesMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, subpages_);
  }
  /**
   * <code>repeated .Page subpages = 3;</code>
   */
  private void clearSubpages() {
    subpages_ = emptyProtobufList();
  }
  /**
   * <code>repeated .Page subpages = 3;</code>
   */
  private void removeSubpages(int index) {
    ensureSubpagesMutable();
    subpages_.remove(index);
  }

  public static Page parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(java.io.InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PageBuilder newBuilder() {
    return (PageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PageBuilder newBuilder(Page prototype) {
    return (PageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class PageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<Page, PageBuilder> implements
      PageOrBuilder {
    // Construct using Page.newBuilder()
    private PageBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public PageBuilder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public PageBuilder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public PageBuilder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * <code>string content = 2;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 2;</code>
     * @return The bytes for content.
     */
    @Override
    public com.google.protobuf.ByteString getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 2;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public PageBuilder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 2;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public PageBuilder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }
    /**
     * <code>string content = 2;</code>
     * @return This builder for chaining.
     */
    public PageBuilder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    @Override
    public List<Page> getSubpagesList() {
      return java.util.Collections.unmodifiableList(
          instance.getSubpagesList());
    }
    @Override
    public int getSubpagesCount() {
      return instance.getSubpagesCount();
    }    @Override
    public Page getSubpages(int index) {
      return instance.getSubpages(index);
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param index The index to set the value at.
     * @param value The subpages to set.
     * @return This builder for chaining.
     */
    public PageBuilder setSubpages(
        int index, Page value) {
      copyOnWrite();
      instance.setSubpages(index, value);
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param index The index to set the value at.
     * @param builderForValue The builder to set the value from.
     * @return This builder for chaining.
     */
    public PageBuilder setSubpages(
        int index, Page.PageBuilder builderForValue) {
      copyOnWrite();
      instance.setSubpages(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param value The subpages to add.
     * @return This builder for chaining.
     */
    public PageBuilder addSubpages(Page value) {
      copyOnWrite();
      instance.addSubpages(value);
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param index The index to add the value at.
     * @param value The subpages to add.
     * @return This builder for chaining.
     */
    public PageBuilder addSubpages(
        int index, Page value) {
      copyOnWrite();
      instance.addSubpages(index, value);
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param builderForValue The builder to set the value from.
     * @return This builder for chaining.
     */
    public PageBuilder addSubpages(
        Page.PageBuilder builderForValue) {
      copyOnWrite();
      instance.addSubpages(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param index The index to add the value at.
     * @param builderForValue The builder to set the value from.
     * @return This builder for chaining.
     */
    public PageBuilder addSubpages(
        int index, Page.PageBuilder builderForValue) {
      copyOnWrite();
      instance.addSubpages(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param values The subpages to add.
     * @return This builder for chaining.
     */
    public PageBuilder addAllSubpages(
        Iterable<? extends Page> values) {
      copyOnWrite();
      instance.addAllSubpages(values);
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @return This builder for chaining.
     */
    public PageBuilder clearSubpages() {
      copyOnWrite();
      instance.clearSubpages();
      return this;
    }
    /**
     * <code>repeated .Page subpages = 3;</code>
     * @param index The index to remove at.
     * @return This builder for chaining.
     */
    public PageBuilder removeSubpages(int index) {
      copyOnWrite();
      instance.removeSubpages(index);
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
        return new Page();
      }
      case NEW_BUILDER: {
        return new PageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "content_",
            "subpages_",
            Page.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Page> parser = PARSER;
        if (parser == null) {
          synchronized (Page.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Page>(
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


  private static final Page DEFAULT_INSTANCE;
  static {
    Page defaultInstance = new Page();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Page.class, defaultInstance);
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Page> PARSER;

  public static com.google.protobuf.Parser<Page> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
