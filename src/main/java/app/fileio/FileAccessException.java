/*
 * Operation error that passes its caller's message and cause straight to FileOperationException.
 */
package app.fileio;

public final class FileAccessException extends FileOperationException {
	public FileAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
