/*
 * Implements one Function2 whose body is chosen by kind, with first and second as the captured
 * inputs for that branch and the two call arguments read as a composer and an integer change mask.
 * Every call first asks the composer whether to run; if it declines, the call skips and returns
 * Unit. Kinds 1, 2 and 4 each emit one layout node through the same sequence: build a modifier,
 * get a measure policy, start the node, create or reuse it, write the policy, locals, key hash and
 * modifier, compose the children, then finish the node. Kinds 0 and 3 and the fallback only
 * forward to other composable content.
 */
package app.ui

import app.foundation.AlignElement
import app.foundation.Arrangements
import app.foundation.PaddingModifiers
import app.foundation.PaddingSpec
import app.foundation.RenderHelper
import app.foundation.RowPolicies
import app.foundation.RowScopeImpl
import app.foundation.SizeModifiers
import app.lambda.ComposableBlock
import app.material.ComposeText
import app.material.ContentScope
import app.material.RowDefaults
import app.material.SlotValue
import app.material.Spacing
import app.material.TextState
import app.modifier.Alignments
import app.modifier.BaseModifier
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.runtime.ComposeHelpers
import app.runtime.ComposeWriter
import app.support.KeyHashApplier

// Composable content lambdas, selected by kind.
class ComposableLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeWriter
        val mask = (p2 as Number).toInt()
        // Bit 0 of the mask and a check on whether its two low bits equal 2 go to shouldExecute; a
        // mask of 6 passes 0 and false, and a mask of 0 passes 0 and true.
        if (!composer.shouldExecute(mask and 1, (mask and 3) != 2)) {
            composer.skip(); return Unit
        }

        when (kind) {
            0 -> {
                val content = first as Function3<Any?, Any?, Any?, Any?>
                // Calls the captured three-argument content with second as its scope and a fixed
                // mask of 6.
                content.invoke(second as SlotScope, composer, 6)
            }
            1 -> {
                val paddedModifier = PaddingModifiers.padding(BaseModifier.INSTANCE, RowDefaults.contentPadding)
                // A null first selects start alignment on the vertical centre line; any other
                // value centres fully.
                val alignment = if (first == null) Alignments.centerStart else Alignments.center
                val alignedModifier = paddedModifier.then(AlignElement(alignment))
                val content = second as Function2<Any?, Any?, Any?>
                val measurePolicy = RenderHelper.rememberBoxPolicy(Alignments.topStart, false)
                val keyHash = ComposeHelpers.keyHash(composer)
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, alignedModifier)
                val factory = NodeSetters.create
                composer.startNode()
                // A new node is created only while the composer is inserting; otherwise the node
                // already in this slot is reused and then updated by the setters below.
                if (composer.inserting) composer.createNode(factory) else composer.reuseNode()
                ComposeHelpers.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.update(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insertion or when the remembered value differs from
                // the current hash, so a recomposition with an unchanged hash does not write it
                // again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashApplier.set(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.update(composer, materialized, NodeSetters.setModifier)
                // Children are composed after all setters have run and before finishNode, so they
                // are emitted inside this node.
                content.invoke(composer, 0)
                composer.finishNode(true)
            }
            2 -> {
                val minWidth = Spacing.minWidth
                val minHeight = Spacing.minHeight
                // sizeIn is applied first and the padding on top of it, with Spacing supplying the
                // minimum width and height and first supplying the padding amounts.
                val mergedModifier = PaddingModifiers.padding(
                    SizeModifiers.sizeIn(BaseModifier.INSTANCE, minWidth, minHeight),
                    first as PaddingSpec
                )
                val arrangement = Arrangements.center
                val alignment = Alignments.centerVertically
                val content = second as ComposableBlock
                val policy = RowPolicies.rowPolicy(arrangement, alignment, composer, 54)
                val keyHash = ComposeHelpers.keyHash(composer)
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, mergedModifier)
                val factory = NodeSetters.create
                composer.startNode()
                if (composer.inserting) composer.createNode(factory) else composer.reuseNode()
                ComposeHelpers.update(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.update(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashApplier.set(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.update(composer, materialized, NodeSetters.setModifier)
                // The row content gets the shared RowScopeImpl instance as its receiver.
                content.invoke(RowScopeImpl.INSTANCE, composer, 6)
                composer.finishNode(true)
            }
            3 -> {
                val textState = first as TextState
                val content = second as ComposableBlock
                // Wraps the content in the style held by the captured text state and emits no node
                // of its own.
                ComposeText.provideStyle(textState.style, content, composer, 0)
            }
            4 -> {
                val content = first as ComposableBlock
                val scope = second as ContentScope
                val measurePolicy = RenderHelper.rememberBoxPolicy(Alignments.topStart, false)
                val keyHash = ComposeHelpers.keyHash(composer)
                val locals = composer.currentLocals()
                // Unlike kind 1, this box uses the bare base modifier, with no padding and no
                // alignment.
                val materialized = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE)
                val factory = NodeSetters.create
                composer.startNode()
                if (composer.inserting) composer.createNode(factory) else composer.reuseNode()
                ComposeHelpers.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.update(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashApplier.set(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.update(composer, materialized, NodeSetters.setModifier)
                content.invoke(scope, composer, 6)
                composer.finishNode(true)
            }
            else -> {
                val content = first as Function3<Any?, Any?, Any?, Any?>
                // A null second value fails at the !! below with a NullPointerException before the
                // content runs.
                val value = second as SlotValue?
                content.invoke(value!!, composer, 0)
            }
        }
        return Unit
    }
}
