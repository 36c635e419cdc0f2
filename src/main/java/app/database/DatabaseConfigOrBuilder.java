/*
 * Read accessors implemented by DatabaseConfig and by its Builder, which forwards each call to its
 * message.
 */
package app.database;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DatabaseConfigOrBuilder extends MessageLiteOrBuilder {
    DatabaseOptions getOptions();
    boolean hasOptions();
    String getDatabase();
    ByteString getDatabaseBytes();
}
