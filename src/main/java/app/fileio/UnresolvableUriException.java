/*
 * File error that appends the failing uri to its message and also keeps the uri in a field.
 */
package app.fileio;

public final class UnresolvableUriException extends FileException {
	public final String uri;

	public UnresolvableUriException(String uri) {
		// A null uri makes concat throw NullPointerException before the exception is built.
		super("Unable to resolve the provided uri=".concat(uri), null);
		this.uri = uri;
	}
}
