/*
 * File error taking a message and a cause, extending FileException directly rather than
 * FileOperationException.
 */
package app.fileio;

public final class IoFailureException extends FileException {
	public IoFailureException(String message, Throwable cause) {
		super(message, cause);
	}
}
