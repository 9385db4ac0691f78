/*
 * File error with a fixed message for operations that only directories support; it carries no
 * cause.
 */
package app.fileio;

public final class FileOperationUnsupportedException extends FileException {
	public FileOperationUnsupportedException() {
		super("The request operation is not supported on files, only directories", null);
	}
}
