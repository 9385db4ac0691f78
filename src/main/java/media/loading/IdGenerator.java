/*
 * Each construction resets the shared static id counter to the config's id.
 */
package media.loading;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {

    public static final AtomicLong nextId = new AtomicLong();

    public IdGenerator(app.lambda.SourceSpec config) {
        nextId.set(config.id);
    }
}
