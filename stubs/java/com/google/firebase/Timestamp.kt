// Stand-in for Firebase's Timestamp (firebase-common comes only with the Firebase services, which
// would call Google's servers from here): a point in time as seconds and nanoseconds.
package com.google.firebase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class Timestamp(val seconds: Long, val nanoseconds: Int) : Parcelable, Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000).toInt())

    fun toDate() = Date(seconds * 1000 + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp) = compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })

    companion object {
        @JvmStatic
        fun now() = Timestamp(Date())
    }
}
