// Stand-in for the DoH endpoints (RFC 8484 POST application/dns-message): parses each query and answers from StandInServer.HOSTS.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

public final class DohService implements StandInServer.Service {
    private static final int TYPE_A = 1;
    private static final int TYPE_SOA = 6;
    private static final int TTL = 300;

    @Override
    public void handle(StandInServer.Exchange ex) throws IOException {
        // Only POST is answered, and only with exactly this Content-Type; RFC 8484 requires DoH
        // servers to take GET with a base64url dns parameter as well, which here gets 415.
        if (!"POST".equals(ex.method) || !"application/dns-message".equals(ex.header("Content-Type"))) {
            ex.respond(415, "text/plain", "POST application/dns-message only");
            return;
        }
        byte[] answer;
        try {
            answer = answer(ByteBuffer.wrap(ex.body));
        } catch (RuntimeException malformed) {
            ex.respond(400, "text/plain", "malformed DNS query");
            return;
        }
        ex.setHeader("Cache-Control", "max-age=" + TTL).respond(200, "application/dns-message", answer);
    }

    /** Reads the header and the one question, then writes the answer: A records from the host table, else NODATA/NXDOMAIN with an SOA. */
    static byte[] answer(ByteBuffer q) {
        int id = q.getShort() & 0xffff;
        int flags = q.getShort() & 0xffff;
        int qdCount = q.getShort() & 0xffff;
        q.position(12);
        if ((flags & 0x8000) != 0 || qdCount != 1) throw new IllegalArgumentException("not one question");
        int questionStart = q.position();
        String name = readName(q).toLowerCase(Locale.ROOT);
        int type = q.getShort() & 0xffff;
        int qclass = q.getShort() & 0xffff;
        byte[] question = new byte[q.position() - questionStart];
        q.position(questionStart);
        q.get(question);

        boolean known = StandInServer.HOSTS.contains(name);
        String setting = StandInServer.setting();
        String ip = setting == null ? "127.0.0.1" : setting.substring(0, setting.lastIndexOf(':'));
        boolean hasA = known && type == TYPE_A && qclass == 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer h = ByteBuffer.allocate(12);
        h.putShort((short) id).putShort((short) (0x8180 | (flags & 0x0100) | (known ? 0 : 3)))
                .putShort((short) 1).putShort((short) (hasA ? 1 : 0)).putShort((short) (hasA ? 0 : 1)).putShort((short) 0);
        out.writeBytes(h.array());
        out.writeBytes(question);
        if (hasA) {
            ByteBuffer rr = ByteBuffer.allocate(16);
            rr.putShort((short) 0xc00c).putShort((short) TYPE_A).putShort((short) 1).putInt(TTL).putShort((short) 4);
            for (String part : ip.split("\\.")) rr.put((byte) Integer.parseInt(part));
            out.writeBytes(rr.array());
        } else {
            // Negative answer: an SOA for the name itself, whose minimum field gives the negative TTL.
            ByteBuffer rr = ByteBuffer.allocate(12 + 2 + 2 + 20);
            rr.putShort((short) 0xc00c).putShort((short) TYPE_SOA).putShort((short) 1).putInt(TTL).putShort((short) 24);
            rr.putShort((short) 0xc00c).putShort((short) 0xc00c);
            rr.putInt(1).putInt(3600).putInt(600).putInt(86400).putInt(60);
            out.writeBytes(rr.array());
        }
        return out.toByteArray();
    }

    /** A domain name in wire form, following compression pointers. */
    static String readName(ByteBuffer b) {
        StringBuilder name = new StringBuilder();
        int resumeAt = -1;
        for (int hops = 0; ; hops++) {
            int len = b.get() & 0xff;
            if (len == 0) break;
            if ((len & 0xc0) == 0xc0) {
                if (hops > 127) throw new IllegalArgumentException("pointer loop");
                int target = ((len & 0x3f) << 8) | (b.get() & 0xff);
                if (resumeAt < 0) resumeAt = b.position();
                b.position(target);
                continue;
            }
            if (len > 63) throw new IllegalArgumentException("bad label");
            byte[] label = new byte[len];
            b.get(label);
            if (name.length() > 0) name.append('.');
            name.append(new String(label, java.nio.charset.StandardCharsets.US_ASCII));
        }
        if (resumeAt >= 0) b.position(resumeAt);
        return name.toString();
    }
}
