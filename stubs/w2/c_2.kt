// Shim: the block of Room's performClear: the database and the tables to clear.
package w2

class c_2(val db: androidx.room.RoomDatabase, val tableNames: Array<String>, completion: Any?)
