// Shim: kotlin.enums.EnumEntries (an enum class's entries list) under the name the code calls.
package collectionkit;

import java.util.List;

public interface EnumEntryList extends List {
}
