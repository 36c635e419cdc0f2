/*
 * Read accessors for parent, page size and page token, shared by the request message and its
 * builder.
 */
package app.database;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListPagesRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getPageToken();

  com.google.protobuf.ByteString
      getPageTokenBytes();

  int getPageSize();

  String getParent();

  com.google.protobuf.ByteString
      getParentBytes();
}
