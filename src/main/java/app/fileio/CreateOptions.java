/*
 * Immutable value holding one recursive flag for create operations, with equality, hashing and
 * text all based on that flag.
 */
package app.fileio;

public final class CreateOptions {
	public final boolean recursive;

	public CreateOptions(boolean recursive) {
		this.recursive = recursive;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CreateOptions)) return false;
		CreateOptions other = (CreateOptions) o;
		// Two options are equal exactly when their flags match, which keeps equals consistent with
		// the Boolean-based hashCode.
		if (this.recursive != other.recursive) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.recursive);
	}

	@Override
	public final String toString() {
		return "IONFILECreateOptions(recursive=" + this.recursive + ")";
	}
}
