/*
 * Read-only accessors for a message's header, count, offset and timestamp fields.
 */
package app.timed;

import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileStatusOrBuilder extends MessageLiteOrBuilder {

    boolean hasHeader();

    H1_2 getHeader();

    int getCount();

    int getOffset();

    long getTimestamp();
}
