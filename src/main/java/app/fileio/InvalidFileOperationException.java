/*
 * Operation error that passes its caller's message and cause straight to FileOperationException.
 */
package app.fileio;

public final class InvalidFileOperationException extends FileOperationException {
	public InvalidFileOperationException(String message, Throwable cause) {
		super(message, cause);
	}
}
