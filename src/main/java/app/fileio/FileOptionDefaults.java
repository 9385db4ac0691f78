/*
 * Holds one shared FileOptions instance, built with Charsets.DEFAULT, for use as the default
 * options.
 */
package app.fileio;

import app.entries.Charsets;

public abstract class FileOptionDefaults {
	public static final FileOptions defaultOptions = new FileOptions(Charsets.DEFAULT);
}
