/*
 * Read access to an update request: a Reference selector, a FieldMask update mask and a Payload,
 * each with a presence check.
 */
package app.database;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasSelector();

    Reference getSelector();

    boolean hasUpdateMask();

    FieldMask getUpdateMask();

    boolean hasPayload();

    Payload getPayload();

    FieldMask getUpdateMaskOrBuilder();

    boolean hasUpdateMaskOrBuilder();
}
