// Shim: ktor's WriterScope; x is its channel.
package io.ktor.utils.io

class Y_2(val scope: WriterScope) {
    val x: ByteWriteChannel get() = scope.channel
}
