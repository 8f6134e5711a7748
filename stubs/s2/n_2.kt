// Shim: Room's InvalidationTracker.
package s2

typealias n_2 = androidx.room.InvalidationTracker
