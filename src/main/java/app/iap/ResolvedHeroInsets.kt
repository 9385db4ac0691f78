/*
 * Holds a resolved layout snapshot: a root stack, an optional hero node, z-layer and first-visible
 * pairings keyed by stack, and the colors of active countdown stacks. Lookups scan the pair lists
 * and match stacks by reference. Equality and hashing compare every field structurally, including
 * the identities list derived at construction.
 */
package app.iap

import app.screen.StyleBase
import app.screen.StyleOverrides
import n6.CoordinatesUtil

class ResolvedHeroInsets(
    val root: StyleOverrides,
    val hero: StyleBase?,
    val zLayerBranches: ArrayList<Pair<StyleOverrides, StyleBase>>,
    val firstVisibleChildren: List<Pair<StyleBase, StyleBase>>,
    activeCountdownStacks: LinkedHashMap<StyleOverrides, Color>
) {
    /**
     * Holds the caller's map itself under a read-only type, without copying it, so the caller's
     * later changes show through and insertion order is kept.
     */
    val activeCountdownStacks: Map<StyleOverrides, Color> = activeCountdownStacks

    // Both nodes of every first-visible pair, followed by the root and the hero if present.
    val identities: List<Identity> = (firstVisibleChildren.flatMap { pair -> CoordinatesUtil.asList(
        arrayOf(
            pair.first,
            pair.second
        )
    ) } + listOfNotNull(
        root,
        hero
    ))
        .map { node -> Identity(
            node
        ) }

    /**
     * Compares stacks by reference (===), not by equals, and returns the branch of the first
     * matching pair, or null when no pair matches.
     */
    fun findZLayerBranch(stack: StyleOverrides): StyleBase? {
        return this.zLayerBranches.find { pair -> pair.first === stack }?.second
    }

    /**
     * Same reference lookup over firstVisibleChildren.
     */
    fun findFirstVisibleChild(stack: StyleOverrides): StyleBase? {
        return this.firstVisibleChildren.find { pair -> pair.first === stack }?.second
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResolvedHeroInsets) {
            return false
        }
        return root == other.root && hero == other.hero && zLayerBranches == other.zLayerBranches &&
            firstVisibleChildren == other.firstVisibleChildren &&
            activeCountdownStacks == other.activeCountdownStacks && identities == other.identities
    }

    /**
     * Combines the field hashes in the same order that equals compares them, with a null hero
     * counting as 0, so instances with equal fields hash alike.
     */
    override fun hashCode(): Int {
        var result = root.hashCode()
        result = result * 31 + (hero?.hashCode() ?: 0)
        result = result * 31 + zLayerBranches.hashCode()
        result = result * 31 + firstVisibleChildren.hashCode()
        result = result * 31 + activeCountdownStacks.hashCode()
        result = result * 31 + identities.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResolvedHeroInsets(root=$root, hero=$hero, zLayerBranches=$zLayerBranches, " +
            "firstVisibleChildren=$firstVisibleChildren, activeCountdownStacks=$activeCountdownStacks, " +
            "identities=$identities)"
    }
}
