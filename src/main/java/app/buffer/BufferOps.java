/*
 * Static helpers that call clear, flip, limit and position through a plain Buffer reference.
 */
package app.buffer;

import java.nio.Buffer;

import support.StaticHelper;

@ApiMarker
@StaticHelper
public final class BufferOps {

    public static void clearBuffer(Buffer target) {
        target.clear();
    }

    /**
     * Sets the limit to the current position and the position to zero, so written data can be read
     * back.
     */
    public static void flipBuffer(Buffer target) {
        target.flip();
    }

    public static void setBufferLimit(Buffer target, int newLimit) {
        target.limit(newLimit);
    }

    public static void setBufferPosition(Buffer target, int newPosition) {
        target.position(newPosition);
    }
}
