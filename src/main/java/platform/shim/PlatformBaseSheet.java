package platform.shim;

import org.commonmark.node.CustomNode;

/**
 * Final class with no members of its own. All behavior is inherited from CustomNode, the markdown node that
 * visitors reach through visit(CustomNode).
 */
public final class PlatformBaseSheet extends CustomNode {
}
