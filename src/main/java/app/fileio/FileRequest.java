/*
 * Carries a path and its optional directory as two final fields, set together by the constructor.
 */
package app.fileio;

/**
 * A path a call names, relative to a directory of the app, or as it is when the directory is null.
 */
public final class FileRequest {
	public final String path;
	public final String directory;

	public FileRequest(String path, String directory) {
		this.path = path;
		this.directory = directory;
	}
}
