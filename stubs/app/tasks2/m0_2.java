// Stands in for a renamed Compose UI value held by a traversable node (not identified further): opaque.
package app.tasks2;

public class m0_2 {
}
