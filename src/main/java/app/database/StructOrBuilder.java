/*
 * Read accessors for a string-keyed map of Value entries: count, key check, whole map, and
 * lookups.
 */
package app.database;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface StructOrBuilder extends MessageLiteOrBuilder {
    int getFieldsCount();

    boolean containsFields(String key);

    /**
     * Deprecated; getFieldsMap has the same return type.
     */
    @Deprecated
    Map<String, Value> getFields();

    Map<String, Value> getFieldsMap();

    Value getFieldsOrThrow(String key);

    Value getFieldsOrDefault(String key, Value defaultValue);
}
