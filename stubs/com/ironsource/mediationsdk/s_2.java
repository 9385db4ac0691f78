// Stand-in for an IronSource mediation helper (renamed; not served): b describes an ad unit of a format, with its
// count and name.
package com.ironsource.mediationsdk;

public final class s_2 {
    private s_2() {}

    public static String b(com.unity3d.mediation.LevelPlay.AdFormat format, Integer count, String name) {
        return format + ":" + count + ":" + name;
    }
}
