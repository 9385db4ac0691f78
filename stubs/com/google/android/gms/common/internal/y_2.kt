// Stand-in for Play services' telemetry data (renamed; not served): written into a parcel as it is.
package com.google.android.gms.common.internal

class y_2 : w_2()
