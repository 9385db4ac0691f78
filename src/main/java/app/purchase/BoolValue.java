/*
 * Value holding one boolean, with equality by that boolean, so two BoolValue(true) instances are
 * equal and share Boolean.hashCode; toString delegates its closing to
 * StringOutlines.appendAndClose.
 */
package app.purchase;

import app.text.StringOutlines;

public final class BoolValue extends Value {
    public final boolean value;

    public BoolValue(boolean z) {
        this.value = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoolValue)) {
            return false;
        }
        return this.value == ((BoolValue) obj).value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return StringOutlines.appendAndClose(new StringBuilder("BoolValue(value="), this.value, ')');
    }
}
