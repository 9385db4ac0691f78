/*
 * Re-runs a composable-style call when invoked as a two-argument function. It calls
 * EventMathUtils.StyledActionButton with the captured owner, button state, callback, modifier,
 * color scheme and key set, plus the composer it receives and a changed-flags value derived from
 * the stored flags. Every arity branch makes the same call with the same arguments. So arity only
 * picks a branch and does not change the result.
 */
package app.render2;

import app.callbacks2.ButtonState;

import d1.h_2;

import d1.i0_2;

import gn.ColorScheme;

import kotlin.Unit;

import java.util.Set;

import app.screen.ButtonStyle;

import androidx.compose.ui.Modifier;

import app.paywall5.EventMathUtils;

import kotlin.jvm.functions.Function2;

public final class RenderCallback implements Function2 {

    /**
     * Chooses the switch branch in invoke. The values 0, 1 and any other number all reach an
     * identical StyledActionButton call.
     */
    public final int arity;
    public final ButtonState context;
    public final Function2 callback;
    public final Modifier host;
    public final ColorScheme handler;
    public final Set keys;
    /**
     * Changed-flags bits captured at construction. Invoke ORs in the lowest bit and passes the
     * result through h_2.updateChangedFlags before each call.
     */
    public final int flags;
    public final ButtonStyle owner;

    public RenderCallback(
            ButtonStyle owner,
            ButtonState context,
            Function2 callback,
            Modifier host,
            ColorScheme handler,
            Set keys,
            int flags,
            int arity) {
        this.arity = arity;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.host = host;
        this.handler = handler;
        this.keys = keys;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (arity) {
            case 0:
                i0_2 composer1 = (i0_2) composer;
                ((Integer) changed).getClass();
                // Setting the lowest bit: a stored value of 6 becomes 7 and 7 stays 7, before
                // h_2.updateChangedFlags transforms it.
                int changedFlags = h_2.updateChangedFlags(flags | 1);
                EventMathUtils.StyledActionButton(
                        owner,
                        context,
                        callback,
                        host,
                        handler,
                        keys,
                        composer1,
                        changedFlags);
                break;
            case 1:
                composer1 = (i0_2) composer;
                ((Integer) changed).getClass();
                changedFlags = h_2.updateChangedFlags(flags | 1);
                EventMathUtils.StyledActionButton(
                        owner,
                        context,
                        callback,
                        host,
                        handler,
                        keys,
                        composer1,
                        changedFlags);
                break;
            default:
                composer1 = (i0_2) composer;
                ((Integer) changed).getClass();
                changedFlags = h_2.updateChangedFlags(flags | 1);
                EventMathUtils.StyledActionButton(
                        owner,
                        context,
                        callback,
                        host,
                        handler,
                        keys,
                        composer1,
                        changedFlags);
                break;
        }
        // Function2 needs an Object result, so the Unit singleton stands in for "no value".
        return Unit.INSTANCE;
    }
}
