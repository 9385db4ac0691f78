/*
 * Adapts a paywall layout call to a two-argument callback. The constructor captures an offer
 * payload, button state, content lambda, Modifier, color scheme and key set. invoke forwards these
 * unchanged to PaywallLayout.render, appending the composer it was given and the updated change
 * flags. Both kind branches do the same work, so kind does not affect the result.
 */
package app.ui.animation;

import app.callbacks2.ButtonState;

import app.paywall5.PaywallLayout;

import d1.h_2;

import d1.i0_2;

import app.screen.OfferPayload;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Set;

import androidx.compose.ui.Modifier;

import gn.ColorScheme;

public final class LayoutInvoker implements Function2 {

    public final int kind;
    public final ButtonState content;
    public final int changedFlags;
    public final Function2 composer;
    /**
     * Field names do not match their contents: modifier holds the offer payload, measurePolicy
     * holds the Modifier and density holds the color scheme.
     */
    public final Modifier measurePolicy;
    public final ColorScheme density;
    public final OfferPayload modifier;
    public final Set keys;

    public LayoutInvoker(OfferPayload offerPayload, ButtonState buttonState, Function2 function2, Modifier conditionalScope, ColorScheme colorScheme, Set set, int changed, int kind) {
        this.kind = kind;
        this.modifier = offerPayload;
        this.content = buttonState;
        this.composer = function2;
        this.measurePolicy = conditionalScope;
        this.density = colorScheme;
        this.keys = set;
        this.changedFlags = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be an i0_2 and the second an Integer. A null second
                // argument fails on getClass, and its value is not otherwise used.
                i0_2 composer = (i0_2) obj;
                ((Integer) obj2).getClass();
                // The low bit is always set on the captured flags before h_2.update. The
                // captured value is never passed on unchanged.
                int flags = h_2.update(this.changedFlags | 1);
                PaywallLayout.render(this.modifier, this.content, this.composer, this.measurePolicy, this.density, this.keys, composer, flags);
                break;
            default:
                i0_2 composer2 = (i0_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = h_2.update(this.changedFlags | 1);
                PaywallLayout.render(this.modifier, this.content, this.composer, this.measurePolicy, this.density, this.keys, composer2, flags2);
                break;
        }
        // Always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
