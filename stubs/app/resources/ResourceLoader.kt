// Compose UI's painterResource in compiled form (renamed): a painter of the resource's drawable, which nothing
// draws here.
package app.resources

object ResourceLoader {
    @JvmStatic
    fun painter(id: Int, composer: d1.i0_2): f2.b_2 = f2.b_2()
}
