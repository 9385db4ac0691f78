/*
 * File error taking a message and a cause, extending FileException directly rather than
 * FileOperationException.
 */
package app.fileio;

public final class FileSystemFailureException extends FileException {
	public FileSystemFailureException(String message, Throwable cause) {
		super(message, cause);
	}
}
