/*
 * Themed content whose resource is always the default background drawable id. Any two instances
 * compare equal, and the hash comes from that same id, so equal objects always hash alike.
 */
package app.markdown;

import com.jernung.writeit.kor.R;

public final class BackgroundResource extends ThemedContent {

    public final Integer resource;

    public BackgroundResource() {
        resource = R.drawable.default_background;
    }

    @Override
    public final Object getResource() {
        return resource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o)
            return o instanceof BackgroundResource;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(resource);
    }

    @Override
    public final String toString() {
        return "Local(resource=" + resource + ')';
    }
}
