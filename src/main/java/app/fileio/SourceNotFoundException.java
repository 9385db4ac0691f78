/*
 * A FileException subtype whose constructor passes the path on as the message, along with the
 * cause.
 */
package app.fileio;

/**
 * The file or directory to copy or rename from does not exist; the message is its path.
 */
public final class SourceNotFoundException extends FileException {
	public SourceNotFoundException(String path, Throwable cause) {
		super(path, cause);
	}
}
