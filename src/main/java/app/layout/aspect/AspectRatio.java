/*
 * An immutable value pairing a ratio with a flag. equals, hashCode and toString all use both
 * fields, so two instances with the same pair are interchangeable as map keys.
 */
package app.layout.aspect;

import app.coroutine.ExceptionMessageBuilder;

public final class AspectRatio {

    public final float ratio;

    public final boolean matchHeightConstraintsFirst;

    public AspectRatio(float ratio, boolean matchHeightConstraintsFirst) {
        this.ratio = ratio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AspectRatio)) {
            return false;
        }
        AspectRatio other = (AspectRatio) o;
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, which
        // differs from ==.
        if (Float.compare(this.ratio, other.ratio) != 0) {
            return false;
        } else if (this.matchHeightConstraintsFirst != other.matchHeightConstraintsFirst) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The ratio hash is multiplied by 31 and the flag hash is added. Float.hashCode follows
        // the same bit rules as Float.compare, so this stays consistent with equals.
        return Boolean.hashCode(this.matchHeightConstraintsFirst) +
                (Float.hashCode(this.ratio) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AspectRatio(ratio=");
        stringBuilder.append(this.ratio);
        stringBuilder.append(", matchHeightConstraintsFirst=");
        return ExceptionMessageBuilder.appendLast(stringBuilder, this.matchHeightConstraintsFirst, ')');
    }
}
