/*
 * Abstract payload value whose toString delegates to render, so printing shows the rendered text.
 */
package app.schema;

public abstract class Value extends Payload {
    public static final ValueCompanion Companion = new ValueCompanion();

    public abstract String render();

    public abstract boolean isString();

    @Override
    public String toString() {
        return render();
    }
}
