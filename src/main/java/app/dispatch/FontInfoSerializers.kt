package app.dispatch

object FontInfoSerializers {
    /**
     * Keep both arrays the same length and in matching order.
     */
    fun serializer(): sp.a_2 {
        val properties = arrayOf<Annotation>()
        return sp.d_2("com.revenuecat.purchases.UiConfig.AppConfig.FontsConfig.FontInfo", b5_2::class, arrayOf(x4_2::class, a5_2::class), arrayOf<sp.a_2>(v4_2, y4_2), properties)
    }
}
