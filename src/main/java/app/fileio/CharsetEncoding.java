/*
 * Holds the single charset a write's encoding names, in a final field.
 */
package app.fileio;

import java.nio.charset.Charset;

/**
 * Text data written in a charset; data without one is base64.
 */
public final class CharsetEncoding {
	public final Charset charset;

	public CharsetEncoding(Charset charset) {
		this.charset = charset;
	}
}
