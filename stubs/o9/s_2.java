// Shim: kotlinx.serialization.json.Json (a configured instance) under its obfuscated name.
package o9;

import kotlinx.serialization.json.Json;

public final class s_2 {
    public final Json json;

    public s_2(Json json) {
        this.json = json;
    }
}
