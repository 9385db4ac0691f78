// Stand-in for androidx.core's menu provider (renamed; an AAR): marker.
package w4

interface p_2
