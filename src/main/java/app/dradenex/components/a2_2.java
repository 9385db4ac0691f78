package app.dradenex.components;

/**
 * The common type of the member-less component values (Border, Padding, RandomRange).
 */
public interface a2_2 {
}
