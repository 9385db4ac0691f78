/*
 * Holds one shared instance, created when the class loads.
 */
package app.dradenex.components;

/**
 * Alignment's companion; nothing reads a member of it yet.
 */
public final class o0_2 {
    public static final o0_2 a = new o0_2();
}
