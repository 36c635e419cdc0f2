/*
 * Read accessors for a session's state, flags, target options and type, owner, deadline, limit and
 * payload.
 */
package app.timed;

import app.database.TargetTypeEnums;

import com.google.protobuf.ByteString;
import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionOrBuilder extends MessageLiteOrBuilder {

    SessionStatus.State getState();

    boolean getIsReady();

    TargetTypeEnums.TargetOptions getOptions();

    /**
     * Among these fields, only owner and spec value carry presence checks.
     */
    boolean hasOwner();

    H1_2 getOwner();

    long getDeadline();

    TargetTypeEnums.TargetType getSpec();

    boolean hasSpecValue();

    H1_2 getSpecValue();

    boolean getIsEnabled();

    int getLimit();

    ByteString getPayload();
}
