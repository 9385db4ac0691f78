// Stand-in for the purchases SDK's offerings callback (renamed; not served): an error (e) or the offerings (o).
package pq

interface z_2 {
    fun e(error: app.dispatch.z1_2)

    fun o(offerings: app.dispatch.t0_2)
}
