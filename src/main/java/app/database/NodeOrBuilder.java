/*
 * Read accessors of a protobuf lite node: name, path and parent as strings and as bytes, plus
 * reference, mask and two flags.
 */
package app.database;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NodeOrBuilder extends MessageLiteOrBuilder {
   ByteString getNameBytes();

   boolean isLive();

   boolean isEnabled();

   String getPath();

   String getName();

   String getParent();

   Reference getReference();

   ByteString getPathBytes();

   FieldMask getMask();

   ByteString getParentBytes();
}
