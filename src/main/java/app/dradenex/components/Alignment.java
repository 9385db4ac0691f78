/*
 * Common type implemented by Horizontal and ZLayer; its Companion constant holds o0_2.a.
 */
package app.dradenex.components;

import app.dradenex.components.o0_2;

public interface Alignment {
    o0_2 Companion = o0_2.a;
}
