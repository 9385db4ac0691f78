/*
 * A two-state flag: NONE keeps the stack fixed and SCROLL lets its content scroll.
 */
package app.scroll;

/**
 * Whether a paywall stack scrolls its content.
 */
public enum ScrollMode {
    NONE,
    SCROLL
}
