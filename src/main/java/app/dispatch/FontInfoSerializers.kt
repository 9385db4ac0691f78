/*
 * Builds a kotlinx.serialization sealed-class serializer for b5_2 that encodes and decodes its two
 * subclasses, x4_2 and a5_2, each through that subclass's own serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object FontInfoSerializers {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun serializer(): KSerializer<b5_2> {
        val properties = arrayOf<Annotation>()
        return SealedClassSerializer("com.revenuecat.purchases.UiConfig.AppConfig.FontsConfig.FontInfo", b5_2::class, arrayOf(x4_2::class, a5_2::class), arrayOf<KSerializer<out b5_2>>(x4_2.serializer(), a5_2.serializer()), properties)
    }
}
