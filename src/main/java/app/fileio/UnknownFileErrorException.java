/*
 * Wraps any throwable behind one fixed message and keeps it in its own field.
 */
package app.fileio;

public final class UnknownFileErrorException extends FileException {
	public final Throwable cause;

	public UnknownFileErrorException(Throwable cause) {
		super("An unknown error occurred.", null);
		this.cause = cause;
	}

	/**
	 * Overridden because the superclass was given a null cause, so this returns the stored field.
	 */
	@Override
	public final Throwable getCause() {
		return this.cause;
	}
}
