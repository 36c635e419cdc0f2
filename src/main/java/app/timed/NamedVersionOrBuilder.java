/*
 * Read accessors for a name and version, implemented by NamedVersion and its builder.
 */
package app.timed;

import com.google.protobuf.ByteString;
import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NamedVersionOrBuilder extends MessageLiteOrBuilder {

    String getName();

    ByteString getNameBytes();

    boolean hasVersion();

    H1_2 getVersion();
}
