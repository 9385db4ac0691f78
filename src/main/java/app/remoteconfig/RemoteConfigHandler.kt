/*
 * RemoteConfigHandler is a Consumer whose single invoke runs one of six bodies, chosen by the
 * branch fixed at construction. The target holds that body's context and is cast to a different
 * type in each branch. Branches 0, 1, 3 and 4 only perform side effects and return Unit. Branch 2
 * and the fallback decode JSON into payload objects and return null after logging a
 * DecodeException. Callers must pair each branch with matching target and value types, or the
 * casts throw ClassCastException.
 */
package app.remoteconfig

import app.dispatch.JsonDecoders
import app.dispatch.RemoteConfigPayload
import app.entries.StringUtils2
import functions.Consumer
import app.constraint.ConstraintAnchor
import app.constraint.ConstraintScope
import app.constraint.ConstraintUtils
import app.lambda2.AudienceType
import app.layout.LayoutCoordinates
import app.layout.LayoutHelper
import logging.PurchasesLogger
import activity.Cancellable
import app.remoteitems.ItemPayload
import app.render.Matrix4
import app.schema.JsonParser
import app.schema.MergedBlob
import app.serialization.DecodeException
import app.state.ToggleState

// One function class shared by several call sites; branch selects which body runs.
public class RemoteConfigHandler(
    public var target: Any?,
    public val branch: Int,
) : Consumer {

    /**
     * With a null target, branch 3 still casts the value to Boolean, but the safe call then skips
     * the assignment.
     */
    public constructor() : this(target = null, branch = 3)

    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            val cause = value as Throwable
            (target as Cancellable).cancel()
            Unit
        }

        1 -> {
            val values = (value as Matrix4).values
            val layout = target as LayoutCoordinates
            // A detached layout is left untouched, so update only ever sees attached coordinates.
            if (layout.isAttached) LayoutHelper.resolve(layout).update(layout, values)
            Unit
        }

        2 -> {
            val json = value as MergedBlob
            try {
                val parser: JsonParser = JsonDecoders.parser
                // The decoded payload becomes invoke's return value.
                parser.parse(
                    serializer = RemoteConfigPayload.Companion.serializer(),
                    source = json,
                )
            } catch (ex: DecodeException) {
                PurchasesLogger.handler.e(
                    "[Purchases] - ERROR",
                    "Failed to decode merged remote config blobs from topic '${(target as AudienceType).topic}' as JSON.",
                    ex,
                )
                // Returning null tells the caller that decoding failed instead of rethrowing.
                null
            }
        }

        3 -> {
            val enabled = value as Boolean
            (target as ToggleState?)?.enabled = enabled
            Unit
        }

        4 -> {
            val scope = value as ConstraintScope
            ConstraintUtils.connect(
                reference = scope.reference,
                other = target as ConstraintAnchor,
            )
            Unit
        }

        else -> {
            // Every branch value outside 0 to 4, such as 5 or -1, lands here; target must then be
            // the item name String shown in the log.
            val bytes = value as ByteArray
            try {
                val parser: JsonParser = JsonDecoders.parser
                parser.parseToObj(
                    json = StringUtils2.decodeUtf8(bytes),
                    serializer = ItemPayload.Companion.serializer(),
                )
            } catch (ex: DecodeException) {
                PurchasesLogger.handler.e(
                    "[Purchases] - ERROR",
                    "Failed to parse remote config blob for item '${target as String}' as JSON.",
                    ex,
                )
                null
            }
        }
    }
}
