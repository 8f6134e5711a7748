// Stand-in for the push backend (POST /api/push/bind, /api/push/open, /api/push/receive with a JSON body).
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class PushBackend implements StandInServer.Service {
    /** user token -> push token, as last bound. */
    public final Map<String, String> bindings = new ConcurrentHashMap<>();
    /** "open:id" and "receive:id", in arrival order. */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    @Override
    public void handle(StandInServer.Exchange ex) throws IOException {
        if (!"POST".equals(ex.method)) {
            ex.respond(405, "text/plain", "POST only");
            return;
        }
        JsonObject body;
        try {
            body = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(ex.body, StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            ex.respond(400, "text/plain", "body is not a JSON object");
            return;
        }
        String action = ex.path.substring(ex.path.lastIndexOf('/') + 1);
        if (action.equals("bind") && field(body, "userToken") != null && field(body, "fcmToken") != null) {
            bindings.put(field(body, "userToken"), field(body, "fcmToken"));
        } else if ((action.equals("open") || action.equals("receive")) && field(body, "id") != null) {
            reports.add(action + ":" + field(body, "id"));
        } else {
            ex.respond(400, "text/plain", "unknown call or missing field: " + ex.path);
            return;
        }
        ex.respond(200, "application/json", "{\"ok\":true}");
    }

    private static String field(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(value));
    }
}
