package app.entries;

/**
 * Empty abstract root of the entry levels.
 */
public abstract class BaseEntry {
}
