package app.snapshot;

import functions.Consumer;

public final class ViewFilter implements Consumer {
    public static final ViewFilter INSTANCE = new ViewFilter();

    @Override
    public final Object invoke(Object value) {
        // True only for NativeTouchLayout instances; null gives false.
        return value instanceof NativeTouchLayout;
    }
}
