/*
 * Read-only access to an indexed list of strings and a page token string, common to the message
 * and its builder.
 */
package app.database;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ListCollectionIdsResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getCollectionIds(int index);

    /**
     * Implementations shown return the entry re-encoded as UTF-8 bytes.
     */
    ByteString getCollectionIdsBytes(int index);

    int getCollectionIdsCount();

    List<String> getCollectionIdsList();

    String getNextPageToken();

    ByteString getNextPageTokenBytes();
}
