/*
 * A final IOException subtype whose three constructors pass a message, a message with a cause, or
 * a cause alone straight to IOException.
 */
package app.errors;

import java.io.IOException;

public final class IoFailureException extends IOException {

    public IoFailureException(String message) {
        super(message);
    }

    public IoFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public IoFailureException(Throwable cause) {
        super(cause);
    }
}
