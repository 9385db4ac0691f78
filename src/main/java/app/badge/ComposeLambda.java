/*
 * Bundles one of several composable calls into a two-argument function. Constructors store up to
 * two objects, a boolean and a variant number. invoke casts its first argument to the composer and
 * dispatches on variant. Variant 5 wraps a paywall template and view in an animated layout, 2 and
 * 3 call the legacy paywall renderers, 4 calls the dismissal flow, and 0 and 1 can emit content
 * for vertical or horizontal alignments. Every other value renders a paywall mode. The stored
 * fields are set at construction and read only in invoke.
 */
package app.badge;

import app.billing.BillingConfig;
import app.callbacks2.LegacyPaywall;
import app.callbacks2.PaywallTemplate;
import app.callbacks2.PaywallView;
import n1.d_2;
import n1.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.paywall3.LegacyPaywallRenderer;
import app.paywall4.MeasurementSettings;
import app.dradenex.PaywallMode;
import app.dradenex.PaywallModeContent;
import app.dradenex.TransitionSpecs;
import app.dradenex.components.Distribution;
import app.dradenex.components.Horizontal;
import app.dradenex.components.Alignment;
import app.dradenex.components.Vertical;
import d1.i0_2;
import d1.h_2;
import paywall.dismissal.DismissalFlow;
import paywall.support.SupportRequest;
import scroll.fling.FlingDefaults;
import scroll.fling.FlingLayout;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. It must match the types stored in subject and extra, because
     * each branch casts them without a check and a mismatch throws ClassCastException.
     */
    public final int variant;
    public final Object subject;
    public final Object extra;
    public final boolean flag;

    /**
     * Always sets variant 5, so subject holds a PaywallTemplate and extra a PaywallView.
     */
    public ComposeLambda(PaywallTemplate template, PaywallView view, boolean flag) {
        this.variant = 5;
        this.subject = template;
        this.extra = view;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 5: {
                PaywallTemplate template = (PaywallTemplate) this.subject;
                PaywallView view = (PaywallView) this.extra;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                // The body runs only when skipIfPossible returns true. It receives the low bit of
                // changed and whether the low two bits differ from 2: changed 2 gives 0 and false,
                // changed 3 gives 1 and true.
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    // The first argument is true only for a LegacyPaywall template. The content
                    // lambda carries the template, view and flag through MeasurementSettings under
                    // a fixed key.
                    FlingLayout.animate(template instanceof LegacyPaywall, null,
                            FlingDefaults.decaySpec(TransitionSpecs.standard(), 2),
                            FlingDefaults.flingSpec(TransitionSpecs.standard(), 2), null,
                            i_2.composableLambda(-2052891698, new MeasurementSettings(template, view, this.flag), composer),
                            composer, 196608, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                i0_2 composer = (i0_2) object;
                // Cases 2, 3, 4 and default do not read the second invoke argument. They pass a
                // flags value built from 1 and leave through the final return.
                DismissalFlow.render((SupportRequest) this.subject, this.flag, (Function1) this.extra, composer, h_2.updateChangedFlags(1));
                break;
            }
            case 3: {
                i0_2 composer = (i0_2) object;
                LegacyPaywallRenderer.renderTitle((String) this.subject, (BillingConfig) this.extra, this.flag, composer, h_2.updateChangedFlags(1));
                break;
            }
            case 2: {
                i0_2 composer = (i0_2) object;
                LegacyPaywallRenderer.renderLegacy(this.flag, (BillingConfig) this.subject, (Modifier) this.extra, composer, h_2.updateChangedFlags(1));
                break;
            }
            case 1: {
                Vertical vertical = (Vertical) this.subject;
                d_2 content = (d_2) this.extra;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    // Content is emitted only when flag is set and the distribution is
                    // SPACE_AROUND or SPACE_EVENLY, in which case it is invoked with 1.0f and 54.
                    if (this.flag) {
                        Distribution distribution = vertical.distribution;
                        if (distribution == Distribution.SPACE_AROUND || distribution == Distribution.SPACE_EVENLY) {
                            // Each path opens a group under its own key, and the single endGroup
                            // below closes it, so one group is opened and closed whichever path
                            // runs. With flag false, for example, the empty 905985108 group is
                            // opened and closed with nothing inside.
                            composer.startReplaceGroup(909325761);
                            content.invoke(Float.valueOf(1.0f), composer, Integer.valueOf(54));
                        } else {
                            composer.startReplaceGroup(905985108);
                        }
                    } else {
                        composer.startReplaceGroup(905985108);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Mirrors case 1 for a Horizontal subject, with its own pair of group keys.
                Horizontal horizontal = (Horizontal) this.subject;
                d_2 content = (d_2) this.extra;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    if (this.flag) {
                        Distribution distribution = horizontal.distribution;
                        if (distribution == Distribution.SPACE_AROUND || distribution == Distribution.SPACE_EVENLY) {
                            composer.startReplaceGroup(1453943717);
                            content.invoke(Float.valueOf(1.0f), composer, Integer.valueOf(54));
                        } else {
                            composer.startReplaceGroup(1450597112);
                        }
                    } else {
                        composer.startReplaceGroup(1450597112);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                i0_2 composer = (i0_2) object;
                PaywallModeContent.renderMode((PaywallMode) this.subject, this.flag, (Function0) this.extra, composer, h_2.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 4 and for the default branch. object and producer must match the casts of
     * that branch.
     */
    public ComposeLambda(Object object, boolean flag, Function producer, int changed, int variant) {
        this.variant = variant;
        this.subject = object;
        this.flag = flag;
        this.extra = producer;
    }

    public ComposeLambda(String title, BillingConfig config, boolean flag, int changed) {
        this.variant = 3;
        this.subject = title;
        this.extra = config;
        this.flag = flag;
    }

    public ComposeLambda(boolean flag, BillingConfig config, Modifier modifier, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.subject = config;
        this.extra = modifier;
    }

    /**
     * Used for variants 0 and 1. component must be a Vertical for variant 1 and a Horizontal for
     * variant 0, since invoke casts subject to that type.
     */
    public ComposeLambda(boolean flag, Alignment component, d_2 content, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.subject = component;
        this.extra = content;
    }
}
