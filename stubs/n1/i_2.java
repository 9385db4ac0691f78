// Stands in for the Compose runtime's composable-lambda helpers (renamed): d is rememberComposableLambda, and since
// the stand-in composer remembers nothing, the block itself is the lambda (wrapped when it is not one).
package n1;

public final class i_2 {
    private i_2() {}

    public static d_2 d(int key, Object block, d1.i0_2 composer) {
        return block instanceof d_2 ? (d_2) block : new ComposableLambdaBlock(key, block);
    }
}
