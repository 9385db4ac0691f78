/*
 * Operation error that passes its caller's message and cause straight to FileOperationException.
 */
package app.fileio;

public final class FileStateException extends FileOperationException {
	public FileStateException(String message, Throwable cause) {
		super(message, cause);
	}
}
