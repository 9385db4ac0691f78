package app.render

import app.geometry.FloatBox
import app.geometry.NodeResult
import app.iap.isSimple

class TransformedRect(
    val rect: FloatBox,
) : PendingRequest() {
    /**
     * Built only when rect is not isSimple, and null otherwise.
     */
    val inverse: Matrix? = if (!rect.isSimple) {
        createMatrix().also { it.addBox(rect) }
    } else null

    /**
     * Only rect takes part in equality and hashing, so inverse never makes two instances differ.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is TransformedRect && rect == other.rect)

    override fun hashCode(): Int = rect.hashCode()

    override fun toRect(): NodeResult = NodeResult(
        rect.left, rect.top, rect.right, rect.bottom,
    )
}
