// A log field as the code passes it: key to value.
package app.logging

typealias LogField = Pair<String, Any?>
