/*
 * Replays one of six composable render calls when it is invoked as a Function2, with the call
 * picked by kind. Each constructor stores one call's arguments in the generic slots first, second
 * and third plus two ints, and sets or takes the kind. invoke receives the composer (i0_2) and an
 * Integer. It checks that the Integer is non-null but does not otherwise use it. It then forwards
 * the stored arguments, the composer and a flag value that h_2.update derives from one of the
 * stored ints.
 */
package app.compose;

import app.callbacks2.ButtonState;

import d1.h_2;
import d1.i0_2;

import app.tasks.CaptureSession;
import app.tasks.TaskRunner;

import app.screen.ScreenModel;

import purchase.model.OfferStringProvider;

import app.shared.ConditionalBlock;
import androidx.compose.ui.Modifier;

import app.lambdas.Modifiers;

import app.dradenex.properties.ContentSpec;

import kotlin.Unit;

import app.conditions.ConditionalModifier;

import functions.Consumer;
import kotlin.jvm.functions.Function2;
import app.functions.WorkflowInvoker;

import app.iap.AnimationUtils2;

import app.surface.SurfaceSpec;
import app.surface.SurfaceUtils;

import app.sets.SetRenderer;

import app.helpers.ComposeHelper;

import java.util.Set;

public final class ComposableInvoker implements Function2 {
    /**
     * Constructors fix this at 0, 1, 2 or 5, while the six-argument constructor stores whatever
     * its caller passes; any value outside 0 to 4 reaches the default branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third changes with kind; each branch casts them back to the
     * types its constructor accepted, so a slot of the wrong type fails with ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final int firstInt;
    public final Object second;
    public final Object third;
    public final int secondInt;

    public ComposableInvoker(Object first, int firstInt, CaptureSession second, Modifiers third, int secondInt) {
        this.kind = 2;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The cast of obj2 throws on null or on a non-Integer, but its value is otherwise
                // unused; firstInt has its lowest bit set before h_2.update (4 becomes 5, 5 stays
                // 5), while secondInt is passed unchanged.
                ConditionalModifier.render((ScreenModel) this.first, (ButtonState) this.second, (Modifier) this.third, (i0_2) obj, h_2.update(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ComposeHelper.render((Modifier) this.third, (ConditionalBlock) this.first, (Modifiers) this.second, (i0_2) obj, h_2.update(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Here the int roles flip: secondInt is the one ORed with 1 and updated, and
                // firstInt travels as a plain argument ahead of the composer.
                int flags = h_2.update(this.secondInt | 1);
                TaskRunner.render(this.first, this.firstInt, (CaptureSession) this.second, (Modifiers) this.third, (i0_2) obj, flags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                AnimationUtils2.render((ContentSpec) this.first, (Modifier) this.third, (Modifiers) this.second, (i0_2) obj, h_2.update(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                SurfaceUtils.render((SurfaceSpec) this.first, (Modifier) this.third, (WorkflowInvoker) this.second, (i0_2) obj, h_2.update(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int flags2 = h_2.update(this.secondInt | 1);
                // Same flip as kind 2; intValue unboxes obj2 and throws on null just as getClass
                // does in the other branches.
                SetRenderer.render((Set) this.first, (OfferStringProvider) this.second, this.firstInt, (Consumer) this.third, (i0_2) obj, flags2);
                return Unit.INSTANCE;
        }
    }

    public ComposableInvoker(Modifier third, ConditionalBlock first, Modifiers second, int firstInt, int secondInt) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Its slot layout matches what the kind 3 and kind 4 branches read (first as the spec, third
     * as the Modifier, second as the middle render argument); kind is stored exactly as passed.
     */
    public ComposableInvoker(Object first, Modifier third, WorkflowInvoker second, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ComposableInvoker(Set first, OfferStringProvider second, int firstInt, Consumer third, int secondInt) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.third = third;
        this.secondInt = secondInt;
    }

    public ComposableInvoker(ScreenModel first, ButtonState second, Modifier third, int firstInt, int secondInt) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
