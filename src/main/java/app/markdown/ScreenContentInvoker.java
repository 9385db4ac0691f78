/*
 * Captures a commonmark ListBlock with text styling, a modifier and an n1.d_2 content value, then
 * on invoke calls MarkdownRenderKt.renderContainer with that node and a callback. The callback
 * forwards each node it receives to content.invoke together with this invocation's first argument,
 * so nested rendering reuses the same d1.i0_2 that invoke was given.
 */
package app.markdown;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

public final class ScreenContentInvoker implements kotlin.jvm.functions.Function2 {
    public final org.commonmark.node.ListBlock node;
    public final long color;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontStyle;
    public final androidx.compose.ui.text.style.TextAlign fontFamily;
    public final boolean centered;
    public final boolean wrapped;
    public final androidx.compose.ui.Modifier scope;
    public final n1.d_2 content;
    public final int changedFlags;

    public ScreenContentInvoker(org.commonmark.node.ListBlock node, long color, androidx.compose.ui.text.TextStyle textStyle, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontStyle, androidx.compose.ui.text.style.TextAlign fontFamily, boolean centered, boolean wrapped, androidx.compose.ui.Modifier scope, n1.d_2 content, int changedFlags) {
        this.node = node;
        this.color = color;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.centered = centered;
        this.wrapped = wrapped;
        this.scope = scope;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        int changed = d1.h_2.F(this.changedFlags | 1);
        // The lambda captures the local composer variable, and a new lambda is built on each
        // invoke, so callbacks from one call never see another call's argument.
        MarkdownRenderKt.renderContainer(this.node, new Color(this.color), this.textStyle, new TextUnit(this.fontSize), this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.scope, node -> {
            // The third argument to content.invoke is always 0, independent of changedFlags.
            this.content.invoke(node, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return ho.b0_2.a;
    }
}
