/*
 * Value type pairing a token and an entry flag with a root ViewGroup and a list of views. Equality
 * and hashing cover all four fields.
 */
package app.snapshot;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import hashing.HashCodes;

public final class ViewCopy {
    public final String token;
    public final boolean entry;
    public final ViewGroup root;
    /**
     * ArrayList.equals compares element by element in order, so the same views in a different
     * order make two copies unequal.
     */
    public final ArrayList<View> views;

    public ViewCopy(String token, boolean entry, ViewGroup root, ArrayList<View> views) {
        this.token = token;
        this.entry = entry;
        this.root = root;
        this.views = views;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ViewCopy) {
                ViewCopy other = (ViewCopy) o;
                if (token.equals(other.token) && entry == other.entry && root.equals(other.root) && views.equals(other.views)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Token hash times 31 is combined with entry via HashCodes.hashBoolean. The root and views
        // hashes are then folded in with multiplier 31.
        int tokenHash = HashCodes.hashBoolean(token.hashCode() * 31, 31, entry);
        int rootHash = (root.hashCode() + tokenHash) * 31;
        return views.hashCode() + rootHash;
    }

    @Override
    public final String toString() {
        // The text starts with "Copy(" rather than the class name.
        return "Copy(token=" + token + ", entry=" + entry + ", root=" + root + ", views=" + views + ")";
    }
}
