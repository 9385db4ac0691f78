/*
 * Builds log lines from one LogEvent and a two-entry map under three kind numbers and compares the
 * exact strings produced.
 */
package app.cache.token;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import logging.LogEvent;
import org.junit.Test;

/** The token cache's log lines: the kind picks the line, and only the number of token keys is logged. */
public class TokenLogMessageTest {
    @Test
    public void kindPicksTheLineAndOnlyTheKeyCountIsLogged() {
        LinkedHashMap<String, String> tokens = new LinkedHashMap<>();
        tokens.put("a", "secret-1");
        tokens.put("b", "secret-2");
        // The two list parts show up joined as the line's leading "[]", followed by a space.
        LogEvent event = new LogEvent(Arrays.asList("[", "]"));
        // Every line ends with 2, the map's size, and neither secret value appears. Kind 0 and
        // kind 1 each have their own wording, and kind 7 gets the saving line.
        assertEquals("[] Tokens in cache before saving 2", new TokenLogMessage(event, tokens, 0).invoke());
        assertEquals("[] Tokens already posted: 2", new TokenLogMessage(event, tokens, 1).invoke());
        assertEquals("[] Saving tokens 2", new TokenLogMessage(event, tokens, 7).invoke());
    }
}
