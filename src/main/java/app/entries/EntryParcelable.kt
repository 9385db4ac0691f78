package app.entries

import android.os.Parcelable

/** An entry handed on in a Bundle; AndroidCompat reads one with the typed getter. */
interface EntryParcelable : Parcelable
