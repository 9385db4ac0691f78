/*
 * Mutates the builder and returns its whole text: "a=" with true and ')' gives "a=true)".
 */
package app.text;

/**
 * Shared string-building step: appends a value and a closing character.
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
