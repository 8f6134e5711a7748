// Shim: Room's TableInfo.Column.
package w2

typealias n_2 = androidx.room.util.TableInfo.Column
