// Stands in for the Compose runtime's composable-lambda helpers (renamed; also app.compose.ComposableLambdas): d is rememberComposableLambda, and since
// the stand-in composer remembers nothing, each call wraps the block anew.
package n1;

public final class i_2 {
    private i_2() {}

    public static d_2 d(int key, Object block, d1.i0_2 composer) {
        return new d_2(key, block, true);
    }

    public static d_2 composableLambda(int key, Object block, d1.i0_2 composer) {
        return d(key, block, composer);
    }
}
