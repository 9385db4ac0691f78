package app.dradenex.components;

/**
 * How a stack component distributes its free space among its children (the values the callers name).
 */
public enum Distribution {
    SPACE_AROUND,
    SPACE_EVENLY
}
