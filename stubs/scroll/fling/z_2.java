// Stands in for the renamed Compose animation interface that SizeHolder implements (no member is called).
package scroll.fling;

public interface z_2 {
}
