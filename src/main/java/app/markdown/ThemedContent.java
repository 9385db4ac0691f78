/*
 * Gives its subclasses an abstract getResource. It also holds the static composables that the
 * paywall calls and that restart lambdas replay. Many of those draw nothing. The ones that do draw
 * build on Material3 Text, layout nodes emitted with a clickable modifier, or an AndroidView.
 * Plain text goes through the private text helper with a default style. Click handlers are passed
 * straight through, so clicking runs the caller's lambda with no state of its own in between.
 */
package app.markdown;

/**
 * Base of the paywall's image sources: each hands out what its image is loaded from (a drawable id for a local one).
 * It also holds the paywall composables that the restart lambdas of this package replay; text goes through the
 * markdown renderer.
 */
public abstract class ThemedContent {
    /**
     * Each subclass returns the object its image is loaded from.
     */
    public abstract Object getResource();

    /** The image of this source as a composable: with no image loader here, it shows nothing. */
    public void render(int changed, d1.i0_2 composer) {}

    /** A paywall text: its markdown rendered in the given packed colour, style and weight. */
    public static void styledText(String text, androidx.compose.ui.Modifier modifier, long color,
                                  androidx.compose.ui.text.TextStyle style,
                                  androidx.compose.ui.text.font.FontWeight fontWeight, d1.i0_2 composer, int changed) {
        // The packed long is wrapped in a Color, and the font size is passed as Unspecified with
        // start alignment. The other arguments are passed to the renderer as fixed values.
        MarkdownRenderKt.renderTextComposable(text, modifier, new androidx.compose.ui.graphics.Color(color), style,
                androidx.compose.ui.unit.TextUnit.Companion.getUnspecified(), fontWeight, null,
                androidx.compose.ui.Alignment.Companion.getStart(), null, true, false, true);
    }

    /** A duration, shown as elapsed time (MM:SS, or H:MM:SS from an hour on). */
    public static void DurationContent(long durationMillis, d1.i0_2 composer, int changed) {
        // The millis are divided down to whole seconds, dropping the remainder. 65_000 shows as
        // 01:05, 3_725_000 as 1:02:05, and 1_999 as 00:01.
        androidx.compose.material3.Material3Kt.Text(android.text.format.DateUtils.formatElapsedTime(durationMillis / 1000),
                androidx.compose.ui.Modifier.Companion, new androidx.compose.ui.text.TextStyle());
    }

    /** A dialog's button: the text button labelled with the message (DialogContentInvoker kind 0). */
    public static void dialogButton(kotlin.jvm.functions.Function0 onClick, String message, d1.i0_2 composer, int changed, int defaults) {
        // The button is built as a DialogContentInvoker of kind 0 and invoked at once with the
        // composer.
        new DialogContentInvoker(onClick, message, 0).invoke(composer, 3);
    }

    /** An image from a uri (a file, content or resource uri), width by height dp. */
    public static void UriImage(android.net.Uri uri, float width, float height, androidx.compose.ui.Modifier modifier,
                                d1.i0_2 composer, int changed) {
        // The factory runs once when the view is created; the update block at the end leaves the
        // view as it is.
        androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(context -> {
            android.widget.ImageView view = new android.widget.ImageView(context);
            float density = context.getResources().getDisplayMetrics().density;
            // The dp sizes are turned into pixels and rounded, so 48 dp at density 2.75 becomes
            // 132 px.
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
            view.setImageURI(uri);
            return view;
        }, modifier, view -> kotlin.Unit.INSTANCE);
    }

    /**
     * The shared plain-text helper uses a bare modifier and a default TextStyle, whatever style
     * the caller had.
     */
    private static void text(String text) {
        androidx.compose.material3.Material3Kt.Text(text, androidx.compose.ui.Modifier.Companion, new androidx.compose.ui.text.TextStyle());
    }

    /** A selectable row: clicking it (while enabled) runs onClick; its content shows in it. */
    public static void SelectableContent(boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick,
                                         androidx.compose.ui.Modifier modifier, n1.d_2 content, d1.i0_2 composer, int changed) {
        // enabled goes into clickable, so a disabled row ignores clicks but still shows its
        // content; selected does not affect what is drawn.
        androidx.compose.ui.node.LayoutNode.emit(composer, androidx.compose.foundation.FoundationKt.clickable(modifier, enabled, onClick), null, () -> {
            content.invoke(null, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A child shown for a while in a timed host: nothing of its own shows. */
    public static void ChildContent(ProductIdValidator host, androidx.compose.ui.Modifier modifier, long time, d1.i0_2 composer, int changed, int defaults) {}

    /** An image: no image loader here, so nothing shows. */
    public static void ImageContent(ThemedContent source, ya.j_2 policy, na.f_2 request, androidx.compose.ui.Modifier modifier, f2.b_2 placeholder,
                                    r2.j_2 scale, float alpha, a2.n_2 colorFilter, kotlin.jvm.functions.Function1 onState, d1.i0_2 composer, int changed) {}

    /** A template tier: its name. */
    public static void renderPaywall(bn.w_2 tier, long rowSize, long active, d1.i0_2 composer, int changed) {
        // A tier with no name shows nothing.
        if (tier.name != null) text(tier.name);
    }

    /** An image's placeholder: nothing shows. */
    public static void imagePlaceholder(androidx.compose.ui.Modifier modifier, r2.j_2 scale, unnamed.a_2 placement, float alpha, d1.i0_2 composer, int changed) {}

    /** A package's button in a template paywall: clicking it selects the package. */
    public static void productButton(bn.o_2 colors, bn.u_2 group, d1.c1_2 selected, an.v_2 viewModel, float size, androidx.compose.ui.Modifier modifier,
                                     d1.i0_2 composer, int changed) {
        // A click writes group into the selected state, which is how the package is chosen; the
        // node has no content of its own.
        androidx.compose.ui.node.LayoutNode.emit(composer, androidx.compose.foundation.FoundationKt.clickable(modifier, true, () -> {
            selected.setValue(group);
            return kotlin.Unit.INSTANCE;
        }), null, () -> kotlin.Unit.INSTANCE);
    }

    /** A text with a title and a subtitle: both show. */
    public static void renderTextLiteral(String label, String subtitle, String tag, ContentStyle style, long size, androidx.compose.ui.text.TextStyle textStyle,
                                         androidx.compose.ui.text.font.FontWeight weight, androidx.compose.ui.text.style.TextAlign align, boolean emphasized,
                                         androidx.compose.ui.Modifier modifier, d1.i0_2 composer, int changed, int defaults) {
        // The label takes the caller's modifier and text style, while the subtitle goes through
        // the plain helper and shows only when it is present.
        androidx.compose.material3.Material3Kt.Text(label, modifier, textStyle);
        if (subtitle != null) text(subtitle);
    }

    /** A component of a paywall: nothing of its own shows. */
    public static void ComponentContent(app.billing.ComponentModel model, app.callbacks2.PaywallView view, androidx.compose.ui.Modifier modifier,
                                        app.billing.ComponentStyle style, kotlin.jvm.functions.Function0 onClick, d1.i0_2 composer, int changed, int defaults) {}

    /** Page indicators: clicking them runs onClick. */
    public static void IndicesContent(long color, androidx.compose.ui.Modifier modifier, int[] indices, kotlin.jvm.functions.Function0 onClick, d1.i0_2 composer, int changed) {
        // The node is clickable but has no content, so the indices are not drawn.
        androidx.compose.ui.node.LayoutNode.emit(composer, androidx.compose.foundation.FoundationKt.clickable(modifier, true, onClick), null, () -> kotlin.Unit.INSTANCE);
    }

    /** A remote image: no image loader here, so its description shows in its place. */
    public static void remoteImage(String url, androidx.compose.ui.Modifier modifier, String description, r2.j_2 scale, unnamed.a_2 placement, float alpha,
                                   a2.n_2 colorFilter, d1.i0_2 composer, int changed, int defaults) {
        // With no description, nothing shows.
        if (description != null) text(description);
    }

    /** A list of items: each shows as its text; clicking one hands it to onItemClick. */
    public static void itemList(java.util.ArrayList items, bn.w_2 tier, kotlin.jvm.functions.Function1 onItemClick, long width, long height, long spacing,
                                long padding, d1.i0_2 composer, int changed) {
        // Each item gets its own clickable node, and a click hands that same item object to
        // onItemClick.
        for (Object item : items) {
            androidx.compose.ui.node.LayoutNode.emit(composer, androidx.compose.foundation.FoundationKt.clickable(androidx.compose.ui.Modifier.Companion, true, () -> {
                onItemClick.invoke(item);
                return kotlin.Unit.INSTANCE;
            }), null, () -> {
                // String.valueOf turns a null item into the text "null" instead of throwing.
                text(String.valueOf(item));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** A package's section in a template paywall: its button. */
    public static void productSection(an.p_2 paywall, an.v_2 viewModel, androidx.compose.ui.Modifier modifier, float progress, bn.o_2 colors, d1.i0_2 composer,
                                      int changed, int index) {
        // The paywall's values are passed on as the button's group and selection, progress as its
        // size, and changed as 0.
        productButton(colors, paywall.b.c, paywall.c, viewModel, progress, modifier, composer, 0);
    }

    /** A themed image (light or dark): no image loader here, so nothing shows. */
    public static void themedImage(ThemedContent light, ThemedContent dark, androidx.compose.ui.Modifier modifier, r2.j_2 scale, unnamed.a_2 placement,
                                   float alpha, a2.n_2 colorFilter, d1.i0_2 composer, int changed) {}

    /** A selection indicator: clicking it (while enabled) runs onClick. */
    public static void selectionIndicator(boolean selected, androidx.compose.ui.graphics.Color color, boolean enabled, kotlin.jvm.functions.Function0 onClick, d1.i0_2 composer, int changed) {
        // The indicator is a clickable node with no content; selected and color do not affect what
        // is drawn.
        androidx.compose.ui.node.LayoutNode.emit(composer, androidx.compose.foundation.FoundationKt.clickable(androidx.compose.ui.Modifier.Companion, enabled, onClick),
                null, () -> kotlin.Unit.INSTANCE);
    }

    /** A package's price texts: those given show, each as text, in the colour and style. */
    public static void PriceText(String first, String second, String third, String subtitle, androidx.compose.ui.graphics.Color color,
                                 androidx.compose.ui.text.TextStyle style, Object offer, Object eligibility, boolean compact) {
        // The lines are drawn in order: first, second, third, then subtitle. Any null line is
        // skipped.
        for (String line : new String[] {first, second, third, subtitle}) {
            if (line != null) androidx.compose.material3.Material3Kt.Text(line, androidx.compose.ui.Modifier.Companion, style);
        }
    }

    /** A remote image: no image loader here, so a plain placeholder with its description shows. */
    public static void RemoteImage(String url, androidx.compose.ui.Modifier modifier, String description,
                                   androidx.compose.ui.layout.ContentScale scale) {
        // When there is no description, the URL is shown in its place.
        androidx.compose.material3.Material3Kt.ImagePlaceholder(description != null ? description : url, 0L);
    }

    /** A legacy paywall's content: nothing of its own shows. */
    public static void LegacyPaywallContent(app.callbacks2.LegacyPaywall paywall, long color, d1.i0_2 composer, int changed) {}

    // I: a package's accessibility text, its texts joined (the type only names the package when none is given).
    public static String I(app.dispatch.PackageType type, String firstLine, String secondLine, String title) {
        // Parts are taken in the order title, first line, second line, with null and empty ones
        // dropped. "Annual", "$9.99" and null gives "Annual, $9.99".
        java.util.List<String> parts = new java.util.ArrayList<>();
        for (String part : new String[] {title, firstLine, secondLine}) {
            if (part != null && !part.isEmpty()) parts.add(part);
        }
        // When every text is empty, the package type constant's name is used instead.
        return parts.isEmpty() ? type.name() : String.join(", ", parts);
    }
}
