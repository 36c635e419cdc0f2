package app.database;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H1_2;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DocumentChange extends GeneratedMessageLite<DocumentChange, DocumentChange.DocumentChangeBuilder>
    implements OptionsOwner {
  private int bitField0_;
  
  public static final int DOCUMENT_FIELD_NUMBER = 1;
  
  private String document_ = "";
  
  public static final int READ_TIME_FIELD_NUMBER = 4;
  
  private H1_2 readTime_;
  
  public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
  
  private Internal.IntList removedTargetIds_ = emptyIntList();
  
  private int removedTargetIdsMemoizedSerializedSize = -1;
  
  private static final DocumentChange DEFAULT_INSTANCE;
  
  private static volatile Parser<DocumentChange> PARSER;
  
  public static final class DocumentChangeBuilder
      extends GeneratedMessageLite.Builder<DocumentChange, DocumentChangeBuilder>
      implements OptionsOwner {
    public DocumentChangeBuilder() {
      super(DocumentChange.defaultInstance());
    }
    
    public DocumentChange.DocumentChangeBuilder setName(String name) {
      copyOnWrite();
      ((DocumentChange) this.instance).setName(name);
      return this;
    }
    
    public DocumentChange.DocumentChangeBuilder clearName() {
      copyOnWrite();
      ((DocumentChange) this.instance).clearName();
      return this;
    }
    
    @Override
    public String getName() {
      return ((DocumentChange) this.instance).getName();
    }
    
    @Override
    public ByteString getNameBytes() {
      return ((DocumentChange) this.instance).getNameBytes();
    }
    
    public DocumentChange.DocumentChangeBuilder setNameBytes(ByteString nameBytes) {
      copyOnWrite();
      ((DocumentChange) this.instance).setNameBytes(nameBytes);
      return this;
    }
    
    @Override
    public boolean hasReadTime() {
      return ((DocumentChange) this.instance).hasReadTime();
    }
    
    @Override
    public H1_2 getReadTime() {
      return ((DocumentChange) this.instance).getReadTime();
    }
    
    public DocumentChange.DocumentChangeBuilder setReadTime(H1_2 readTime) {
      copyOnWrite();
      ((DocumentChange) this.instance).setReadTime(readTime);
      return this;
    }
    
    public DocumentChange.DocumentChangeBuilder setReadTime(H1_2.b_2 readTimeBuilder) {
      copyOnWrite();
      ((DocumentChange) this.instance).setReadTime(readTimeBuilder.build());
      return this;
    }
    
    public DocumentChange.DocumentChangeBuilder mergeReadTime(H1_2 readTime) {
      copyOnWrite();
      ((DocumentChange) this.instance).mergeReadTime(readTime);
      return this;
    }
    
    public DocumentChange.DocumentChangeBuilder clearReadTime() {
      copyOnWrite();
      ((DocumentChange) this.instance).clearReadTime();
      return this;
    }
    
    public DocumentChange.DocumentChangeBuilder addAllRemovedTargetIds(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      ((DocumentChange) this.instance).addAllRemovedTargetIds(values);
      return this;
    }
    
    @Override
    public List<Integer> getRemovedTargetIdsList() {
      return Collections.unmodifiableList(
          ((DocumentChange) this.instance).getRemovedTargetIdsList());
    }
    
    public DocumentChange.DocumentChangeBuilder addRemovedTargetIds(int value) {
      copyOnWrite();
      ((DocumentChange) this.instance).addRemovedTargetIds(value);
      return this;
    }
    
    @Override
    public int getRemovedTargetIdsCount() {
      return ((DocumentChange) this.instance).getRemovedTargetIdsCount();
    }
    
    public DocumentChange.DocumentChangeBuilder setRemovedTargetIds(int index, int value) {
      copyOnWrite();
      ((DocumentChange) this.instance).setRemovedTargetIds(index, value);
      return this;
    }
    
    @Override
    public int getRemovedTargetIds(int index) {
      return ((DocumentChange) this.instance).getRemovedTargetIds(index);
    }
    
    public DocumentChange.DocumentChangeBuilder clearRemovedTargetIds() {
      copyOnWrite();
      ((DocumentChange) this.instance).clearRemovedTargetIds();
      return this;
    }
  }
  
  public static DocumentChange.DocumentChangeBuilder newBuilder() {
    return (DocumentChange.DocumentChangeBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static DocumentChange.DocumentChangeBuilder newBuilder(DocumentChange prototype) {
    return (DocumentChange.DocumentChangeBuilder)DEFAULT_INSTANCE
      .createBuilder(prototype);
  }
  
  public static DocumentChange defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static DocumentChange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<DocumentChange> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setName(String name) {
    name.getClass();
    this.document_ = name;
  }
  
  private void clearName() {
    this.document_ = getDefaultInstance().getName();
  }
  
  @Override
  public String getName() {
    return this.document_;
  }
  
  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(this.document_);
  }
  
  private void setNameBytes(ByteString nameBytes) {
    AbstractMessageLite.checkByteStringIsUtf8(nameBytes);
    this.document_ = nameBytes.toStringUtf8();
  }
  
  @Override
  public boolean hasReadTime() {
    return ((this.bitField0_ & 0x1) != 0);
  }
  
  @Override
  public H1_2 getReadTime() {
    return (this.readTime_ == null) ? H1_2.getDefaultInstance() : this.readTime_;
  }
  
  private void setReadTime(H1_2 readTime) {
    readTime.getClass();
    this.readTime_ = readTime;
    this.bitField0_ |= 0x1;
  }
  
  private void mergeReadTime(H1_2 readTime) {
    readTime.getClass();
    if (this.readTime_ != null && this.readTime_ != H1_2
      .getDefaultInstance()) {
      this.readTime_ = H1_2.newBuilder(this.readTime_)
        .mergeFrom(readTime).buildPartial();
    } else {
      this.readTime_ = readTime;
    } 
    this.bitField0_ |= 0x1;
  }
  
  private void clearReadTime() {
    this.readTime_ = null;
    this.bitField0_ &= 0xFFFFFFFE;
  }
  
  private void ensureRemovedTargetIdsIsMutable() {
    Internal.IntList removedTargetIds = this.removedTargetIds_;
    if (!removedTargetIds.isModifiable())
      this.removedTargetIds_ = GeneratedMessageLite.mutableCopy(removedTargetIds); 
  }
  
  private void setRemovedTargetIds(int index, int value) {
    ensureRemovedTargetIdsIsMutable();
    this.removedTargetIds_.setInt(index, value);
  }
  
  private void addRemovedTargetIds(int value) {
    ensureRemovedTargetIdsIsMutable();
    this.removedTargetIds_.addInt(value);
  }
  
  private void addAllRemovedTargetIds(Iterable<? extends Integer> values) {
    ensureRemovedTargetIdsIsMutable();
    AbstractMessageLite.addAll(values, this.removedTargetIds_);
  }
  
  private void clearRemovedTargetIds() {
    this.removedTargetIds_ = emptyIntList();
  }
  
  @Override
  public List<Integer> getRemovedTargetIdsList() {
    return this.removedTargetIds_;
  }
  
  @Override
  public int getRemovedTargetIdsCount() {
    return this.removedTargetIds_.size();
  }
  
  @Override
  public int getRemovedTargetIds(int index) {
    return this.removedTargetIds_.getInt(index);
  }
  
  public static DocumentChange parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DocumentChange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (DocumentChange)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DocumentChange parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DocumentChange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DocumentChange parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DocumentChange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DocumentChange parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DocumentChange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DocumentChange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DocumentChange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DocumentChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DocumentChange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DocumentChange();
      case NEW_BUILDER:
        return new DocumentChangeBuilder();
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\0\u0003\0\u0001\u0001\u0006\u0003\0\u0001\0\u0001\u0208\u0004\u1009\0\u0006'",
                new Object[] { "bitField0_", "document_", "readTime_", "removedTargetIds_" });
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<DocumentChange> parser = PARSER;
        if (parser == null)
          synchronized (DocumentChange.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            } 
          }  
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    } 
    throw new UnsupportedOperationException();
  }
  
  static {
    DEFAULT_INSTANCE = new DocumentChange();
    GeneratedMessageLite.registerDefaultInstance(DocumentChange.class, DEFAULT_INSTANCE);
  }
}
