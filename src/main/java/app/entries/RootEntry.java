/*
 * Declares no members, so everything it offers is inherited from BaseEntry.
 */
package app.entries;

public abstract class RootEntry extends BaseEntry {
}
