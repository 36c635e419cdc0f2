/*
 * Declares the read accessors that a message and its builder share: a name, its bytes, and a read
 * timestamp.
 */
package app.timed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface NamedTimestampOrBuilder extends
		MessageLiteOrBuilder {

	public abstract Timestamp getReadTime();

	/**
	 * Tells whether a read time was set, since getReadTime alone cannot show absence.
	 */
	public abstract boolean hasReadTime();

	public abstract String getName();

	/**
	 * <code>string name = 1;</code>
	 * @return The bytes for Name.
	 */
	public abstract ByteString getNameBytes();
}
