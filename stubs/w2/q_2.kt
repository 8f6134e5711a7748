// Shim: Room's TableInfo.
package w2

typealias q_2 = androidx.room.util.TableInfo
