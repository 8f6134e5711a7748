// Stand-in for the IP lookup service (https://ip-lookup.example/api/getipaddress): the caller's address as JSON.
package standin;

import java.io.IOException;

final class IpLookupService implements StandInServer.Service {
    @Override
    public void handle(StandInServer.Exchange ex) throws IOException {
        if (!"GET".equals(ex.method)) {
            ex.respond(405, "text/plain", "GET only");
            return;
        }
        // The country is the region of the caller's first Accept-Language tag, "ZZ" (unknown) without one.
        String lang = ex.header("Accept-Language");
        String country = "ZZ";
        if (lang != null) {
            String[] tag = lang.split(",")[0].trim().split("[-_;]");
            if (tag.length > 1 && tag[1].length() == 2) country = tag[1].toUpperCase(java.util.Locale.ROOT);
        }
        ex.respond(200, "application/json",
                "{\"ipAddress\":\"" + ex.remoteAddress() + "\",\"ipCountry\":\"" + country + "\"}");
    }
}
