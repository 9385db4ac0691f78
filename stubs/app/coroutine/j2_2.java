// Stands in for Compose foundation's Orientation (renamed).
package app.coroutine;

public enum j2_2 {
    Vertical,
    Horizontal
}
