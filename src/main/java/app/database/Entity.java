/*
 * Read access to an entity message: its name as text or bytes, an H1_2 value, and a string-keyed
 * map of Value fields with lookups by key.
 */
package app.database;

import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface Entity extends MessageLiteOrBuilder {
    boolean hasOptions();

    H1_2 getValue();

    int getFieldsCount();

    boolean containsFields(String key);

    Value getFieldsOrThrow(String key);

    @Deprecated
    Map<String, Value> getFields();

    Map<String, Value> getFieldsMap();

    Value getFieldOrDefault(String key, Value defaultValue);

    boolean hasValue();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    H1_2 getValueOrBuilder();
}
