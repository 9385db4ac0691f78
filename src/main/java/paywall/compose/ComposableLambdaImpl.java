/*
 * Packs one of seven render calls into a single Function2 so the call can run later with one extra
 * argument. Construction records a case number, up to five arguments and an int of changed flags.
 * invoke switches on the case, casts the stored arguments to the types that renderer takes, and
 * calls it with obj and flags derived from changed.
 */
package paywall.compose;

import app.actions.ButtonAction;
import app.billing.TierEntry;
import app.callbacks2.ButtonState;
import app.callbacks2.LegacyPaywall;
import app.callbacks2.PaywallView;
import gn.ColorScheme;
import androidx.compose.ui.Modifier;
import functions.Consumer;
import kotlin.jvm.functions.Function2;
import app.iap.WorkflowRenderUtils;
import app.layout.MeasurementService;
import app.layout.PaywallContent;
import app.layout.PaywallLayoutState;
import app.layout.PaywallMode;
import app.layout.PaywallStyleRenderer;
import app.paywall3.PaywallGroup;
import d1.h_2;
import d1.i0_2;
import app.render.ImageRequest;
import sq.VariantRenderer;
import app.screen.PaywallTheme;
import app.screen.StyleVariant;
import app.sections.SectionRenderer;
import app.sheet.PaywallSurface;
import app.sheet.ScrollState;
import app.sheet.SheetRenderer;
import app.sheet.SheetState;
import app.utils.PurchasesUtils;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Set;

public final class ComposableLambdaImpl implements Function2 {
    /**
     * General form: caseId picks the branch in invoke, and arg1 to arg5 must be given in the order
     * that branch casts them.
     */
    public ComposableLambdaImpl(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int changed, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.caseId) {
            case 0: {
                StyleVariant style = (StyleVariant) arg1;
                ButtonState headerState = (ButtonState) arg2;
                Function2 headerCallback = (Function2) arg3;
                Modifier scope = (Modifier) arg4;
                Set state = (Set) arg5;

                // changed | 1 sets bit 0 before the flags are converted, e.g. a changed value of 6
                // becomes 7.
                VariantRenderer.render(style, headerState, headerCallback, scope, state, (i0_2)obj, h_2.updateChangedFlags(this.changed | 1));
                break;
            }
            case 1: {
                LegacyPaywall paywall = (LegacyPaywall) arg1;
                PaywallView view = (PaywallView) arg2;
                ArrayList premiumFeatures = (ArrayList) arg3;
                TierEntry callback = (TierEntry) arg4;
                Consumer locationEvent = (Consumer) arg5;

                PaywallGroup.render(paywall, view, premiumFeatures, callback, locationEvent, (i0_2)obj, h_2.updateChangedFlags(this.changed | 1));
                break;
            }
            case 2: {
                PaywallTheme paywallTheme = (PaywallTheme) arg1;
                ButtonState buttonState = (ButtonState) arg2;
                // arg4 holds the Modifier and arg3 the ColorScheme, matching the case-2
                // constructor, which stores them in that crossed order.
                Modifier conditionalScope = (Modifier) arg4;
                ColorScheme colorScheme = (ColorScheme) arg3;
                Set set3 = (Set) arg5;

                PurchasesUtils.StyledPaywallFooter(paywallTheme, buttonState, conditionalScope, colorScheme, set3, (i0_2)obj, h_2.updateChangedFlags(this.changed | 1));
                break;
            }
            case 3: {
                SectionRenderer renderer = (SectionRenderer) arg1;

                // This renderer takes four untyped arguments, so arg2 to arg5 are passed without
                // casts.
                renderer.render(
                    arg2,
                    arg3,
                    arg4,
                    arg5,
                    (i0_2)obj,
                    h_2.updateChangedFlags(changed) | 1);
                break;
            }
            case 4: {
                ScrollState state = (ScrollState) arg1;
                PaywallSurface surface = (PaywallSurface) arg2;
                SheetState sheetState = (SheetState) arg5;

                // Only arg1, arg2 and arg5 are cast; arg3 and arg4 pass through as Object.
                SheetRenderer.render(
                    state,
                    surface,
                    arg3,
                    arg4,
                    sheetState,
                    (i0_2)obj,
                    h_2.updateChangedFlags(changed | 1));
                break;
            }
            case 5: {
                // arg2 is the ButtonState and arg1 the ButtonAction, the reverse of the call's
                // parameter order; the case-5 constructor fills them this way.
                ButtonState buttonState = (ButtonState) arg2;
                ButtonAction action = (ButtonAction) arg1;
                Modifier scope = (Modifier) arg4;

                ImageRequest imageRequest = (ImageRequest) arg3;
                SectionRenderer renderer = (SectionRenderer) arg5;

                WorkflowRenderUtils.showSheet(buttonState, action, scope, imageRequest, renderer, (i0_2)obj, h_2.updateChangedFlags(changed | 1));
                break;
            }
            // Any caseId outside 0 to 5, such as 6, lands here; unless its arguments match these
            // types, the casts throw ClassCastException.
            default: {
                PaywallLayoutState layoutState = (PaywallLayoutState) arg1;
                PaywallContent content = (PaywallContent) arg2;
                PaywallMode mode = (PaywallMode) arg3;
                MeasurementService measurementService = (MeasurementService) arg4;
                SectionRenderer renderer = (SectionRenderer) arg5;

                PaywallStyleRenderer.render(
                    layoutState, content, mode, measurementService, renderer, (i0_2)obj, h_2.updateChangedFlags(changed | 1));
            }
        }
        // Every case returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Typed constructor for case 2; conditionalScope goes to arg4 and colorScheme to arg3,
     * matching the casts in invoke.
     */
    public ComposableLambdaImpl(PaywallTheme paywallTheme, ButtonState buttonState, Modifier conditionalScope, ColorScheme colorScheme, Set set, int changed) {
        this.caseId = 2;
        this.arg1 = paywallTheme;
        this.arg2 = buttonState;
        this.arg4 = conditionalScope;
        this.arg3 = colorScheme;
        this.arg5 = set;
        this.changed = changed;
    }

    /**
     * Typed constructor for case 5; buttonAction becomes arg1 and buttonState arg2, even though
     * buttonState is the first parameter.
     */
    public ComposableLambdaImpl(ButtonState buttonState, ButtonAction buttonAction, Modifier conditionalScope, ImageRequest imageRequest, SectionRenderer sectionRenderer, int changed) {
        this.caseId = 5;
        this.arg2 = buttonState;
        this.arg1 = buttonAction;
        this.arg4 = conditionalScope;
        this.arg3 = imageRequest;
        this.arg5 = sectionRenderer;
        this.changed = changed;
    }

    /**
     * The five slots are untyped, and their meaning changes with caseId; invoke shows each case's
     * mapping.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Stored changed flags that every branch hands on, combined with bit 0.
     */
    public final int    changed;
    /**
     * Selects the branch in invoke; 0 to 5 have their own cases, and any other value takes the
     * default.
     */
    public final int    caseId;
}
