package app.dns2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DnsMessageCodecTest {
    private static final DnsQuery QUERY = new DnsQuery("www.example.com", DnsRecordType.A);

    @Test
    public void buildsAnAQuery() {
        // Header: id 0, flags 0x0100 (recursion desired), one question, no other records. Then
        // length-prefixed labels ending in 0, type 1 (A) and class 1 (IN).
        byte[] expected = bytes(0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0,
                3, 'w', 'w', 'w', 7, 'e', 'x', 'a', 'm', 'p', 'l', 'e', 3, 'c', 'o', 'm', 0, 0, 1, 0, 1);
        assertArrayEquals(expected, DnsMessageCodec.buildQuery(QUERY));
    }

    @Test
    public void parsesCompressedNamesAndFollowsTheCnameChain() {
        // Flags 0x8180 mark a response with recursion desired and available, and rcode 0.
        DnsResponse response = DnsMessageCodec.parseResponse(answer(0x8180), QUERY);
        assertEquals(0, response.getRcode());
        assertEquals(2, response.getAnswers().size());
        // The CNAME's TTL (300) caps the A record's (600).
        assertEquals(List.of(new DnsAddress("93.184.216.34", DnsRecordType.A, 300)), response.getAddresses());
    }

    @Test
    public void refusesTruncatedAndMismatchedMessages() {
        // Flags 0x8380 add the truncation bit, so the whole reply is refused.
        assertEquals("DNS 响应被截断", assertThrows(IllegalArgumentException.class,
                () -> DnsMessageCodec.parseResponse(answer(0x8380), QUERY)).getMessage());
        byte[] cut = answer(0x8180);
        // Dropping the last two bytes cuts the A record's address short, so reading goes out of
        // bounds.
        assertEquals("DNS 数据越界", assertThrows(IllegalArgumentException.class,
                () -> DnsMessageCodec.parseResponse(Arrays.copyOf(cut, cut.length - 2), QUERY)).getMessage());
        // The reply's question is type A, which does not match an AAAA query.
        assertEquals("DNS 问题不匹配", assertThrows(IllegalArgumentException.class,
                () -> DnsMessageCodec.parseResponse(cut, new DnsQuery("www.example.com", DnsRecordType.AAAA))).getMessage());
    }

    /** www.example.com CNAME edge.example.com (TTL 300), edge.example.com A 93.184.216.34 (TTL 600), names compressed. */
    private static byte[] answer(int flags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Header: id 0, the given flags, one question and two answers.
        out.writeBytes(bytes(0, 0, flags >> 8, flags & 0xff, 0, 1, 0, 2, 0, 0, 0, 0));
        // Bytes 12 to 33 of the query are its question: a 17-byte name plus 4 bytes of type and
        // class. The answers therefore start at offset 33.
        out.writeBytes(Arrays.copyOfRange(DnsMessageCodec.buildQuery(QUERY), 12, 33));
        // CNAME: owner is a pointer to the question name; target "edge" + a pointer to "example.com" (offset 16).
        out.writeBytes(bytes(0xc0, 12, 0, 5, 0, 1, 0, 0, 1, 0x2c, 0, 7, 4, 'e', 'd', 'g', 'e', 0xc0, 16));
        // A: owner is a pointer to the CNAME target (offset 45), itself ending in a pointer.
        out.writeBytes(bytes(0xc0, 45, 0, 1, 0, 1, 0, 0, 2, 0x58, 0, 4, 93, 184, 216, 34));
        return out.toByteArray();
    }

    /**
     * Each int is narrowed to a byte, so values of 128 to 255 become negative bytes carrying the
     * same bits.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }
}
