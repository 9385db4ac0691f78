// A merged class of the Kotlin library's static helpers under a renamed name (kotlin.ResultKt, kotlin.ranges'
// coerceIn and until): a failed result is the stand-in coroutines.SuspendBody's failure value. R is the paywall UI
// library's alignment of a two-dimensional position (a z-layer's children), filed with them.
// B is a border's solid stroke.
package bh

import results.ResultUtils

object t1_2 {
    /** A font file mapped into memory (TypefaceCompatUtil.mmap), or none when it can't be opened. */
    @JvmStatic
    fun I(context: android.content.Context, uri: android.net.Uri?): java.nio.ByteBuffer? = runCatching {
        context.contentResolver.openFileDescriptor(uri ?: return null, "r")?.use { descriptor ->
            java.io.FileInputStream(descriptor.fileDescriptor).channel.use { it.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, it.size()) }
        }
    }.getOrNull()

    /** throwOnFailure */
    @JvmStatic
    fun O(result: Any?) = ResultUtils.throwOnFailure(result)

    /** createFailure */
    @JvmStatic
    fun x(exception: Throwable): Any = ResultUtils.Failure(exception)

    /** coerceIn */
    @JvmStatic
    fun o(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** coerceIn */
    @JvmStatic
    fun n(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** until */
    @JvmStatic
    fun U(start: Int, end: Int): IntRange = start until end

    /** The alignment of a two-dimensional position. */
    @JvmStatic
    fun R(position: app.dradenex.components.n3_2): androidx.compose.ui.BiasAlignment =
        androidx.compose.ui.BiasAlignment((position.ordinal % 3) - 1f, (position.ordinal / 3) - 1f)

    /** An Amazon receipt as a store transaction: app.amazon.ReceiptMapper's. */
    @JvmStatic
    fun S(
        receipt: com.amazon.device.iap.model.Receipt, termSku: String?, presentedContext: app.dispatch.Descriptor?,
        state: app.store.PurchaseState, userData: com.amazon.device.iap.model.UserData,
    ): app.store.StoreTransaction = app.amazon.ReceiptMapper.toTransaction(receipt, termSku, presentedContext, state, userData)

    /** A border's solid stroke (none for other borders). */
    @JvmStatic
    fun B(border: Any): app.dradenex.components.d3_2? = border as? app.dradenex.components.d3_2
}
