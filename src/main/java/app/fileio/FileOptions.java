/*
 * Holds one charset, set once by the constructor and read through the public final field.
 */
package app.fileio;

import java.nio.charset.Charset;

/**
 * Options for reading or writing a file's text: the charset its bytes are decoded and encoded with.
 */
public final class FileOptions {
	public final Charset charset;

	public FileOptions(Charset charset) {
		this.charset = charset;
	}
}
