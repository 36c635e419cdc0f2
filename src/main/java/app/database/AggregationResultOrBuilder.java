/*
 * Read-only queries over a string-keyed map of Value entries, common to the message and its
 * builder.
 */
package app.database;

import java.util.Map;

public interface AggregationResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsAggregateFields(String key);

    @Deprecated
    Map<String, Value> getAggregateFields();

    int getAggregateFieldsCount();

    Map<String, Value> getAggregateFieldsMap();

    Value getAggregateFieldsOrDefault(String key, Value defaultValue);

    /**
     * Implementations shown throw IllegalArgumentException for a missing key.
     */
    Value getAggregateFieldsOrThrow(String key);
}
