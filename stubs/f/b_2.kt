// Stand-in for a renamed back-press callback of androidx.activity (only an AAR) that a runner enables.
package f

class b_2 : e.v_2()
