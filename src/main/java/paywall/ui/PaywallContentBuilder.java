/*
 * Composable content lambda, a Function2 of a composer and change flags, whose caseIndex selects
 * one of three bodies over six shared slots. Mode 0 takes a mode-1 builder that carries the same
 * values, wraps it with n1.i_2.d and passes it to e1_2.b. Mode 1 wraps an f1_2 built from those
 * values and passes it to g2_2.a. The remaining mode hands three lists, a callback, onDismiss and
 * a Modifier to zm.c_2.v. The slots are typed Object because the two constructors store different
 * types in them. As a result, the casts in invoke hold only when caseIndex matches the constructor
 * that was used.
 */
package paywall.ui;

import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;

import d1.i0_2;

import e0.k0_2;

import java.util.List;

import app.dispatch.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import purchase.model.l0_2;

import tl.e0_2;
import tl.r_2;

import app.callbacks2.PaywallViewModel;

import z0.e1_2;
import z0.g2_2;

public final class PaywallContentBuilder implements Function2 {

    public final int caseIndex;

    /**
     * Stores the three lists, the l0_2 callback and a Modifier, and fixes caseIndex at 2, so
     * invoke always takes the list branch.
     */
    public PaywallContentBuilder(List items, List categories, List availableFilters, l0_2 callback, Function1 onDismiss, androidx.compose.ui.Modifier flowState, int caseIndex) {
        this.caseIndex = 2;
        this.activity = items;
        this.state = categories;
        this.viewModel = availableFilters;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.flowState = flowState;
    }

    /**
     * Supplies the values for modes 0 and 1. A caseIndex of 2 or more here sends invoke to the
     * list branch, whose List casts then throw ClassCastException.
     */
    public PaywallContentBuilder(PaywallActivity activity, r_2 state, PaywallViewModel viewModel, uj.c_2 callback, e0_2 flowState, Function1 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.state = state;
        this.viewModel = viewModel;
        this.callback = callback;
        this.flowState = flowState;
        this.onDismiss = onDismiss;
    }

    public final Object activity;
    public final Object state;
    public final Object viewModel;
    public final Object callback;
    public final Function1 onDismiss;
    public final Object flowState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object flowStateValue = this.flowState;
        Object callbackValue = this.callback;
        Object viewModelValue = this.viewModel;
        Object stateValue = this.state;
        Object activityValue = this.activity;
        switch (mode) {
            case 0: {
                PaywallActivity paywallActivity = (PaywallActivity) activityValue;
                r_2 state = (r_2) stateValue;
                PaywallViewModel viewModel = (PaywallViewModel) viewModelValue;
                uj.c_2 callback = (uj.c_2) callbackValue;
                e0_2 flowState = (e0_2) flowStateValue;
                i0_2 composer = (i0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int activityFlag = PaywallActivity.c;
                // The body runs only when composer.O returns true; otherwise composer.R() runs
                // instead. O receives bit 0 of changed and whether the low two bits differ from 2.
                // For changed = 2 both inputs are 0 and false, and for changed = 3 both are 1 and
                // true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The nested builder is created in mode 1, so the outer and inner levels share
                    // one set of captured values and the same onDismiss.
                    e1_2.b(null, null, null, n1.i_2.d(-588670640, new PaywallContentBuilder(paywallActivity, state, viewModel, callback, flowState, this.onDismiss, 1), composer), composer, 3072, 7);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                PaywallActivity paywallActivity = (PaywallActivity) activityValue;
                r_2 state = (r_2) stateValue;
                PaywallViewModel viewModel = (PaywallViewModel) viewModelValue;
                uj.c_2 callback = (uj.c_2) callbackValue;
                e0_2 flowState = (e0_2) flowStateValue;
                i0_2 composer = (i0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int activityFlag = PaywallActivity.c;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Uses the same gate as mode 0. Here the wrapped content is an f1_2 carrying
                    // all six values, including onDismiss.
                    g2_2.a(null, null, null, null, null, 0, 0L, 0L, new k0_2(), n1.i_2.d(2025926559, new f1_2(paywallActivity, state, viewModel, callback, flowState, this.onDismiss), composer), composer, 805306368, 255);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                List items = (List) activityValue;
                List categories = (List) stateValue;
                List availableFilters = (List) viewModelValue;
                l0_2 callback = (l0_2) callbackValue;
                androidx.compose.ui.Modifier flowState = (androidx.compose.ui.Modifier) flowStateValue;
                i0_2 composer = (i0_2) composerArg;
                ((Integer) changedArg).intValue();
                // The flags passed on to zm.c_2.v come from d1.h_2.F(1) rather than from
                // changedArg.
                int changedFlags = d1.h_2.F(1);
                zm.c_2.v(items, categories, availableFilters, callback, this.onDismiss, flowState, composer, changedFlags);
                return unit;
            }
        }
    }
}
