/*
 * Operation error with a fixed message for a copy or rename whose destination parent directory is
 * absent; it carries no cause.
 */
package app.fileio;

public final class DestinationParentMissingException extends FileOperationException {
	public DestinationParentMissingException() {
		super("Unable to copy/rename because the destination's parent directory does not exist", null);
	}
}
