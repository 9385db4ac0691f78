/*
 * Finishes a toString text by appending a boolean and a closing character to a builder the caller
 * filled.
 */
package app.coroutine;

/**
 * Shared helpers that value classes call to finish their toString text.
 */
public final class ExceptionMessageBuilder {

    /**
     * Private, so the class is used only through its static method.
     */
    private ExceptionMessageBuilder() {
    }

    /**
     * Appends the last field and the closing character, and returns the text.
     */
    public static String appendLast(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
