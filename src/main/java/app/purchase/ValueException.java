/*
 * FileException subtype that carries only a message, passed straight to the parent constructor.
 */
package app.purchase;

import app.fileio.FileException;

public final class ValueException extends FileException {
    public ValueException(String str) {
        super(str);
    }
}
