/*
 * Holds five untyped slots and a variant number. On invoke it casts the slots to the types the
 * chosen branch needs and runs one of ten composable calls. Branches 0, 1, 3, 4, 6, 7 and 8 test
 * the skip condition and call skipToGroupEnd when it fails. Branches 2, 5 and default ignore the
 * second argument and pass a fixed flags value. Several branches cache objects in the composer's
 * remembered values, creating them only when the value is the empty marker or a watched input
 * changed. Which slot holds which value differs between constructors, so each constructor must
 * pair with the branch for its variant.
 */
package app.badge;

import app.billing.BillingConfig;
import app.billing.TextState;
import app.billing.TierEntry;
import app.callbacks2.ButtonState;
import app.callbacks2.ComponentPaywall;
import app.callbacks2.LegacyPaywall;
import app.callbacks2.PaywallView;
import gn.ColorScheme;
import n1.d_2;
import n1.i_2;
import app.content.ContentSlot;
import app.coroutine.ImageCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.handlers.ModifierBlock;
import app.holder.ContentHolder;
import app.iap.WebCheckoutKt;
import app.iap.WorkflowScaffold;
import app.iap.WorkflowUiUtils;
import app.foundation.RenderHelper;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import app.lambdas.BackgroundLambda;
import app.layout.LayoutModifiers;
import r2.u0_2;
import t1.b_2;
import androidx.compose.ui.Modifier;
import t1.a_2;
import app.offers.OfferLayouts;
import app.paywall3.LegacyPaywallRenderer;
import backgrounds.BackgroundStyle;
import backgrounds.ColorBackgroundStyle;
import app.progress.ProgressDialogs;
import app.progress.ProgressState;
import purchase.model.OfferStringProvider;
import app.random.RandomRange;
import d1.i0_2;
import d1.c1_2;
import d1.e_2;
import d1.h_2;
import d1.m_2;
import d1.q1_2;
import app.screen.StyleBase;
import app.screen.StyleOverrides;
import app.screen.TouchMoveEvent;
import app.setup.SetupModifiers;
import app.slots.SlotContent;
import app.state.StateUpdater;
import app.executors.TextLayoutUtils;
import t2.f_2;
import t2.y_2;
import app.workflow.WorkflowContentLambda;
import paywall.dismissal.DismissalCallback;
import paywall.dismissal.SupportTicketData;

import java.util.Set;

public final class MultiCaseLambda implements Function2 {
    public final int variant;
    /**
     * The meaning of each slot depends on variant. A wrong pairing fails with ClassCastException
     * when invoke casts it.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object first;

    /**
     * Fixes variant 8. composableContent goes into first, not fifth, to match the casts in case 8.
     */
    public MultiCaseLambda(ButtonState buttonState, ContentSlot contentSlot, Function2 function2, Function2 function22, d_2 composableContent) {
        this.variant = 8;
        this.second = buttonState;
        this.third = contentSlot;
        this.fourth = function2;
        this.fifth = function22;
        this.first = composableContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            // Reached by variant 9 and by any value not listed below. first is read as
            // SupportTicketData and the other slots as provider, modifier, title and subtitle.
            default: {
                SupportTicketData ticket = (SupportTicketData) this.first;
                OfferStringProvider provider = (OfferStringProvider) this.third;
                Modifier modifier = (Modifier) this.second;
                String title = (String) this.fourth;
                String subtitle = (String) this.fifth;
                i0_2 composer = (i0_2) object;
                OfferLayouts.renderSupport(ticket, provider, modifier, title, subtitle, composer, h_2.updateChangedFlags(1));
                break;
            }
            case 8: {
                ButtonState buttonState = (ButtonState) this.second;
                ContentSlot contentSlot = (ContentSlot) this.third;
                Function2 content = (Function2) this.fourth;
                Function2 trailing = (Function2) this.fifth;
                d_2 body = (d_2) this.first;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    // Builds the inner lambda from the button state, both Function2 values and
                    // body under a fixed key. contentSlot is passed as the second argument,
                    // followed by two nulls.
                    WorkflowUiUtils.WorkflowContent(buttonState, contentSlot, null, null, i_2.composableLambda(-140158197, new WorkflowContentLambda(buttonState, content, trailing, body, 8), composer), composer, 24576, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ButtonState buttonState = (ButtonState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.third;
                ColorScheme colorScheme = (ColorScheme) this.fourth;
                RandomRange range = (RandomRange) this.fifth;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    // The inner lambda receives the color scheme and range along with the button
                    // state and content, tagged with 7.
                    WorkflowScaffold.render(buttonState, modifier, i_2.composableLambda(-269137984, new WorkflowContentLambda(buttonState, content, colorScheme, range, 7), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComponentPaywall styleBase = (ComponentPaywall) this.first;
                ButtonState buttonState = (ButtonState) this.second;
                ContentHolder contentHolder = (ContentHolder) this.third;
                Function2 purchaseSyncCoroutine = (Function2) this.fourth;
                ColorScheme colorScheme = (ColorScheme) this.fifth;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                boolean noBackground = false;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    StyleBase layout = styleBase.root;
                    BackgroundStyle background = styleBase.background;
                    // When the remembered value is the same object as empty, the BackgroundLambda
                    // is created once and stored, so later compositions reuse that instance.
                    Object remembered = composer.rememberedValue();
                    e_2 empty = m_2.a;
                    if (remembered == empty) {
                        remembered = new BackgroundLambda(17);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 backgroundLambda = (Function2) remembered;
                    Modifier backgroundModifier = SetupModifiers.withBackground(Modifier.Companion, background, backgroundLambda);
                    // noBackground becomes true only for a null background. It is then the
                    // condition handed to thenIf.
                    if (background == null) {
                        noBackground = true;
                    }
                    Object rememberedBlock = composer.rememberedValue();
                    if (rememberedBlock == empty) {
                        rememberedBlock = new ModifierBlock(29);
                        composer.updateRememberedValue(rememberedBlock);
                    }
                    Modifier modifier = SetupModifiers.thenIf(backgroundModifier, noBackground, (Function1) rememberedBlock);
                    // This callback is rebuilt whenever contentHolder or the coroutine function
                    // changed, so it never keeps an older pair. The two blocks above are created
                    // only once.
                    boolean invalid = composer.changed(contentHolder) | composer.changedInstance(purchaseSyncCoroutine);
                    Object rememberedCallback = composer.rememberedValue();
                    if (invalid || rememberedCallback == empty) {
                        rememberedCallback = new DismissalCallback(contentHolder, purchaseSyncCoroutine, null, 7);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    // Renders the root layout with the remembered callback, the combined modifier
                    // and the color scheme.
                    WebCheckoutKt.renderContent(layout, buttonState, (Function2) rememberedCallback, modifier, colorScheme, null, composer, 0, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ProgressState progressState = (ProgressState) this.first;
                OfferStringProvider provider = (OfferStringProvider) this.second;
                i0_2 composer = (i0_2) object;
                // The three Function0 slots are passed in the order third, fourth, fifth.
                ProgressDialogs.show(progressState, provider, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, h_2.updateChangedFlags(1));
                break;
            }
            case 4: {
                Modifier modifier = (Modifier) this.second;
                MutableState state = (MutableState) this.third;
                d_2 content = (d_2) this.first;
                SlotContent slot = (SlotContent) this.fourth;
                Function0 alpha = (Function0) this.fifth;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    // The StateUpdater is remembered without a change check, so it keeps the state
                    // object seen when it was first created.
                    Object remembered = composer.rememberedValue();
                    if (remembered == m_2.a) {
                        remembered = new StateUpdater(state, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier layoutModifier = LayoutModifiers.onLayout(modifier, (Function1) remembered);
                    u0_2 measurePolicy = RenderHelper.rememberBoxPolicy(b_2.a, true);
                    // Long.hashCode xors the upper and lower 32 bits. For example, 0x100000002
                    // gives 3.
                    int hashCode = Long.hashCode(composer.getKeyHash());
                    q1_2 locals = composer.currentLocals();
                    Modifier materialized = a_2.c(composer, layoutModifier);
                    y_2 factory = f_2.b;
                    // Emits a layout node, creating it while inserting or reusing it otherwise
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // After the node is entered, the measure policy, current locals, key hash and
                    // materialized modifier are set, each paired with its own f_2 entry. content
                    // and slot then render before endGroup(true) closes what startNode opened.
                    h_2.set(composer, measurePolicy, f_2.f);
                    h_2.set(composer, locals, f_2.e);
                    h_2.set(composer, hashCode, f_2.i);
                    h_2.apply(composer, f_2.j);
                    h_2.set(composer, materialized, f_2.c);
                    content.invoke(composer, Integer.valueOf(0));
                    slot.render(alpha, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TouchMoveEvent touchMoveEvent = (TouchMoveEvent) this.first;
                ButtonState buttonState = (ButtonState) this.second;
                Function2 content = (Function2) this.third;
                ColorScheme colorScheme = (ColorScheme) this.fourth;
                Set set = (Set) this.fifth;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    // Only the overrides of the touch event are used. The modifier, alpha,
                    // selection and second alpha are left null or false, and 504 is passed as the
                    // defaults value.
                    TextLayoutUtils.layoutStyled(touchMoveEvent.overrides, buttonState, content, null, null, false, null, null, colorScheme, set, composer, 0, 0, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                i0_2 composer = (i0_2) object;
                // Unlike branch 5 and default, this branch passes a flags value built from 7
                // rather than 1.
                LegacyPaywallRenderer.renderPaywall((LegacyPaywall) this.first, (TextState) this.second, (PaywallView) this.third, (BillingConfig) this.fourth, (TierEntry) this.fifth, composer, h_2.updateChangedFlags(7));
                break;
            }
            case 1: {
                StyleOverrides styleOverrides = (StyleOverrides) this.first;
                ButtonState buttonState = (ButtonState) this.second;
                Function2 content = (Function2) this.third;
                ColorScheme colorScheme = (ColorScheme) this.fourth;
                Set set = (Set) this.fifth;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    // Replaces the background with a solid color from the overrides' appearance
                    // and sets zero padding on all four sides through copy. The layout then runs
                    // as in case 3.
                    BackgroundStyle background = new ColorBackgroundStyle(styleOverrides.appearance.color);
                    float padding = 0;
                    TextLayoutUtils.layoutStyled(StyleOverrides.copy(styleOverrides, background, new PaddingValues(padding, padding, padding, padding), null, false, null, 134217047), buttonState, content, null, null, false, null, null, colorScheme, set, composer, 0, 0, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                d_2 content = (d_2) this.first;
                Modifier modifier = (Modifier) this.second;
                Modifier innerModifier = (Modifier) this.third;
                ResultState resultState = (ResultState) this.fourth;
                c1_2 insets = (c1_2) this.fifth;
                i0_2 composer = (i0_2) object;
                int changed = (Integer) object2;
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {
                    boolean startEnabled = resultState.startEnabled;
                    // Both ImageCallbacks are rebuilt when insets changed, so neither keeps an
                    // older insets value. They differ only in the integer 3 or 4 they receive.
                    boolean invalid = composer.changed(insets);
                    Object remembered = composer.rememberedValue();
                    e_2 empty = m_2.a;
                    if (invalid || remembered == empty) {
                        remembered = new ImageCallback(insets, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // innerModifier goes through thenIf twice, first with startEnabled as the
                    // condition and then with endEnabled.
                    Modifier startModifier = SetupModifiers.thenIf(innerModifier, startEnabled, (Function1) remembered);
                    boolean endEnabled = resultState.endEnabled;
                    boolean invalid1 = composer.changed(insets);
                    Object remembered1 = composer.rememberedValue();
                    if (invalid1 || remembered1 == empty) {
                        remembered1 = new ImageCallback(insets, 4);
                        composer.updateRememberedValue(remembered1);
                    }
                    // content receives the outer modifier unchanged and the chained inner
                    // modifier.
                    content.render(modifier, SetupModifiers.thenIf(startModifier, endEnabled, (Function1) remembered1), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor. Slots are stored in argument order, first through fifth.
     */
    public MultiCaseLambda(Object object, Object object2, Object object3, Object object4, Object object5, int variant) {
        this.variant = variant;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
        this.fifth = object5;
    }

    /**
     * Stores the slots like the constructor above. changed is accepted but not kept.
     */
    public MultiCaseLambda(Object object, Object object2, Object object3, Object object4, Object object5, int changed, int variant) {
        this.variant = variant;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
        this.fifth = object5;
    }

    /**
     * Fixes variant 4 and places the arguments where case 4 reads them: content in first, modifier
     * in second, state in third.
     */
    public MultiCaseLambda(Modifier conditionalScope, MutableState mutableState, d_2 composableContent, SlotContent slotContent, Function0 alphaValue) {
        this.variant = 4;
        this.second = conditionalScope;
        this.third = mutableState;
        this.first = composableContent;
        this.fourth = slotContent;
        this.fifth = alphaValue;
    }

    /**
     * Fixes variant 9, which invoke handles in its default branch. The provider goes to third and
     * the modifier to second, as that branch expects.
     */
    public MultiCaseLambda(SupportTicketData supportTicketData, OfferStringProvider offerStringProvider, Modifier conditionalScope, String title, String subtitle, int changed) {
        this.variant = 9;
        this.first = supportTicketData;
        this.third = offerStringProvider;
        this.second = conditionalScope;
        this.fourth = title;
        this.fifth = subtitle;
    }
}
