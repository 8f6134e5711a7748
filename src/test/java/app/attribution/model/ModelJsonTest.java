/*
 * Round-trips the attribution, profile, update and login models through the default Json instance.
 * The tests check equality after decoding, the exact output where fields are optional, and
 * MissingFieldException where a required field is absent.
 */
package app.attribution.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.codec.SocialLoginResult;
import app.codec.SocialLoginResultSerializer;
import app.error.VenomException;
import app.error.VenomExceptionSerializer;
import app.update.MetadataSerializer;
import app.update.PackageMetadata;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import java.util.Map;
import org.junit.Test;

/** Each model goes through kotlinx.serialization's Json with the project's own serializer and back. */
public class ModelJsonTest {
    /**
     * Encodes, decodes, and then re-encodes the decoded value, so a test fails if equality breaks
     * or if a second encoding differs from the first. It returns the first JSON so callers can
     * check its text.
     */
    private static Object roundTrip(KSerializer serializer, Object value) {
        String json = Json.Default.encodeToString(serializer, value);
        Object decoded = Json.Default.decodeFromString(serializer, json);
        assertEquals(value, decoded);
        assertEquals(json, Json.Default.encodeToString(serializer, decoded));
        return json;
    }

    @Test
    public void attributionDataWithEveryEntry() {
        AttributionData data = new AttributionData(511, "user-1", "client-1", "organic", "install", 1700000000000L,
                new FBEntry(31, "px-fb", "fb.1.2", "fb.1.3", "11,12", "utm_source=x"),
                new KwaiEntry(3, "px-kwai", "click-1"),
                new TiktokEntry(3, "px-tt", "ttclid-1"),
                new GoogleEntry(3, "px-g", "gclid-1"));
        String json = (String) roundTrip(AttributionData.Companion.serializer(), data);
        // The FB entry's fields are written in declaration order, starting with pixelId and then
        // fbp.
        assertTrue(json, json.contains("\"fbEntry\":{\"pixelId\":\"px-fb\",\"fbp\":\"fb.1.2\""));
        assertTrue(json, json.contains("\"googleEntry\":{\"pixelId\":\"px-g\",\"gclid\":\"gclid-1\"}"));
    }

    @Test
    public void optionalFieldsAreLeftOutAndComeBackAbsent() {
        AttributionData data = new AttributionData("client-1", "organic", "install", 5L,
                new FBEntry("px-fb", null, "referrer"), 0);
        String json = (String) roundTrip(AttributionDataSerializer.INSTANCE, data);
        // The exact string shows that null or absent optional fields, such as the other entries,
        // are left out instead of being written as null.
        assertEquals("{\"clientId\":\"client-1\",\"channel\":\"organic\",\"scope\":\"install\",\"createTime\":5,"
                + "\"fbEntry\":{\"pixelId\":\"px-fb\",\"installReferrer\":\"referrer\"}}", json);
        assertFalse(json.contains("kwaiEntry"));
    }

    /**
     * The JSON below lacks scope, which the previous test shows is always written, so decoding
     * must throw.
     */
    @Test(expected = MissingFieldException.class)
    public void missingRequiredFieldIsRejected() {
        Json.Default.decodeFromString(AttributionDataSerializer.INSTANCE,
                "{\"clientId\":\"c\",\"channel\":\"x\",\"createTime\":1}");
    }

    @Test
    public void userProfileWithDeviceInfo() {
        UserDeviceInfo device = new UserDeviceInfo("android", "org.draderix.client", "7", "1.0.7", "15", "Pixel",
                "en_US", "1080", "2400", "2.75", "8", "128", "64", "UTC", "UTC", "carrier");
        roundTrip(ATUserProfile.Companion.serializer(),
                new ATUserProfile("agent", "US", "10.0.0.1", "ext-1", "install-1", "ad-1", device));
        roundTrip(UserDeviceInfo.Companion.serializer(), device);
    }

    @Test
    public void packageMetadata() {
        roundTrip(MetadataSerializer.INSTANCE,
                new PackageMetadata("1.2.3", "https://gateway.example/app.apk", "apk", "\"etag\"", "Tue, 01 Jul 2025 10:00:00 GMT", 2048L, 1024L, false));
    }

    @Test
    public void socialLoginResultAndVenomException() {
        // A full result with msg and a data map must come back equal after the round trip.
        roundTrip(SocialLoginResult.Companion.serializer(), new SocialLoginResult(15, true, 200, "ok", Map.of("token", "t-1")));
        // msg and data are optional: absent they come back as "" and null, and are left out again.
        Object minimal = Json.Default.decodeFromString(SocialLoginResultSerializer.INSTANCE, "{\"success\":false,\"code\":7}");
        assertEquals(new SocialLoginResult(3, false, 7, null, null), minimal);
        // Re-encoding the minimal value drops msg and data, giving back the input text unchanged.
        assertEquals("{\"success\":false,\"code\":7}", roundTrip(SocialLoginResultSerializer.INSTANCE, minimal));
        // A value decoded from JSON that carries all three fields must survive the round trip.
        roundTrip(VenomException.Companion.serializer(), Json.Default.decodeFromString(VenomExceptionSerializer.INSTANCE,
                "{\"errSpace\":\"auth\",\"errCode\":401,\"errMsg\":\"denied\"}"));
        // errSpace is missing here, so decoding must throw; reaching the next line means the field
        // was treated as optional.
        try {
            Json.Default.decodeFromString(VenomExceptionSerializer.INSTANCE, "{\"errCode\":1,\"errMsg\":\"m\"}");
            throw new AssertionError("errSpace is required");
        } catch (MissingFieldException expected) {
        }
    }
}
