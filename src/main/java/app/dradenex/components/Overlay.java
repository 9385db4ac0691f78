/*
 * Marker interface that adds nothing to b0_2 and only gives it this name.
 */
package app.dradenex.components;

import app.dradenex.components.b0_2;

public interface Overlay extends b0_2 {
}
