/*
 * Read access to a message carrying a list of int ids, H1_2 metadata with a presence check, and a
 * name.
 */
package app.database;

import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface OptionsOwner extends MessageLiteOrBuilder {
    List<Integer> getIdList();

    int getIdCount();

    int getId(int index);

    boolean hasMetadata();

    H1_2 getMetadata();

    String getName();

    com.google.protobuf.ByteString getNameBytes();
}
