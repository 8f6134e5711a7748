/*
 * Data holder with a flag and a mutable item list. It exposes one shared type descriptor, and
 * equality is decided by the values of both fields.
 */
package app.toggle

import M7.d_2
import M7.h

class ToggleList : h {
    var flag: Boolean = false
    val items: ArrayList<Any> = ArrayList()

    companion object {
        // typeInfo is built once per class, so every instance's type getter returns the same
        // descriptor.
        @JvmField
        val typeInfo: d_2 = d_2(ToggleList::class)
    }

    override val type: d_2
    get() = ToggleList.typeInfo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means subclasses never equal a ToggleList, and the cast below
        // cannot fail.
        if (other?.javaClass != ToggleList::class.java) return false
        return flag == (other as ToggleList).flag &&
            items == other.items
    }

    /**
     * Computed as flag hash * 31 + items hash, consistent with equals; changing items changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = result * 31 + items.hashCode()
        return result
    }
}
