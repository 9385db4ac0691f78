/*
 * Abstract root of the payload types; its Companion hands out the JSON element serializer.
 */
package app.schema;

public abstract class Payload {
    public static final BaseCompanion Companion = new BaseCompanion();
}
