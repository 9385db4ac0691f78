/*
 * Gathers static helpers for paywall components: reading two floats packed into a Long, climbing
 * the node tree to a focus target, choosing which presented overrides apply to a component,
 * testing a pointer position against bounds, and turning offerings and packages into string-keyed
 * maps. Override selection runs in two steps. resolveOfferings pairs each content block's
 * conditions with the properties its offering provider returns. evaluateConditions then keeps the
 * overrides whose conditions all hold and merges their properties in list order. The resolve
 * overloads adapt a component's getters and suppliers to evaluateConditions, and the helpers keep
 * no state of their own between calls.
 */
package app.iap

import app.credentials.playservices.PlayServicesLambda
import app.dispatch.Descriptor
import app.dispatch.LogLevel2
import app.dispatch.RcPackage
import app.markdown.BottomSlot
import app.markdown.FooterSlot
import app.markdown.HeaderSlot
import app.markdown.MiddleSlot
import app.markdown.SlotType
import app.schema.ValueUtils
import collection.MutableNodeList
import gl.AspectRatioCondition
import gl.BottomOrMiddle
import gl.CompactWindow
import gl.ComparisonOperator
import gl.ContentBlock
import gl.ContentType
import gl.ExpandedWindow
import gl.HeaderOrFooter
import gl.HeaderOrFooterCondition
import gl.HeightCondition
import gl.IsSelected
import gl.MediumWindow
import gl.MiddleOrBottomCondition
import gl.MiddleOrHeader
import gl.NoCondition
import gl.NumericOperator
import gl.SetOperator
import gl.StringSetCondition
import gl.TargetValueCondition
import gl.ValueCondition
import gl.WidthCondition
import gn.ErrorList
import gn.Failure
import gn.Resolution
import gn.Success
import q2.Assertions
import r3.PackedSize
import sd.EvaluationContext
import modifier.ModifierNode
import node.LayoutNode
import t2.LayoutNode2
import node.NodeChainUtil
import node.NodeLink
import node.NodeWrapperHolder
import tl.BooleanValue
import tl.DoubleValue
import tl.StringValue
import x0.NodeState
import y2.FocusTargetNode
import z1.NodeResult

/**
 * Helpers that unpack packed values, match override conditions and turn offerings into plain maps; an instance is a
 * component's identity (its node, compared by reference), as the hero insets list them.
 */
class Identity(@JvmField val node: app.screen.StyleBase) { companion object {

    /**
     * Each Long holds two floats as raw bits, the first in its high 32 bits and the second in its
     * low 32. Origin gives x and y, size gives width and height, and the result is built from x,
     * y, x + w and y + h. For example, an origin of (10, 20) and a size of (30, 40) give 10, 20,
     * 40, 60.
     */
    @JvmStatic
    fun unpackRect(origin: Long, size: Long): NodeResult {
        val x = Float.fromBits((origin shr 32).toInt())
        val y = Float.fromBits((origin and 0xffffffffL).toInt())
        val w = Float.fromBits((size shr 32).toInt())
        val h = Float.fromBits((size and 0xffffffffL).toInt())
        return NodeResult(x, y, x + w, y + h)
    }

    /**
     * Climbs from the node toward the root, one layout node at a time, to find the nearest
     * ancestor that is a FocusTargetNode. If one is found, it receives the node's coordinator and
     * alpha wrapped in a PlayServicesLambda. Bit 0x80000 guides the search: a layout node's chain
     * is scanned only when its head's aggregate mask has that bit, and only modifier nodes whose
     * own kind mask has it are entered.
     */
    @JvmStatic
    suspend fun visitAncestors(node: LayoutNode2, alpha: () -> Any?) {
        val modifierNode = node as ModifierNode
        val attached = modifierNode.node.isAttached
        // Detached nodes have no ancestors to search.
        if (!attached) return
        if (!attached) {
            Assertions.fail("visitAncestors called on an unattached node")
        }
        // The search starts at this modifier node's parent within its own layout node. After each
        // layout node it restarts at the tail of the parent layout node's chain.
        var ancestor: ModifierNode? = modifierNode.node.parent
        var layoutNode: LayoutNode? = NodeChainUtil.layoutNodeOf(node)
        var target: ModifierNode? = null
        search@ while (layoutNode != null) {
            val head = layoutNode.nodeChain.head
            if (((head as ModifierNode).aggregateMask and 0x80000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.kindMask and 0x80000) != 0) {
                        var current: ModifierNode? = ancestor
                        var list: MutableNodeList? = null
                        // Descends into the ancestor's subtree. A holder with exactly one matching
                        // child moves straight to that child. Two or more matching children are
                        // pushed onto list and drawn back through NodeChainUtil.nextFromList, so
                        // the subtree is searched before the walk moves on to the next ancestor.
                        while (current != null) {
                            if (current is FocusTargetNode) {
                                target = current
                                break@search
                            }
                            if ((current.kindMask and 0x80000) != 0 && current is NodeWrapperHolder) {
                                var child = current.firstChild
                                var count = 0
                                while (child != null) {
                                    if ((child.kindMask and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = child
                                        } else {
                                            if (list == null) list = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                                            if (current != null) {
                                                list.add(current)
                                                current = null
                                            }
                                            list.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                // With one matching child, current already points at it, so the
                                // walk continues without drawing from the list.
                                if (count == 1) continue
                            }
                            current = NodeChainUtil.nextFromList(list)
                        }
                    }
                    ancestor = ancestor.parent
                }
            }
            // Once the chain is used up, the search moves to the parent layout node. At the root
            // the parent is null, ancestor becomes null and the outer loop ends.
            layoutNode = layoutNode.getParentLayoutNode()
            val nc = layoutNode?.nodeChain
            ancestor = nc?.tail as NodeLink?
        }
        // Without a focus target anywhere above the node, nothing is visited.
        val focusTarget = target as FocusTargetNode? ?: return
        val coordinator = NodeChainUtil.coordinatorOf(node)
        val block = PlayServicesLambda(23, alpha, coordinator)
        focusTarget.visitFocusTarget(coordinator, block)
    }

    /**
     * Returns the merged properties of every override whose conditions all hold, or null when none
     * match. An override with an empty condition list matches, since all over an empty list is
     * true. The slot type and selection suppliers are invoked only when a condition needs them.
     */
    @JvmStatic
    fun evaluateConditions(
        overrides: List<PresentedOverride>,
        windowSize: WindowSize,
        slotType: () -> SlotType,
        paywallScreenState: () -> FlingScroller,
        context: EvaluationContext
    ): AnalyticsLogger? {
        var result: AnalyticsLogger? = null
        for (override in overrides) {
            if (override.conditions.all { condition ->
                when (condition) {
                    // A window-size condition matches the current size or any smaller one. An
                    // EXPANDED window satisfies CompactWindow, MediumWindow and ExpandedWindow,
                    // while a COMPACT window satisfies only CompactWindow.
                    CompactWindow, MediumWindow, ExpandedWindow -> {
                        val sizes = when (windowSize) {
                            WindowSize.COMPACT -> setOf<ContentType>(CompactWindow)
                            WindowSize.MEDIUM -> setOf<ContentType>(CompactWindow, MediumWindow)
                            WindowSize.EXPANDED -> setOf<ContentType>(CompactWindow, MediumWindow, ExpandedWindow)
                        }
                        sizes.contains(condition)
                    }
                    MiddleOrHeader -> {
                        val st = slotType.invoke()
                        st is MiddleSlot || st is HeaderSlot
                    }
                    BottomOrMiddle -> {
                        val st = slotType.invoke()
                        st is BottomSlot || st is MiddleSlot
                    }
                    is MiddleOrBottomCondition -> {
                        val st = slotType.invoke()
                        val isMiddleOrBottom = st is BottomSlot || st is MiddleSlot
                        when (condition.operator) {
                            ComparisonOperator.EQUALS -> isMiddleOrBottom == condition.expected
                            ComparisonOperator.NOT_EQUALS -> isMiddleOrBottom != condition.expected
                        }
                    }
                    // Holds only when the selection supplier reports SELECTED.
                    IsSelected -> {
                        paywallScreenState.invoke() == FlingScroller.SELECTED
                    }
                    HeaderOrFooter -> {
                        val st = slotType.invoke()
                        st is FooterSlot || st is HeaderSlot
                    }
                    is HeaderOrFooterCondition -> {
                        val st = slotType.invoke()
                        val isHeaderOrFooter = st is FooterSlot || st is HeaderSlot
                        when (condition.operator) {
                            ComparisonOperator.EQUALS -> isHeaderOrFooter == condition.expected
                            ComparisonOperator.NOT_EQUALS -> isHeaderOrFooter != condition.expected
                        }
                    }
                    is StringSetCondition -> {
                        // When the string value is missing, both IN and NOT_IN fail.
                        val strVal = context.stringValue.invoke()
                        if (strVal == null) false else {
                            when (condition.operator) {
                                SetOperator.IN -> condition.values.contains(strVal)
                                SetOperator.NOT_IN -> !condition.values.contains(strVal)
                            }
                        }
                    }
                    is TargetValueCondition -> {
                        // A missing attribute satisfies only NOT_EQUALS, so an absent key counts
                        // as different from any value.
                        val key = condition.key
                        val value = condition.value
                        val targetValue = context.attributes.get(key)
                        if (targetValue == null) {
                            condition.operator == ComparisonOperator.NOT_EQUALS
                        } else {
                            // A string expected value matches only a string attribute equal to its
                            // rendered form. Otherwise the boolean reading is tried before the
                            // double, and a type mismatch is never equal.
                            val computedCondition = if (value.isString()) {
                                targetValue is StringValue && targetValue.value == value.render()
                            } else {
                                val boolValue = ValueUtils.asBoolean(value)
                                if (boolValue != null) {
                                    targetValue is BooleanValue && targetValue.value == boolValue
                                } else {
                                    val doubleValue = ValueUtils.asDouble(value)
                                    doubleValue != null && targetValue is DoubleValue && doubleValue == targetValue.value
                                }
                            }
                            when (condition.operator) {
                                ComparisonOperator.EQUALS -> computedCondition
                                ComparisonOperator.NOT_EQUALS -> !computedCondition
                            }
                        }
                    }
                    is ValueCondition -> {
                        // The key is looked up through valueLookup, and an absent value fails both
                        // operators, unlike TargetValueCondition. A string matches only another
                        // string with the same rendered form. If either side reads as a boolean,
                        // both readings must be equal. Otherwise both must read as doubles within
                        // 1e-10, so 0.1 + 0.2 equals 0.3 here.
                        val cond = condition
                        val value = cond.key
                        val value1 = cond.value
                        val value2 = context.valueLookup.invoke(value)
                        if (value2 == null) false else {
                            val computedCondition = when {
                                value1.isString() || value2.isString() ->
                                    value1.isString() && value2.isString() && value1.render() == value2.render()
                                ValueUtils.asBoolean(value1) != null || ValueUtils.asBoolean(value2) != null ->
                                    ValueUtils.asBoolean(value1) == ValueUtils.asBoolean(value2)
                                else -> {
                                    val d1 = ValueUtils.asDouble(value1)
                                    val d2 = ValueUtils.asDouble(value2)
                                    d1 != null && d2 != null && Math.abs(d1 - d2) < 1.0E-10
                                }
                            }
                            when (cond.operator) {
                                ComparisonOperator.EQUALS -> computedCondition
                                ComparisonOperator.NOT_EQUALS -> !computedCondition
                            }
                        }
                    }
                    is WidthCondition, is HeightCondition, is AspectRatioCondition -> {
                        // Width and height compare the packed size from the context with a
                        // tolerance of 0.5 for EQUALS. So a width of 360 equals a target of 360.4
                        // but not 360.5. Missing sizes give null, which fails every operator.
                        val sizes = context.sizes
                        when (condition) {
                            is WidthCondition -> compareWithOperator(
                                condition.operator,
                                sizes?.let { packedSize -> PackedSize.widthOf(packedSize.packed).toDouble() },
                                condition.value,
                                0.5
                            )
                            is HeightCondition -> compareWithOperator(
                                condition.operator,
                                sizes?.let { packedSize -> PackedSize.heightOf(packedSize.packed).toDouble() },
                                condition.value,
                                0.5
                            )
                            is AspectRatioCondition -> {
                                // The ratio is null when sizes are missing or the height is not
                                // positive, so there is never a division by zero. EQUALS uses
                                // 0.001, so 1920 by 1080, about 1.7778, equals a target of 1.778.
                                val ratio = if (sizes == null || PackedSize.heightOf(sizes.packed) <= 0.0f) null else PackedSize.widthOf(sizes.packed).toDouble() / PackedSize.heightOf(sizes.packed)
                                compareWithOperator(condition.operator, ratio, condition.value, 0.001)
                            }
                            else -> error("Non-window condition routed to window evaluation: $condition")
                        }
                    }
                    // NoCondition never holds, so an override that lists it is never applied here.
                    NoCondition -> false
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }) {
                // The first matching override's properties are taken as they are. Each later match
                // is merged onto the result so far with result.merge.
                val properties = override.properties
                result = if (result != null) result.merge(properties) else properties
            }
        }
        return result
    }

    /**
     * [evaluateConditions] as a component's state calls it: the window size of its viewport, its slot and selection
     * as suppliers, and its evaluation context.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolve(overrides: List<*>, windowSize: iap.ValueGetter, slotType: app.functions.AlphaValue,
                selection: app.functions.AlphaValue, context: merging.MergeFunction): AnalyticsLogger? =
        evaluateConditions(overrides as List<PresentedOverride>, windowSize.windowSize, { slotType.invoke() as SlotType },
            { selection.invoke() as FlingScroller }, context.context())

    /**
     * Does the same adaptation for plain function suppliers and a ValueResolver. The suppliers'
     * results are cast when invoked, so a value that is not a SlotType or FlingScroller throws a
     * ClassCastException at that point.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolve(overrides: List<*>, windowSize: iap.ValueGetter, slotType: () -> Any?, selection: () -> Any?,
                context: app.values.ValueResolver): AnalyticsLogger? =
        evaluateConditions(overrides as List<PresentedOverride>, windowSize.windowSize, { slotType() as SlotType },
            { selection() as FlingScroller }, context.context())

    /**
     * A null value fails every operator. Only EQUALS uses the tolerance, as a strict bound on the
     * absolute difference; the ordering operators compare exactly. With target 100, a value of
     * 99.9 passes LESS_THAN and fails GREATER_THAN_OR_EQUAL.
     */
    @JvmStatic
    fun compareWithOperator(
        operator: NumericOperator,
        value: Double?,
        target: Double,
        tolerance: Double
    ): Boolean {
        return if (value == null) false else when (operator) {
            NumericOperator.GREATER_THAN_OR_EQUAL -> value >= target
            NumericOperator.GREATER_THAN -> value > target
            NumericOperator.LESS_THAN_OR_EQUAL -> value <= target
            NumericOperator.LESS_THAN -> value < target
            NumericOperator.EQUALS -> Math.abs(value - target) < tolerance
        }
    }

    /**
     * Reports whether the state's position, chosen by isAlternative, lies within the bounds of its
     * layout coordinates, edges included. The position Long packs x in its high 32 bits and y in
     * its low 32, as in unpackRect. Without a layout or coordinates the answer is false.
     */
    @JvmStatic
    fun isPointInBounds(state: NodeState, isAlternative: Boolean): Boolean {
        val layout = state.layout ?: return false
        val coords = layout.coordinates() ?: return false
        val rect = BoundsUtils.boundsOf(coords)
        val pos = state.position(isAlternative)
        val px = Float.fromBits((pos shr 32).toInt())
        val py = Float.fromBits((pos and 0xffffffffL).toInt())
        return rect.left <= px && px <= rect.right && rect.top <= py && py <= rect.bottom
    }

    /**
     * Every package, whether listed in availablePackages or held in a duration slot, is converted
     * through packageToMap. Empty slots stay null, and the checkout URL becomes its string form or
     * null.
     */
    @JvmStatic
    fun offeringsToMap(offerings: LogLevel2): Map<String, Any?> {
        return mapOf(
            Pair("identifier", offerings.identifier),
            Pair("serverDescription", offerings.serverDescription),
            Pair("metadata", offerings.metadata),
            Pair("availablePackages", offerings.availablePackages.map { packageToMap(it) }),
            Pair("lifetime", offerings.lifetime?.let { packageToMap(it) }),
            Pair("annual", offerings.annual?.let { packageToMap(it) }),
            Pair("sixMonth", offerings.sixMonth?.let { packageToMap(it) }),
            Pair("threeMonth", offerings.threeMonth?.let { packageToMap(it) }),
            Pair("twoMonth", offerings.twoMonth?.let { packageToMap(it) }),
            Pair("monthly", offerings.monthly?.let { packageToMap(it) }),
            Pair("weekly", offerings.weekly?.let { packageToMap(it) }),
            Pair("webCheckoutUrl", offerings.webCheckoutUrl?.toString())
        )
    }

    /**
     * The package type is stored by its enum name and the product is converted through
     * NumberGetter.toMap. The descriptor's offering identifier appears both at top level and
     * inside presentedOfferingContext.
     */
    @JvmStatic
    fun packageToMap(pkg: RcPackage): Map<String, Any?> {
        return mapOf(
            Pair("identifier", pkg.identifier),
            Pair("packageType", pkg.packageType.name),
            Pair("product", NumberGetter.toMap(pkg.product)),
            Pair("offeringIdentifier", pkg.descriptor.offeringIdentifier),
            Pair("presentedOfferingContext", presentedOfferingToMap(pkg.descriptor)),
            Pair("webCheckoutUrl", pkg.url?.toString())
        )
    }

    /**
     * targetingContext is null when the descriptor has no targeting; otherwise it is a map of its
     * revision and rule id.
     */
    @JvmStatic
    fun presentedOfferingToMap(descriptor: Descriptor): Map<String, Any?> {
        return mapOf(
            Pair("offeringIdentifier", descriptor.offeringIdentifier),
            Pair("placementIdentifier", descriptor.placementIdentifier),
            Pair("targetingContext", descriptor.targeting?.let { targeting ->
                mapOf(
                    Pair("revision", targeting.revision),
                    Pair("ruleId", targeting.ruleId)
                )
            })
        )
    }

    /**
     * Builds the presented overrides that evaluateConditions consumes, one per content block,
     * asking offeringProvider for each block's properties by its offering id. With shouldFilter
     * set, any block whose conditions include a deferred condition or NoCondition is dropped
     * first, and blocks without conditions pass. The first Failure ends the loop, and only its
     * error items are returned in a new Failure, never a partial list. Otherwise Success holds the
     * overrides in block order.
     */
    @JvmStatic
    fun resolveOfferings(
        blocks: List<ContentBlock>,
        shouldFilter: Boolean,
        offeringProvider: (Any?) -> Any?
    ): Resolution {
        val filtered = if (!shouldFilter) blocks else blocks.filter { block ->
            block.conditions.none { condition ->
                condition.isDeferred() || condition is NoCondition
            }
        }
        val results = mutableListOf<PresentedOverride>()
        for (block in filtered) {
            val logger = offeringProvider.invoke(block.offeringId)
            when (logger) {
                is Failure -> {
                    val errors = logger.value as ErrorList
                    return Failure(io.o_2.E1(errors.items))
                }
                is Success -> {
                    val properties = logger.value as AnalyticsLogger
                    results.add(
                        PresentedOverride(
                            conditions = block.conditions,
                            properties = properties
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return Success(results)
    }
} }
