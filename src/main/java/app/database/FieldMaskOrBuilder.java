/*
 * Read access to mask paths: the whole list, a count, and each path by index as text or bytes.
 */
package app.database;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface FieldMaskOrBuilder extends MessageLiteOrBuilder {
    List<String> getPathsList();

    int getPathsCount();

    String getPaths(int index);

    com.google.protobuf.ByteString getPathsBytes(int index);
}
