// Stand-in for the Play review library's ReviewErrorCode tables (renamed): not served here. Only the code that the
// review request here fails with, -1 (the Play Store is not found): its name and its anchor in the reference page.
package tf;

import java.util.HashMap;

public final class a_2 {

    public static final HashMap<Integer, String> a = new HashMap<>();
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        a.put(-1, "PLAY_STORE_NOT_FOUND");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private a_2() {}
}
