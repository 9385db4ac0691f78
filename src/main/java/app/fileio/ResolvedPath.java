/*
 * Pairs a resolved path with a permission flag. The flag is private and can only be read through
 * requiresPermission.
 */
package app.fileio;

/**
 * A request's path on disk, and whether reaching it needs the storage permission.
 */
public final class ResolvedPath {
	public final String path;
	private final boolean permissionNeeded;

	public ResolvedPath(String path, boolean permissionNeeded) {
		this.path = path;
		this.permissionNeeded = permissionNeeded;
	}

	public boolean requiresPermission() {
		return this.permissionNeeded;
	}
}
