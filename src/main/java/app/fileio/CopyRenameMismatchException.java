/*
 * Operation error with a fixed message for a copy or rename that mixes a file with a directory; it
 * carries no cause.
 */
package app.fileio;

public final class CopyRenameMismatchException extends FileOperationException {
	public CopyRenameMismatchException() {
		super("Copy and rename is only allowed either between files or between directories", null);
	}
}
