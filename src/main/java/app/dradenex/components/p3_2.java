package app.dradenex.components;

/**
 * VerticalAlignment's companion; nothing reads a member of it yet.
 */
public final class p3_2 {
}
