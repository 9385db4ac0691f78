/*
 * A static-only pass-through to commonmark's entity decoder; the private constructor prevents
 * instances, and the argument is handed over unchanged.
 */
package app.entities;

import org.commonmark.internal.util.Html5Entities;

/**
 * Turns an HTML entity ("&amp;", "&#123;", "&#x41;") into the text it stands for, through commonmark's own
 * entity decoding: named entities from its HTML5 table (an unknown name stays as written), numbers as code points.
 */
public final class EntityDecoder {

    private EntityDecoder() {
    }

    public static String decode(String entity) {
        return Html5Entities.entityToString(entity);
    }
}
