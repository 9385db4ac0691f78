/*
 * Emits a single box node tagged "Container" and composes the captured content inside it. The node
 * carries a layer effect that reads a live value through a property reference. The node follows
 * the composer's order of start, create or reuse, set properties, compose children and finish. The
 * whole body is skipped when the composer declines to execute.
 */
package app.ui

import app.draw.DrawModifiers
import app.effects.LayoutEffect
import app.foundation.PaddingSpec
import app.foundation.RenderHelper
import app.lambda.ComposableBlock
import app.material.ContentPosition
import app.material.FieldDefaults
import app.modifier.Alignments
import app.modifier.BaseModifier
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.render.LayoutTags
import app.runtime.ComposeHelpers
import app.runtime.ComposeWriter
import d1.c1_2 as ValueHolder
import app.support.KeyHashApplier

// Emits the "Container" box node and composes the content inside it.
class ContainerContent(
    val state: ValueHolder<*>,
    val position: ContentPosition,
    val padding: PaddingSpec,
    val content: ComposableBlock
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeWriter
        val changed = (p2 as Number).toInt()
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val taggedModifier = LayoutTags.tag(BaseModifier.INSTANCE, "Container")
            // ValueProperty.get reads state.value on each call, so whatever holds this reference
            // gets the value at the time it calls, not at composition.
            val stateProperty = ValueProperty(state, ValueHolder::class.java, "value", "getValue()Ljava/lang/Object;", 0)
            // The content position is mapped to an alignment, which goes into the layer effect
            // together with the padding.
            val alignment = ContainerAlignments.of(position)
            val width = FieldDefaults.width
            // The layer effect is added after the "Container" tag, so both are in the one modifier
            // that is materialized below.
            val combinedModifier = DrawModifiers.withLayer(taggedModifier, LayoutEffect(stateProperty, padding, alignment, 18))
            val measurePolicy = RenderHelper.rememberBoxPolicy(Alignments.topStart, true)
            val keyHash = ComposeHelpers.keyHash(composer)
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, combinedModifier)
            val factory = NodeSetters.create
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            ComposeHelpers.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposeHelpers.update(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insertion or when the remembered value no longer
            // matches it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashApplier.set(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeHelpers.update(composer, materialized, NodeSetters.setModifier)
            // The content is composed between startNode and finishNode, after the setters, so it
            // becomes this node's children.
            content.invoke(composer, 0)
            composer.finishNode(true)
        } else {
            // A declined execution emits no node and composes no content.
            composer.skip()
        }
        return Unit
    }
}
