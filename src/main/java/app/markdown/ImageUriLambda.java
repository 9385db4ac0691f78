/*
 * Captures an image Uri, width, height, modifier and flags. Each invoke calls
 * ThemedContent.UriImage again with them, using the first argument as composer.
 */
package app.markdown;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageUriLambda implements Function2 {

    public final Uri imageUri;

    public final float width;
    public final float height;

    public final androidx.compose.ui.Modifier modifier;

    public final int changed;

    public ImageUriLambda(Uri uri, float width, float height, androidx.compose.ui.Modifier modifier, int changed) {
        this.imageUri = uri;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit before d1.h_2.F, so changed 8 becomes 9; the Uri and sizes are passed
        // as stored.
        int updatedFlags = d1.h_2.F(changed | 1);
        ThemedContent.UriImage(imageUri, width, height, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
