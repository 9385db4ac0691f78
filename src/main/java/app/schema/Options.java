package app.schema;

import app.callbacks2.ComponentHolder;

/**
 * Plain mutable holder; fields stay null or false until assigned.
 */
public final class Options {
    public String title;
    public boolean locked;
    public boolean visible;
    public ComponentHolder owner;
}
