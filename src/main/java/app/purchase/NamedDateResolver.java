package app.purchase;

import java.util.Date;

import app.context.Continuation;

public interface NamedDateResolver {
    /**
     * May suspend, which is why the result is typed as Object.
     */
    Object resolve(Date date, Continuation continuation);

    String getName();
}
