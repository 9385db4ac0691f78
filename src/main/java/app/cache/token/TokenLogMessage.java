/*
 * Builds log messages about the token cache only when invoke runs: each instance captures a log
 * event, a token map and a kind. All three kinds share one shape. The event's prefix parts are
 * joined with no separator, then a space is added, then a template is filled with the map's key
 * count.
 */
package app.cache.token;

import kotlin.jvm.functions.Function0;

import app.persistent.collections.CollectionUtils;

import java.util.LinkedHashMap;

import logging.LogEvent;

import messages.MessageBuilder;

public final class TokenLogMessage implements Function0 {

    public final int kind;
    public final LogEvent event;
    public final LinkedHashMap tokens;

    public TokenLogMessage(LogEvent logEvent, LinkedHashMap linkedHashMap, int kind) {
        this.kind = kind;
        this.event = logEvent;
        this.tokens = linkedHashMap;
    }

    @Override
    public final Object invoke() {
        // kind 0 reports the count before saving, 1 reports the tokens already posted, and any
        // other value reports the tokens being saved.
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder();
                builder.append(CollectionUtils.joinToString(this.event.prefixParts(), "", null, null, null, 62));
                builder.append(' ');
                // Only the number of keys is written, never the keys themselves; a map with 3
                // entries fills %s with 3.
                return MessageBuilder.appendFormatted(new Object[]{this.tokens.keySet().size()}, 1, "Tokens in cache before saving %s", builder);
            case 1:
                StringBuilder builder2 = new StringBuilder();
                builder2.append(CollectionUtils.joinToString(this.event.prefixParts(), "", null, null, null, 62));
                builder2.append(' ');
                return MessageBuilder.appendFormatted(new Object[]{this.tokens.keySet().size()}, 1, "Tokens already posted: %s", builder2);
            default:
                StringBuilder builder3 = new StringBuilder();
                builder3.append(CollectionUtils.joinToString(this.event.prefixParts(), "", null, null, null, 62));
                builder3.append(' ');
                return MessageBuilder.appendFormatted(new Object[]{this.tokens.keySet().size()}, 1, "Saving tokens %s", builder3);
        }
    }
}
