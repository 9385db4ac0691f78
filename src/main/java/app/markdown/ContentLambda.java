/*
 * Reusable Function2 that serves three different composables. Which one it calls depends on kind:
 * 0 for ThemedContent.ComponentContent, 1 for SettingsButtons.SettingsButton, anything else for
 * WorkflowViews.WorkflowContent. The untyped fields first, second, third and content hold each
 * target's own argument types and are cast back in invoke. Constructing with a kind whose types do
 * not match the stored values makes invoke fail with ClassCastException.
 */
package app.markdown;

import app.callbacks2.ButtonState;
import app.callbacks2.PaywallView;
import app.billing.ComponentModel;
import app.billing.ComponentStyle;
import app.executors.SettingsButtons;
import gm.ButtonAppearance;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.button.ButtonStyle;
import app.button.SettingsButtonConfig;
import app.iap.WorkflowViews;

public final class ContentLambda implements Function2 {

    /**
     * Gets its low bit set before d1.h_2.F on every path; changedMask is never altered.
     */
    public final int changed;


    /**
     * Typed only as Object because its real type depends on kind: ComponentModel for 0, String for
     * 1, ButtonState otherwise.
     */
    public final Object first;
    public final Object second;

    public final Object third;

    /**
     * A Function0 for kinds 0 and 1; for other kinds invoke casts it to n1.d_2.
     */
    public final Function content;

    public final androidx.compose.ui.Modifier modifier;

    public final int changedMask;

    public final int kind;


    /**
     * Convenience constructor for the settings-button case, which fixes kind to 1 so invoke takes
     * the SettingsButton branch.
     */
    public ContentLambda(String first, Function0 content, SettingsButtonConfig second, androidx.compose.ui.Modifier modifier, ButtonStyle third, int changed, int changedMask) {
        this.kind = 1;
        this.first = first;
        this.content = content;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * The caller supplies kind, and with it the promise that first, second, third and content hold
     * that branch's types.
     */
    public ContentLambda(Object first, Object second, androidx.compose.ui.Modifier modifier, Object third, Function content, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object firstP, Object secondP) {
    switch (kind) {
        case 0: {
            ComponentModel firstParam = (ComponentModel) first;
            PaywallView secondParam = (PaywallView) second;
            ComponentStyle thirdParam = (ComponentStyle) third;
            Function0 fourthParam = (Function0) content;
            d1.i0_2 composer = (d1.i0_2) firstP;
            ((Integer) secondP).getClass();
            int updatedFlags = d1.h_2.F(changed | 1);

            // The modifier is inserted as the third argument, between the two captured values, to
            // match ComponentContent's parameter order.
            ThemedContent.ComponentContent(firstParam, secondParam, modifier, thirdParam, fourthParam, composer, updatedFlags, changedMask);
            return Unit.INSTANCE;
        }

        case 1: {
            String firstParam = (String) first;
            Function0 fourthParam = (Function0) content;
            SettingsButtonConfig secondParam = (SettingsButtonConfig) second;
            ButtonStyle thirdParam = (ButtonStyle) third;
            d1.i0_2 composer = (d1.i0_2) firstP;
            ((Integer) secondP).getClass();
            int updatedFlags = d1.h_2.F(changed | 1);
            // Passes the Function0 second, straight after the label; this order differs from how
            // the fields are named.
            SettingsButtons.SettingsButton(firstParam, fourthParam, secondParam, modifier, thirdParam, composer, updatedFlags, changedMask);

            return Unit.INSTANCE;
        }

        default: {
            ButtonState firstParam = (ButtonState) first;
            ButtonAppearance secondParam = (ButtonAppearance) second;
            a2.u0_2 thirdParam = (a2.u0_2) third;
            n1.d_2 fourthParam = (n1.d_2) content;
            d1.i0_2 composer = (d1.i0_2) firstP;
            ((Integer) secondP).getClass();
            int updatedFlags = d1.h_2.F(changed | 1);
            // Example: changed 2 becomes 3 before d1.h_2.F, while changedMask goes through
            // unchanged as the last argument.
            WorkflowViews.WorkflowContent(firstParam, secondParam, modifier, thirdParam, fourthParam, composer, updatedFlags, changedMask);

            return Unit.INSTANCE;
        }
    }
    }
}
