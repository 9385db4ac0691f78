/*
 * Holds the four settings of one write as final public fields, all set by the single constructor,
 * so a built instance never points at other values.
 */
package app.fileio;

/**
 * A write: its data (base64, possibly behind a data URL prefix, unless an encoding is given), whether it appends,
 * and whether missing parent directories are created.
 */
public final class WriteFileOptions {
	public final String data;
	public final WriteMode mode;
	public final CharsetEncoding encoding;
	public final boolean recursive;

	public WriteFileOptions(String data, WriteMode mode, CharsetEncoding encoding, boolean recursive) {
		this.data = data;
		this.mode = mode;
		this.encoding = encoding;
		this.recursive = recursive;
	}
}
