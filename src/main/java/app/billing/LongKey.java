/*
 * A Key whose only data is one boxed Long value, which may be null.
 */
package app.billing;

public final class LongKey implements Key {

    public final Long value;

    public LongKey(Long value) {
        super();
        this.value = value;
    }
}
