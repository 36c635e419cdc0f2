/*
 * A read-only view shared by TransformResponse and its Builder, covering the indexed transform
 * result values and an update timestamp whose presence hasUpdateTime reports.
 */
package app.database;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.List;

public interface TransformResponseOrBuilder extends MessageLiteOrBuilder {
    Value getTransformResults(int index);

    int getTransformResultsCount();

    List<Value> getTransformResultsList();

    Timestamp getUpdateTime();

    boolean hasUpdateTime();
}
