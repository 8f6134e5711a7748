package app.json

import app.element.JsonElement
import app.reader.ElementReader

/**
 * Recursive step that reads one element, choosing how to read it from the next token kind.
 */
internal fun elementReadStep(
    reader: ElementReader,
): suspend DeepRecursiveScope<Unit, JsonElement>.(Unit) -> JsonElement = {
    val jr = reader.jsonReader

    when (jr.peekKind().toInt()) {
        // Kind 1 reads as true and kind 0 as false; any kind not matched below fails the read.
        1 -> reader.readBoolean(true)
        0 -> reader.readBoolean(false)
        8 -> reader.readNull()
        // Nested elements are read through the recursive scope
        6 -> with(reader) { readNestedElement() }
        else -> jr.fail("Can't begin reading element, unexpected token")
    }
}
