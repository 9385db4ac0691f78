/*
 * Mutable settings with public fields; booleans start false and references null.
 */
package app.schema;

import kotlinx.serialization.modules.SerializersModule;

public final class Options {
    public String title;
    public boolean locked;
    public boolean visible;
    public SerializersModule owner;
}
