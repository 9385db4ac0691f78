/*
 * Holds one shared charset constant; the private constructor prevents instances.
 */
package app.entries;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset that file text uses when the caller names none.
 */
public final class Charsets {
	public static final Charset DEFAULT = StandardCharsets.UTF_8;

	private Charsets() {
	}
}
