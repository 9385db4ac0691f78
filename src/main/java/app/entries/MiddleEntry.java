/*
 * Declares no members and only sits between RootEntry and its subclasses.
 */
package app.entries;

public abstract class MiddleEntry extends RootEntry {
}
