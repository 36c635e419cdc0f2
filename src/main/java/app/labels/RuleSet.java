package app.labels;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RuleSet extends
        GeneratedMessageLite<RuleSet, RuleSet.RuleSetBuilder> implements
        RuleSetOrBuilder {
    private RuleSet() {
        rules_ = emptyProtobufList();
    }

    public static RuleSet getDefaultRuleSet() {
        return DEFAULT_INSTANCE;
    }

    public static RuleSetBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RuleSetBuilder newBuilder(RuleSet prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void addAllRules(Iterable<? extends Rule> values) {
        ensureRulesIsMutable();
        AbstractMessageLite.addAll(values, rules_);
    }

    private void clearRules() {
        rules_ = emptyProtobufList();
    }

    // Replaces a shared immutable list with a mutable copy before the first change.
    private void ensureRulesIsMutable() {
        Internal.ProtobufList<Rule> tmp = rules_;
        if (!tmp.isModifiable()) {
            rules_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void removeRule(int index) {
        ensureRulesIsMutable();
        rules_.remove(index);
    }

    private void setRule(int index, Rule value) {
        value.getClass();
        ensureRulesIsMutable();
        rules_.set(index, value);
    }

    @Override
    public boolean getFullyDecodeReservedExpansion() {
        return fullyDecodeReservedExpansion_;
    }

    private void setFullyDecodeReservedExpansion(boolean value) {

        fullyDecodeReservedExpansion_ = value;
    }

    private void clearFullyDecodeReservedExpansion() {

        fullyDecodeReservedExpansion_ = false;
    }

    /**
     * Returns the parser for this type. Usable without pre-existing instance.
     */
    public static Parser<RuleSet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RuleSet parseDelimitedStream(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RuleSet parseDelimitedStreamWithRegistry(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RuleSet parseFromByteString(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RuleSet parseFromByteStringWithRegistry(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RuleSet parseFromCodedStream(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RuleSet parseFromCodedStreamWithRegistry(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RuleSet parseFromStream(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RuleSet parseFromStreamWithRegistry(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RuleSet parseFromByteBuffer(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RuleSet parseFromByteBufferWithRegistry(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RuleSet parseFromBytes(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RuleSet parseFromBytesWithRegistry(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final int RULES_FIELD_NUMBER = 1;
    public static final int FULLY_DECODE_RESERVED_EXPANSION_FIELD_NUMBER = 2;
    private static final RuleSet DEFAULT_INSTANCE;

    static {
        RuleSet defaultInstance = new RuleSet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RuleSet.class, defaultInstance);
    }

    public RuleOrBuilder getRulesOrBuilder(int index) {
        return rules_.get(index);
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return rules_;
    }

    @Override
    public Rule getRules(int index) {
        return rules_.get(index);
    }

    @Override
    public int getRulesCount() {
        return rules_.size();
    }

    @Override
    public List<Rule> getRulesList() {
        return rules_;
    }

    private Internal.ProtobufList<Rule> rules_;

    private boolean fullyDecodeReservedExpansion_;

    public static RuleSet getDefaultRuleSetInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static entry points through which the builder changes its wrapped instance.
    private static void appendRuleOf(RuleSet instance, Rule value) {
        instance.addRule(value);
    }

    private static void addAllRulesOf(RuleSet instance, Iterable<? extends Rule> values) {
        instance.addAllRules(values);
    }

    private static void insertRuleOf(RuleSet instance, int index, Rule value) {
        instance.insertRule(index, value);
    }

    private static void clearRulesOf(RuleSet instance) {
        instance.clearRules();
    }

    private static void clearFullyDecodeReservedExpansionOf(RuleSet instance) {
        instance.clearFullyDecodeReservedExpansion();
    }

    private static void removeRuleOf(RuleSet instance, int index) {
        instance.removeRule(index);
    }

    private static void setRuleOf(RuleSet instance, int index, Rule value) {
        instance.setRule(index, value);
    }

    private static void setFullyDecodeReservedExpansionOf(RuleSet instance, boolean value) {
        instance.setFullyDecodeReservedExpansion(value);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RuleSet();
            }
            case NEW_BUILDER: {
                return new RuleSet.RuleSetBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rules_",
                        Rule.class,
                        "fullyDecodeReservedExpansion_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                "\u0002\u0007";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RuleSet> parser = PARSER;
                if (parser == null) {
                    synchronized (RuleSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static volatile Parser<RuleSet> PARSER;

    private void addRule(Rule value) {
        value.getClass();
        ensureRulesIsMutable();
        rules_.add(value);
    }

    private void insertRule(int index, Rule value) {
        value.getClass();
        ensureRulesIsMutable();
        rules_.add(index, value);
    }

    public static final class RuleSetBuilder extends
            GeneratedMessageLite.Builder<
                    RuleSet, RuleSetBuilder> implements

            RuleSetOrBuilder {
        public RuleSetBuilder() {
            super(getDefaultRuleSetInstance());
        }

        public RuleSetBuilder removeRule(int index) {
            copyOnWrite();
            RuleSet.removeRuleOf(instance, index);
            return this;
        }

        public RuleSetBuilder setFullyDecodeReservedExpansion(boolean value) {
            copyOnWrite();
            RuleSet.setFullyDecodeReservedExpansionOf(instance, value);
            return this;
        }

        public RuleSetBuilder setRule(int index, Rule value) {
            copyOnWrite();
            RuleSet.setRuleOf(instance, index, value);
            return this;
        }

        public RuleSetBuilder setRule(
                int index, Rule.RuleBuilder builderForValue) {
            copyOnWrite();
            RuleSet.setRuleOf(instance, index, builderForValue.build());
            return this;
        }

        @Override

        public boolean getFullyDecodeReservedExpansion() {
            return instance.getFullyDecodeReservedExpansion();
        }

        @Override

        public Rule getRules(int index) {
            return instance.getRules(index);
        }

        @Override

        public int getRulesCount() {
            return instance.getRulesCount();
        }

        @Override

        public List<Rule> getRulesList() {
            return Collections.unmodifiableList(
                    instance.getRulesList());
        }

        public RuleSetBuilder addAllRules(
                Iterable<? extends Rule> values) {
            copyOnWrite();
            RuleSet.addAllRulesOf(instance, values);
            return this;
        }

        public RuleSetBuilder addRule(Rule.RuleBuilder builderForValue) {
            copyOnWrite();
            RuleSet.appendRuleOf(instance, builderForValue.build());
            return this;
        }

        public RuleSetBuilder insertRule(int index, Rule value) {
            copyOnWrite();
            RuleSet.insertRuleOf(instance, index, value);
            return this;
        }

        public RuleSetBuilder insertRule(
                int index, Rule.RuleBuilder builderForValue) {
            copyOnWrite();
            RuleSet.insertRuleOf(instance, index, builderForValue.build());
            return this;
        }

        public RuleSetBuilder addRule(Rule value) {
            copyOnWrite();
            RuleSet.appendRuleOf(instance, value);
            return this;
        }

        public RuleSetBuilder clearRules() {
            copyOnWrite();
            RuleSet.clearRulesOf(instance);
            return this;
        }

        public RuleSetBuilder clearFullyDecodeReservedExpansion() {
            copyOnWrite();
            RuleSet.clearFullyDecodeReservedExpansionOf(instance);
            return this;
        }
    }
}
