// Stands in for a parsed semantic version (renamed under Play services' internal package): prerelease identifiers and
// the three numbers major, minor, patch.
package com.google.android.gms.common.internal;

import java.util.List;

public final class t_2 {
    public final List<String> identifiers;
    public final List<Long> components;

    public t_2(List<String> identifiers, List<Long> components) {
        this.identifiers = identifiers;
        this.components = components;
    }
}
