/*
 * File error with a fixed message for operations refused on a directory; it carries no cause.
 */
package app.fileio;

public final class DirectoryOperationUnsupportedException extends FileException {
	public DirectoryOperationUnsupportedException() {
		super("The request operation is not supported on a directory", null);
	}
}
