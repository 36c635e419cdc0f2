/*
 * Accessors for a named record's name, description bytes, metadata and state, with presence checks
 * for name, display name and metadata.
 */
package app.database;

import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NamedOrBuilder extends MessageLiteOrBuilder {

  boolean hasName();

  boolean hasDisplayName();

  H1_2 getMetadata();

  boolean hasMetadata();

  String getName();

  com.google.protobuf.ByteString getNameBytes();

  com.google.protobuf.ByteString getDescriptionBytes();

  State getState();

  Named.StateValue getStateValue();
}
