/*
 * Builds the content of one list row for a composable item scope from the index it receives. Bits
 * are merged from changedArg and from composer queries, and the result decides whether the row is
 * emitted or composer.R() runs instead. When the row is emitted, the TextState at that index is
 * passed to PaywallComposables.productCell, together with the start and end times, whether it
 * equals itemDefaults, and a remembered LogMessageSupplier that hands the item to itemContent when
 * invoked.
 */
package app.paywall2

import d1.i0_2
import d1.m_2

import vo.a_2 as AlphaValue
import functions.Consumer
import functions.QuadFunction

import g0.c_2 as ItemScope

import app.billing.TextState

class ListItemContent(
    val items: List<TextState>,
    val startMillis: Long,
    val endMillis: Long,
    val itemDefaults: TextState?,
    val itemContent: Consumer
) : QuadFunction {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as ItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as i0_2
        val changedFlags = (changedArg as Number).toInt()
        // Worked case: changedFlags 0 with composer.f(scope) false gives 2; composer.d(index)
        // false then adds 16, giving 18.
        var flags = if ((changedFlags and 6) == 0) {
            (if (composer.f(scope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if (composer.d(index)) 32 else 16)
        }
        // 0x93 is 147, so the second argument is false only when bits 1, 2, 16 and 128 equal
        // exactly 146. For the value 18 in the example, the masked bits are 18, so the argument is
        // true.
        if (composer.O(flags and 1, (flags and 0x93) != 146)) {
            val item = items[index]
            composer.X(2113563833)
            val rcPackage = item.rcPackage
            // Compared with equals, so a null itemDefaults marks no non-null item.
            val b = itemDefaults == item
            val content = itemContent
            val changed = composer.f(content) or composer.f(item)
            var rememberedValue3 = composer.L()
            // A new LogMessageSupplier (case 0) is stored through i0 only when content or item
            // changed per composer.f, or when L() returned the m_2.a object itself; otherwise the
            // previously stored one is reused.
            if (changed || rememberedValue3 === m_2.a) {
                rememberedValue3 = LogMessageSupplier(0, content, item)
                composer.i0(rememberedValue3)
            }
            PaywallComposables.productCell(
                rcPackage,
                startMillis,
                endMillis,
                b,
                rememberedValue3 as AlphaValue,
                null,
                composer,
                0
            )
            composer.p(false)
        } else {
            composer.R()
        }
        return Unit
    }
}
