/*
 * Holds the full argument list for one of two composable calls and repeats it when invoked.
 * Variant 0, set by the first constructor, calls TextLayoutUtils.layoutWithOverrides. Variant 1,
 * set by the second, calls OfferLayouts.renderOffers. The generic fields hold different types in
 * each variant, so each branch casts them back to what its constructor stored. In both branches
 * the stored changed gets its lowest bit set before the call, and changed1 does not.
 */
package app.badge;

import app.callbacks2.ButtonState;
import gn.ColorScheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.offers.OfferLayouts;
import app.onboarding.OnboardingState;
import app.purchase.OfferDetails;
import app.purchase.OfferPayload;
import purchase.model.OfferStringProvider;
import d1.i0_2;
import d1.h_2;
import app.screen.StyleOverrides;
import app.executors.TextLayoutUtils;

import java.util.List;
import java.util.Set;

public final class SetupLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 reaches the offers branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean primaryFlag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Modifier modifier;
    /**
     * Holds the second Function0 in variant 0 and the first Function1 in variant 1.
     */
    public final Function callback;
    public final boolean secondaryFlag;
    public final Object eighth;
    public final int changed;
    public final int changed1;

    /**
     * Sets variant 0. selected is kept as a Boolean object in eighth, so a null selection survives
     * the cast in invoke.
     */
    public SetupLambda(ResultState resultState, ButtonState buttonState, StyleOverrides styleOverrides, boolean primaryFlag, Function2 function2, ColorScheme colorScheme, Function0 alphaValue, Set set, Modifier conditionalScope, Function0 alphaValue2, boolean secondaryFlag, Boolean selected, int changed, int changed1) {
        this.variant = 0;
        this.first = resultState;
        this.second = buttonState;
        this.third = styleOverrides;
        this.primaryFlag = primaryFlag;
        this.fourth = function2;
        this.fifth = colorScheme;
        this.sixth = alphaValue;
        this.seventh = set;
        this.modifier = conditionalScope;
        this.callback = alphaValue2;
        this.secondaryFlag = secondaryFlag;
        this.eighth = selected;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Neither branch reads the second invoke argument.
        switch (this.variant) {
            case 0: {
                i0_2 composer = (i0_2) object;
                // For example, a stored changed of 2 is passed on as 3 after its lowest bit is
                // set.
                int n = h_2.updateChangedFlags(this.changed | 0x1);
                int n2 = h_2.updateChangedFlags(this.changed1);
                TextLayoutUtils.layoutWithOverrides((ResultState) this.first, (ButtonState) this.second, (StyleOverrides) this.third, this.primaryFlag, (Function2) this.fourth, (ColorScheme) this.fifth, (Function0) this.sixth, (Set) this.seventh, this.modifier, (Function0) this.callback, this.secondaryFlag, (Boolean) this.eighth, composer, n, n2);
                break;
            }
            default: {
                i0_2 composer = (i0_2) object;
                int n = h_2.updateChangedFlags(this.changed | 0x1);
                int n2 = h_2.updateChangedFlags(this.changed1);
                // callback holds the first Function1 and seventh holds the second. eighth holds the
                // second list, and primaryFlag and secondaryFlag fill the two boolean parameters
                // in that order.
                OfferLayouts.renderOffers((List) this.first, (String) this.second, (OnboardingState) this.third, (OfferPayload) this.fourth, (OfferStringProvider) this.fifth, (OfferDetails) this.sixth, (Function1) this.callback, (Function1) this.seventh, this.modifier, (List) this.eighth, this.primaryFlag, this.secondaryFlag, composer, n, n2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Its field layout must match the default branch of invoke exactly, because the shared fields
     * hold different types than in variant 0.
     */
    public SetupLambda(List list, String string, OnboardingState onboardingState, OfferPayload offerPayload, OfferStringProvider offerStringProvider, OfferDetails offerDetails, Function1 consumer, Function1 consumer2, Modifier conditionalScope, List list2, boolean primaryFlag, boolean secondaryFlag, int changed, int changed1) {
        this.variant = 1;
        this.first = list;
        this.second = string;
        this.third = onboardingState;
        this.fourth = offerPayload;
        this.fifth = offerStringProvider;
        this.sixth = offerDetails;
        this.callback = consumer;
        this.seventh = consumer2;
        this.modifier = conditionalScope;
        this.eighth = list2;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
