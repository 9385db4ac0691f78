/*
 * Two-value switch that a write checks to choose its file mode.
 */
package app.fileio;

/**
 * How a write treats an existing file: WRITE replaces its content, APPEND adds to it.
 */
public enum WriteMode {
	WRITE,
	APPEND
}
