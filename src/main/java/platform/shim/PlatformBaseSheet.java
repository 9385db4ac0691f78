package platform.shim;

import zq.r_2;

/**
 * Final class with no members of its own. All behavior is inherited from zq.r_2.
 */
public final class PlatformBaseSheet extends r_2 {
}
