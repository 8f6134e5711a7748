// Shim: Room's RoomOpenDelegate.ValidationResult (message first).
package p1

class l_2(val expectedFoundMsg: String?, val isValid: Boolean)
