/*
 * Abstract base for uri-targeted operations that fixes the recursive flag at construction and
 * leaves the target uri to subclasses.
 */
package app.fileio;

import app.common.AdUnitResolver;
import android.net.Uri;

public abstract class UriOperationOptions extends AdUnitResolver {
	public final boolean recursive;

	public UriOperationOptions(boolean recursive) {
		super(0);
		this.recursive = recursive;
	}

	public boolean isRecursive() {
		return this.recursive;
	}

	public abstract Uri getUri();
}
