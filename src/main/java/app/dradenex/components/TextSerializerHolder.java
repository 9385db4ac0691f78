package app.dradenex.components;

import app.dradenex.components.s3_2;

public final class TextSerializerHolder {
    /**
     * Returns the static s3_2.a on every call; nothing is built here.
     */
    public final sp.a_2 serializer() {
        return s3_2.a;
    }
}
