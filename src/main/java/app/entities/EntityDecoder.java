package app.entities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns an HTML entity ("&amp;", "&#123;", "&#x41;") into the text it stands for. Named entities come from
 * the HTML5 table that the commonmark jar carries; an unknown name stays as written.
 */
public final class EntityDecoder {

    private static final String TABLE = "/org/commonmark/internal/util/entities.txt";

    private static Map<String, String> named;

    private EntityDecoder() {
    }

    public static String decode(String entity) {
        if (entity.startsWith("&#")) {
            boolean hex = entity.charAt(2) == 'x' || entity.charAt(2) == 'X';
            String digits = entity.substring(hex ? 3 : 2, entity.length() - 1);
            int codePoint = Integer.parseInt(digits, hex ? 16 : 10);
            // NUL and numbers past Unicode become the replacement character.
            return codePoint == 0 || !Character.isValidCodePoint(codePoint)
                    ? "\uFFFD" : new String(Character.toChars(codePoint));
        }
        String value = namedEntities().get(entity.substring(1, entity.length() - 1));
        return value != null ? value : entity;
    }

    private static synchronized Map<String, String> namedEntities() {
        if (named == null) {
            Map<String, String> map = new HashMap<>();
            try (InputStream in = EntityDecoder.class.getResourceAsStream(TABLE)) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq > 0) map.put(line.substring(0, eq), line.substring(eq + 1));
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + TABLE, e);
            }
            named = map;
        }
        return named;
    }
}
