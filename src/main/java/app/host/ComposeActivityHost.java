/*
 * Installs a Compose tree as an activity's content. If the first child of the content view is
 * already a ComposeView, only its content is replaced. Otherwise a new ComposeView is built, the
 * decor view is given any missing tree owners, and the view is set as the content with
 * wrap-content size. Call it on the thread that owns the activity's views.
 */
package app.host;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.v0_2;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.content.ComposeContent;

public abstract class ComposeActivityHost {

    /**
     * Each -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the new view is sized to its content
     * in both directions.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity activity, ComposeContent content) {
        Window window = activity.getWindow();
        ViewGroup contentParent = window.getDecorView().findViewById(android.R.id.content);
        View child = contentParent.getChildAt(0);
        // Any non-Compose first child, or an empty container (where getChildAt returns null),
        // leads to the create path.
        ComposeView compose = child instanceof ComposeView ? (ComposeView) child : null;
        if (compose != null) {
            // The parent composition context is cleared on both paths, so the content never keeps
            // a parent context from an earlier call.
            compose.setParentCompositionContext(null);
            compose.setContent(content);
        } else {
            compose = new ComposeView(activity);
            compose.setParentCompositionContext(null);
            compose.setContent(content);
            View decor = activity.getWindow().getDecorView();
            if (v0_2.e(decor) == null) {
                v0_2.j(decor, activity);
            }

            if (v0_2.f(decor) == null) {
                v0_2.k(decor, activity);
            }

            // The saved-state registry owner is attached only when the decor view has none, so an
            // owner that is already set is kept.
            if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
                ViewTreeSavedStateRegistryOwner.set(decor, activity);
            }

            // This runs after the owners are in place, so the new view can find them when it is
            // attached.
            activity.setContentView(compose, defaultLayoutParams);
        }
    }
}
