package app.fileio;

public final class ContentUriUnsupportedException extends FileException {
	public ContentUriUnsupportedException() {
		super("The requested operation is not supported on a content:// uri", null);
	}
}
