/*
 * Declares no members of its own and only places itself below MiddleEntry.
 */
package app.entries;

public abstract class LeafEntry extends MiddleEntry {
}
