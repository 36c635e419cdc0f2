/*
 * Read accessors of a protobuf lite record: count, data bytes, reference, value, and the dirty and
 * ready flags.
 */
package app.database;

import com.google.protobuf.ByteString;
import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordOrBuilder extends MessageLiteOrBuilder {
   int getCount();

   ByteString getDataBytes();

   Reference getReference();

   H1_2 getValue();

   boolean isDirty();

   boolean isReady();
}
