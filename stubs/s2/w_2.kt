// Shim: Room's RoomDatabase (useConnection with a clear block = performClear).
package s2

import androidx.room.RoomDatabase

abstract class w_2 : RoomDatabase() {
    fun useConnection(isReadOnly: Boolean, clear: w2.c_2) {
        performClear(false, *clear.tableNames)
    }
}
