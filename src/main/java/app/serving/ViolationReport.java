package app.serving;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code ViolationReport}
 */
public final class ViolationReport extends
    GeneratedMessageLite<app.serving.ViolationReport, app.serving.ViolationReport.ViolationReportBuilder> implements
        // @@protoc_insertion_point(message_implements:ViolationReport)
        app.serving.ViolationReportOrBuilder {
  private ViolationReport() {
    violations_ = emptyProtobufList();
  }

  public interface ViolationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ViolationReport.Violation)
      MessageLiteOrBuilder {

    /**
     * <code>string subject = 1;</code>
     * @return The subject.
     */
    String getSubject();
    /**
     * <code>string subject = 1;</code>
     * @return The bytes for subject.
     */
    ByteString
        getSubjectBytes();

    /**
     * <code>string description = 2;</code>
     * @return The description.
     */
    String getDescription();
    /**
     * <code>string description = 2;</code>
     * @return The bytes for description.
     */
    ByteString
        getDescriptionBytes();
  }
  /**
   * Protobuf type {@code ViolationReport.Violation}
   */
  public static final class Violation extends
      GeneratedMessageLite<
          Violation, Violation.ViolationBuilder> implements
      // @@protoc_insertion_point(message_implements:ViolationReport.Violation)
      ViolationOrBuilder {
    private Violation() {
      subject_ = "";
      description_ = "";
    }
    public static final int SUBJECT_FIELD_NUMBER = 1;
    private String subject_;
    /**
     * <code>string subject = 1;</code>
     * @return The subject.
     */
    @Override
    public String getSubject() {
      return subject_;
    }
    /**
     * <code>string subject = 1;</code>
     * @return The bytes for subject.
     */
    @Override
    public ByteString
        getSubjectBytes() {
      return ByteString.copyFromUtf8(subject_);
    }
    /**
     * <code>string subject = 1;</code>
     * @param value The subject to set.
     */
    private void setSubject(
        String value) {
      value.getClass();
  
      subject_ = value;
    }
    /**
     * <code>string subject = 1;</code>
     */
    private void clearSubject() {
      subject_ = getDefaultInstance().getSubject();
    }
    /**
     * <code>string subject = 1;</code>
     * @param value The bytes for subject to set.
     */
    private void setSubjectBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      subject_ = value.toStringUtf8();

    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_;
    /**
     * <code>string description = 2;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      return description_;
    }
    /**
     * <code>string description = 2;</code>
     * @return The bytes for description.
     */
    @Override
    public ByteString
        getDescriptionBytes() {
      return ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 2;</code>
     * @param value The description to set.
     */
    private void setDescription(
        String value) {
      value.getClass();
  
      description_ = value;
    }
    /**
     * <code>string description = 2;</code>
     */
    private void clearDescription() {
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 2;</code>
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      description_ = value.toStringUtf8();

    }

    public static app.serving.ViolationReport.Violation parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static app.serving.ViolationReport.Violation parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static app.serving.ViolationReport.Violation parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static app.serving.ViolationReport.Violation parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static app.serving.ViolationReport.Violation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static app.serving.ViolationReport.Violation parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static app.serving.ViolationReport.Violation parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.serving.ViolationReport.Violation parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.serving.ViolationReport.Violation parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.serving.ViolationReport.Violation parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.serving.ViolationReport.Violation parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static app.serving.ViolationReport.Violation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViolationBuilder newBuilder() {
      return (ViolationBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ViolationBuilder newBuilder(app.serving.ViolationReport.Violation prototype) {
      return (ViolationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ViolationReport.Violation}
     */
    public static final class ViolationBuilder extends
        GeneratedMessageLite.Builder<
          app.serving.ViolationReport.Violation, ViolationBuilder> implements
        // @@protoc_insertion_point(builder_implements:ViolationReport.Violation)
        app.serving.ViolationReport.ViolationOrBuilder {
      // Construct using app.serving.ViolationReport.Violation.newBuilder()
      public ViolationBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string subject = 1;</code>
       * @return The subject.
       */
      @Override
      public String getSubject() {
        return instance.getSubject();
      }
      /**
       * <code>string subject = 1;</code>
       * @return The bytes for subject.
       */
      @Override
      public ByteString
          getSubjectBytes() {
        return instance.getSubjectBytes();
      }
      /**
       * <code>string subject = 1;</code>
       * @param value The subject to set.
       * @return This builder for chaining.
       */
      public ViolationBuilder setSubject(
          String value) {
        copyOnWrite();
        instance.setSubject(value);
        return this;
      }
      /**
       * <code>string subject = 1;</code>
       * @return This builder for chaining.
       */
      public ViolationBuilder clearSubject() {  copyOnWrite();
        instance.clearSubject();
        return this;
      }
      /**
       * <code>string subject = 1;</code>
       * @param value The bytes for subject to set.
       * @return This builder for chaining.
       */
      public ViolationBuilder setSubjectBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSubjectBytes(value);
        return this;
      }

      /**
       * <code>string description = 2;</code>
       * @return The description.
       */
      @Override
      public String getDescription() {
        return instance.getDescription();
      }
      /**
       * <code>string description = 2;</code>
       * @return The bytes for description.
       */
      @Override
      public ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * <code>string description = 2;</code>
       * @param value The description to set.
       * @return This builder for chaining.
       */
      public ViolationBuilder setDescription(
          String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      /**
       * <code>string description = 2;</code>
       * @return This builder for chaining.
       */
      public ViolationBuilder clearDescription() {  copyOnWrite();
        instance.clearDescription();
        return this;
      }
      /**
       * <code>string description = 2;</code>
       * @param value The bytes for description to set.
       * @return This builder for chaining.
       */
      public ViolationBuilder setDescriptionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ViolationReport.Violation)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new app.serving.ViolationReport.Violation();
        }
        case NEW_BUILDER: {
          return new app.serving.ViolationReport.Violation.ViolationBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "subject_",
              "description_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<app.serving.ViolationReport.Violation> parser = PARSER;
          if (parser == null) {
            synchronized (app.serving.ViolationReport.Violation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                        app.serving.ViolationReport.Violation>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:ViolationReport.Violation)
    private static final app.serving.ViolationReport.Violation DEFAULT_INSTANCE;
    static {
      Violation defaultInstance = new Violation();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Violation.class, defaultInstance);
    }

    public static Violation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<app.serving.ViolationReport.Violation> PARSER;

    public static Parser<app.serving.ViolationReport.Violation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int VIOLATIONS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<app.serving.ViolationReport.Violation> violations_;
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  @Override
  public List<app.serving.ViolationReport.Violation> getViolationsList() {
    return violations_;
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  public List<? extends app.serving.ViolationReport.ViolationOrBuilder> 
      getViolationsOrBuilderList() {
    return violations_;
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  @Override
  public int getViolationsCount() {
    return violations_.size();
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  @Override
  public app.serving.ViolationReport.Violation getViolations(int index) {
    return violations_.get(index);
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  public app.serving.ViolationReport.ViolationOrBuilder getViolationsOrBuilder(
      int index) {
    return violations_.get(index);
  }
  private void ensureViolationsIsMutable() {
    Internal.ProtobufList<app.serving.ViolationReport.Violation> tmp = violations_;
    if (!tmp.isModifiable()) {
      violations_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  private void setViolation(
      int index, app.serving.ViolationReport.Violation value) {
    value.getClass();  ensureViolationsIsMutable();
    violations_.set(index, value);
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  private void addViolation(app.serving.ViolationReport.Violation value) {
    value.getClass();  ensureViolationsIsMutable();
    violations_.add(value);
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  private void addViolation(
      int index, app.serving.ViolationReport.Violation value) {
    value.getClass();  ensureViolationsIsMutable();
    violations_.add(index, value);
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  private void addAllViolations(
      Iterable<? extends app.serving.ViolationReport.Violation> values) {
    ensureViolationsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, violations_);
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  private void clearViolations() {
    violations_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  private void removeViolation(int index) {
    ensureViolationsIsMutable();
    violations_.remove(index);
  }

  public static app.serving.ViolationReport parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static app.serving.ViolationReport parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.serving.ViolationReport parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static app.serving.ViolationReport parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.serving.ViolationReport parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static app.serving.ViolationReport parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.serving.ViolationReport parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static app.serving.ViolationReport parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.serving.ViolationReport parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static app.serving.ViolationReport parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.serving.ViolationReport parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static app.serving.ViolationReport parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ViolationReportBuilder newBuilder() {
    return (ViolationReportBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ViolationReportBuilder newBuilder(app.serving.ViolationReport prototype) {
    return (ViolationReportBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ViolationReport}
   */
  public static final class ViolationReportBuilder extends
      GeneratedMessageLite.Builder<
        app.serving.ViolationReport, ViolationReportBuilder> implements
      // @@protoc_insertion_point(builder_implements:ViolationReport)
      app.serving.ViolationReportOrBuilder {
    // Construct using app.serving.ViolationReport.newBuilder()
    public ViolationReportBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    @Override
    public List<app.serving.ViolationReport.Violation> getViolationsList() {
      return java.util.Collections.unmodifiableList(
          instance.getViolationsList());
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    @Override
    public int getViolationsCount() {
      return instance.getViolationsCount();}
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    @Override
    public app.serving.ViolationReport.Violation getViolations(int index) {
      return instance.getViolations(index);
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder setViolation(
        int index, app.serving.ViolationReport.Violation value) {
      copyOnWrite();
      instance.setViolation(index, value);
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder setViolation(
        int index, app.serving.ViolationReport.Violation.ViolationBuilder builderForValue) {
      copyOnWrite();
      instance.setViolation(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder addViolation(app.serving.ViolationReport.Violation value) {
      copyOnWrite();
      instance.addViolation(value);
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder addViolation(
        int index, app.serving.ViolationReport.Violation value) {
      copyOnWrite();
      instance.addViolation(index, value);
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder addViolation(
        app.serving.ViolationReport.Violation.ViolationBuilder builderForValue) {
      copyOnWrite();
      instance.addViolation(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder addViolation(
        int index, app.serving.ViolationReport.Violation.ViolationBuilder builderForValue) {
      copyOnWrite();
      instance.addViolation(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder addAllViolations(
        Iterable<? extends app.serving.ViolationReport.Violation> values) {
      copyOnWrite();
      instance.addAllViolations(values);
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder clearViolations() {  copyOnWrite();
      instance.clearViolations();
      return this;
    }
    /**
     * <code>repeated .ViolationReport.Violation violations = 1;</code>
     */
    public ViolationReportBuilder removeViolation(int index) {
      copyOnWrite();
      instance.removeViolation(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ViolationReport)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.serving.ViolationReport();
      }
      case NEW_BUILDER: {
        return new app.serving.ViolationReport.ViolationReportBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "violations_",
            app.serving.ViolationReport.Violation.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<app.serving.ViolationReport> parser = PARSER;
        if (parser == null) {
          synchronized (app.serving.ViolationReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      app.serving.ViolationReport>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:ViolationReport)
  private static final app.serving.ViolationReport DEFAULT_INSTANCE;
  static {
    ViolationReport defaultInstance = new ViolationReport();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ViolationReport.class, defaultInstance);
  }

  public static app.serving.ViolationReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<app.serving.ViolationReport> PARSER;

  public static Parser<app.serving.ViolationReport> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
