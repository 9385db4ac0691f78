/*
 * Checked root of the file error types; each subclass picks a constructor by whether it has a
 * message, a cause, or both.
 */
package app.fileio;

public abstract class FileException extends Exception {
	public FileException(String message) {
		super(message);
	}

	public FileException(String message, Throwable cause) {
		super(message, cause);
	}

	public FileException(Throwable cause) {
		super(cause);
	}
}
