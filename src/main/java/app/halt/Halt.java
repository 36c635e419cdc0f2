/*
 * Ends the JVM with the given exit status, throwing if System.exit ever returns.
 */
package app.halt;

import d5.NoReturn;

public final class Halt {

    @NoReturn
    public static final Void halt(int code) {
        System.exit(code);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
