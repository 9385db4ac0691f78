/*
 * Shares two static constants: cornerSize of 60 and defaultColor from r2.i_2.b.
 */
package app.markdown;

public abstract class UiConstants {
    public static final float cornerSize = 60;
    public static final r2.h_2 defaultColor = r2.i_2.b;
}
