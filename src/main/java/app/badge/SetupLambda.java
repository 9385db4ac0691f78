package app.badge;

import app.callbacks2.ButtonState;
import app.colors.ColorScheme;
import app.functions.AlphaValue;
import app.functions.Consumer;
import app.functions.Function2;
import app.kotlin.Producer;
import app.kotlin.Unit;
import app.modifiers.ConditionalScope;
import app.offers.OfferLayouts;
import app.onboarding.OnboardingState;
import app.purchase.OfferDetails;
import app.purchase.OfferPayload;
import purchase.model.OfferStringProvider;
import app.remoteconfig.Composer;
import app.remoteconfig.ComposerKt;
import app.screen.StyleOverrides;
import app.executors.TextLayoutUtils;

import java.util.List;
import java.util.Set;

/**
 * The Object fields hold different types in each variant. Variant 0 replays
 * TextLayoutUtils.layoutWithOverrides and variant 1 replays OfferLayouts.renderOffers, so each
 * field's meaning depends on the variant.
 */
public final class SetupLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean primaryFlag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final ConditionalScope modifier;
    public final Producer callback;
    public final boolean secondaryFlag;
    public final Object eighth;
    public final int changed;
    public final int changed1;

    public SetupLambda(ResultState resultState, ButtonState buttonState, StyleOverrides styleOverrides, boolean primaryFlag, Function2 function2, ColorScheme colorScheme, AlphaValue alphaValue, Set set, ConditionalScope conditionalScope, AlphaValue alphaValue2, boolean secondaryFlag, Boolean selected, int changed, int changed1) {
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
        // object2 is ignored. Both variants use the changed masks captured at construction.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                // Only changed gets bit 0 forced on; for example, 2 becomes 3. changed1 is passed
                // through updateChangedFlags without it.
                int n = ComposerKt.updateChangedFlags(this.changed | 0x1);
                int n2 = ComposerKt.updateChangedFlags(this.changed1);
                TextLayoutUtils.layoutWithOverrides((ResultState) this.first, (ButtonState) this.second, (StyleOverrides) this.third, this.primaryFlag, (Function2) this.fourth, (ColorScheme) this.fifth, (AlphaValue) this.sixth, (Set) this.seventh, this.modifier, (AlphaValue) this.callback, this.secondaryFlag, (Boolean) this.eighth, composer, n, n2);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                int n = ComposerKt.updateChangedFlags(this.changed | 0x1);
                int n2 = ComposerKt.updateChangedFlags(this.changed1);
                // callback holds the first Consumer and seventh holds the second. eighth holds the
                // second list, and primaryFlag and secondaryFlag fill the two boolean parameters
                // in that order.
                OfferLayouts.renderOffers((List) this.first, (String) this.second, (OnboardingState) this.third, (OfferPayload) this.fourth, (OfferStringProvider) this.fifth, (OfferDetails) this.sixth, (Consumer) this.callback, (Consumer) this.seventh, this.modifier, (List) this.eighth, this.primaryFlag, this.secondaryFlag, composer, n, n2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The slot layout here must match the casts in the default branch of invoke. Moving a value to
     * another slot changes which renderOffers parameter receives it.
     */
    public SetupLambda(List list, String string, OnboardingState onboardingState, OfferPayload offerPayload, OfferStringProvider offerStringProvider, OfferDetails offerDetails, Consumer consumer, Consumer consumer2, ConditionalScope conditionalScope, List list2, boolean primaryFlag, boolean secondaryFlag, int changed, int changed1) {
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
