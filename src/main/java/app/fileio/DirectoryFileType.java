/*
 * Type that marks a directory, passes 3 to SharedUtils and prints as "Directory", with one shared
 * DIRECTORY constant.
 */
package app.fileio;

import app.misc.SharedUtils;

public final class DirectoryFileType extends SharedUtils {
	public static final DirectoryFileType DIRECTORY = new DirectoryFileType(3);

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DirectoryFileType)) return false;
		// Every DirectoryFileType equals every other, which matches the constant hash code, so any
		// two instances act as one value.
		return true;
	}

	@Override
	public final int hashCode() {
		return 1673249540;
	}

	@Override
	public final String toString() {
		return "Directory";
	}

	public DirectoryFileType(int i) {
		super(i);
	}
}
