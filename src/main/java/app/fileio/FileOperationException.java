/*
 * Abstract middle layer of the file errors, built only from a message and a cause.
 */
package app.fileio;

public abstract class FileOperationException extends FileException {
	public FileOperationException(String message, Throwable cause) {
		super(message, cause);
	}
}
