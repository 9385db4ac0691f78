package app.markdown;

/**
 * Base of the paywall's image sources: each hands out what its image is loaded from (a drawable id for a local one).
 * It also holds the paywall composables that the restart lambdas of this package replay; text goes through the
 * markdown renderer.
 */
public abstract class ThemedContent {
    public abstract Object getResource();

    /** A paywall text: its markdown rendered in the given packed colour, style and weight. */
    public static void styledText(String text, androidx.compose.ui.Modifier modifier, long color,
                                  androidx.compose.ui.text.TextStyle style,
                                  androidx.compose.ui.text.font.FontWeight fontWeight, d1.i0_2 composer, int changed) {
        MarkdownRenderKt.renderTextComposable(text, modifier, new androidx.compose.ui.graphics.Color(color), style,
                androidx.compose.ui.unit.TextUnit.Companion.getUnspecified(), fontWeight, null,
                androidx.compose.ui.Alignment.Companion.getStart(), null, true, false, true);
    }

    /** A duration, shown as elapsed time (MM:SS, or H:MM:SS from an hour on). */
    public static void DurationContent(long durationMillis, d1.i0_2 composer, int changed) {
        androidx.compose.material3.Material3Kt.Text(android.text.format.DateUtils.formatElapsedTime(durationMillis / 1000),
                androidx.compose.ui.Modifier.Companion, new androidx.compose.ui.text.TextStyle());
    }

    /** A dialog's button: the text button labelled with the message (DialogContentInvoker kind 0). */
    public static void dialogButton(kotlin.jvm.functions.Function0 onClick, String message, d1.i0_2 composer, int changed, int defaults) {
        new DialogContentInvoker(onClick, message, 0).invoke(composer, 3);
    }

    /** An image from a uri (a file, content or resource uri), width by height dp. */
    public static void UriImage(android.net.Uri uri, float width, float height, androidx.compose.ui.Modifier modifier,
                                d1.i0_2 composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(context -> {
            android.widget.ImageView view = new android.widget.ImageView(context);
            float density = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
            view.setImageURI(uri);
            return view;
        }, modifier, view -> kotlin.Unit.INSTANCE);
    }
}
