/*
 * Builds a one-question DNS query with ID 0 and recursion desired, and parses a UDP response
 * against the query that produced it. parseResponse uses DnsReader to read the 12-byte header,
 * check the flags and the echoed question, then walk every answer, authority and additional
 * record. It keeps A, AAAA and CNAME records from the answer section and class-IN SOA records from
 * the authority section. resolveCatalog follows the CNAME chain from the queried name to addresses
 * of the asked type, and matching SOA records bound how long an empty result may be cached.
 * writeU16 emits the big-endian fields of the query.
 */
package app.dns2;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.K1_2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.errortext.IndexedLambda;
import app.support.ObjectUtils;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * DNS UDP 报文编解码器。
 *
 * 查询 ID 固定为 0；响应会校验 ID、问题段和所有资源记录的报文边界。
 */
public final class DnsMessageCodec {
    public static final DnsMessageCodec INSTANCE = new DnsMessageCodec();

    /**
     * Returns the header ID, the combined rcode, the parsed answer-section records, the addresses
     * reached for the query type, and an optional negative-cache time in seconds. Addresses are
     * resolved only when the rcode is 0.
     */
    public static DnsResponse parseResponse(byte[] message, DnsQuery query) {
        ObjectUtils.checkNotNull(message, "message");
        ObjectUtils.checkNotNull(query, "query");
        DnsRecordType recordType = query.type;
        String currentName = query.host;

        DnsReader reader = new DnsReader(message);
        int id = reader.readU16();
        int flags = reader.readU16();
        int questions = reader.readU16();
        int answers = reader.readU16();
        int authorities = reader.readU16();
        int additionals = reader.readU16();
        // buildQuery always sends ID 0, so the echoed ID must be 0.
        D1_2.a("DNS 响应 ID 不匹配", id == 0);
        // 0x8000 is the QR bit, which must be set in a response; 0x7800 covers the four opcode
        // bits, which must all be zero for a standard query.
        D1_2.a("不是标准 DNS 响应", (flags & 0x8000) != 0 && (flags & 0x7800) == 0);
        // 0x0200 is the TC bit, so a truncated UDP answer fails this condition.
        D1_2.a("DNS 响应被截断", (flags & 0x0200) == 0);
        // 0x0040 is the Z bit, which must be zero.
        D1_2.a("DNS 保留位不为零", (flags & 0x0040) == 0);
        D1_2.a("DNS 问题数量不匹配", questions == 1);

        // readName lowercases labels and joins them without a trailing dot, so the comparison
        // below can only match a host written in that form.
        String questionName = reader.readName(message.length);
        int questionType = reader.readU16();
        int questionClass = reader.readU16();
        // Class 1 is IN, and the echoed type must equal the code that buildQuery sent.
        D1_2.a("DNS 问题不匹配", ObjectUtils.areEqual(questionName, currentName) && questionType == recordType.code && questionClass == 1);

        ArrayList correlatedAnswers = new ArrayList();
        ArrayList negativeCaches = new ArrayList();
        int optCount = 0;
        int extendedRcode = 0;
        // All three sections are walked in one loop, and index tells which section a record
        // belongs to. With answers=2, authorities=1 and additionals=1, indexes 0-1 are answers, 2
        // is the authority record and 3 is the additional record.
        int totalRecords = answers + authorities + additionals;
        for (int index = 0; index < totalRecords; index++) {
            // An owner name may point back anywhere before it, so the whole message is the limit.
            String owner = reader.readName(reader.data.length);
            int type = reader.readU16();
            int recordClass = reader.readU16();
            // The 32-bit TTL is built into a long from two 16-bit reads, so large values stay
            // positive; 0x0001 and 0x0000 give 65536.
            long ttl = (((long) reader.readU16()) << 16) | reader.readU16();
            int rdLength = reader.readU16();
            // recordEnd marks where RDATA stops. ensureAvailable requires it to lie inside the
            // message and not before the current position.
            int recordEnd = reader.position + rdLength;
            reader.ensureAvailable(recordEnd);
            Object parsed = null;

            // Type 1 is A and type 28 is AAAA, both in class IN. RDATA must be exactly 4 or 16
            // bytes long.
            if (recordClass == 1 && (type == 1 || type == 28)) {
                D1_2.a("DNS 地址长度错误", rdLength == (type == 1 ? 4 : 16));
                int[] raw = new int[rdLength];
                for (int i = 0; i < rdLength; i++) {
                    raw[i] = reader.readU8();
                }
                String address;
                if (rdLength == 4) {
                    // Four bytes are joined with dots, so 192, 0, 2, 1 becomes 192.0.2.1.
                    address = ArraysKt.joinToString(raw, ".", "", "", -1, "...", null);
                } else if (rdLength == 16) {
                    // Sixteen bytes are grouped in pairs, each pair is formatted by
                    // IndexedLambda(20), and the groups are joined with colons.
                    address = CollectionsKt.joinToString(CollectionsKt.chunked(ArraysKt.toList(raw), 2), ":", "", "", -1, "...",
                            new IndexedLambda(20));
                } else {
                    throw new IllegalArgumentException("无效 IP 地址长度");
                }
                DnsRecordType resolvedType = type == 1 ? DnsRecordType.A : DnsRecordType.AAAA;
                parsed = new AddressRecord(owner, ttl, address, resolvedType);
            } else if (recordClass == 1 && type == 5) {
                String target = reader.readName(recordEnd);
                D1_2.a("DNS CNAME 长度或目标错误", reader.position == recordEnd && target.length() > 0);
                parsed = new CnameRecord(ttl, owner, target);
            } else if (type == 6) {
                reader.readName(recordEnd);
                reader.readName(recordEnd);
                D1_2.a("DNS SOA 长度错误", recordEnd - reader.position == 20);
                // The first four 32-bit fields are read and discarded to reach MINIMUM.
                for (int i = 0; i < 4; i++) {
                    reader.readU16();
                    reader.readU16();
                }
                long minimumTtl = (((long) reader.readU16()) << 16) | reader.readU16();
                // Only class-IN SOA records from the authority section feed negative caching.
                // Their lifetime is the smaller of the TTL and MINIMUM, so TTL 3600 with MINIMUM
                // 300 gives 300.
                if (recordClass == 1 && answers <= index && index < answers + authorities) {
                    negativeCaches.add(new SoaRecord(owner, Math.min(ttl, minimumTtl)));
                }
            } else if (type == 41) {
                // Type 41 is the EDNS OPT pseudo-record. It must sit in the additional section,
                // appear only once and have the empty root owner name.
                D1_2.a("DNS OPT 位置或数量错误", index >= answers + authorities && optCount == 0 && owner.length() == 0);
                optCount++;
                // The top byte of the OPT TTL field holds the upper bits of the extended rcode.
                extendedRcode = (int) (ttl >> 24);
            }

            // Jumping to recordEnd skips the RDATA of unhandled types and of OPT, which keeps the
            // next record aligned.
            reader.position = recordEnd;
            // Only answer-section records are correlated. SOA and OPT leave parsed null, so they
            // are never added.
            if (index < answers && parsed != null) {
                correlatedAnswers.add(parsed);
            }
        }

        // Every byte must be consumed, so trailing data fails this condition.
        D1_2.a("DNS 响应含有尾随数据", reader.position == message.length);
        // The full rcode joins the OPT high bits with the header's low four bits; extendedRcode 1
        // with header rcode 0 gives 16. Without an OPT record, extendedRcode stays 0.
        int rcode = (extendedRcode << 4) | (flags & 0x000F);
        // Any rcode other than 0 leaves positive null, which yields an empty address list and no
        // negative-cache time.
        Resolution positive = rcode == 0
                ? resolveCatalog(recordType, currentName, correlatedAnswers)
                : null;

        Long negativeCacheSeconds = null;
        // A negative-cache time is computed only when the chain was followed but no record of the
        // asked type existed at its end.
        if (positive != null && !positive.hasFamilyAddress) {
            String hostname = positive.hostname;
            ArrayList matchingSoa = new ArrayList();
            for (Object obj : negativeCaches) {
                String owner = ((SoaRecord) obj).hostname;
                if (owner.length() == 0 || ObjectUtils.areEqual(hostname, owner) || StringsKt.endsWith(hostname, "." + owner, false)) {
                    matchingSoa.add(obj);
                }
            }
            Iterator iterator = matchingSoa.iterator();
            if (iterator.hasNext()) {
                // The result is the smallest SOA lifetime, each capped by the CNAME chain TTL; SOA
                // values 300 and 60 with a chain TTL of 120 give 60. With no CNAME in the chain
                // the cap is Long.MAX_VALUE and has no effect.
                long bounded = Math.min(((SoaRecord) iterator.next()).negativeTtlSeconds, positive.cnameTtlSeconds);
                while (iterator.hasNext()) {
                    long candidate = Math.min(((SoaRecord) iterator.next()).negativeTtlSeconds, positive.cnameTtlSeconds);
                    if (Long.valueOf(bounded).compareTo(Long.valueOf(candidate)) > 0) {
                        bounded = candidate;
                    }
                }
                // When no SOA matches, negativeCacheSeconds stays null.
                negativeCacheSeconds = bounded;
            }
        }

        List parsedAnswers = CollectionsKt.toList(correlatedAnswers);
        List addressRecords = positive != null ? positive.addresses : null;
        if (addressRecords == null) {
            addressRecords = CollectionsKt.emptyList();
        }
        return new DnsResponse(id, rcode, parsedAnswers, addressRecords, negativeCacheSeconds);
    }

    /**
     * Encodes a header with ID 0, flags 0x0100 (RD set), one question and zero other records. It
     * then writes the host as length-prefixed labels, a zero terminator, the query type and class
     * IN.
     */
    public static byte[] buildQuery(DnsQuery query) {
        ObjectUtils.checkNotNull(query, "query");
        ArrayList output = new ArrayList();
        writeU16(0, output);
        writeU16(0x0100, output);
        writeU16(1, output);
        writeU16(0, output);
        writeU16(0, output);
        writeU16(0, output);
        // Each dot-separated label becomes one length byte followed by the low byte of each of its
        // chars.
        Iterator iterator = StringsKt.split(query.host, new char[]{'.'}, false, 0).iterator();
        while (iterator.hasNext()) {
            String label = (String) iterator.next();
            output.add(Byte.valueOf((byte) label.length()));
            for (int index = 0; index < label.length(); index++) {
                output.add(Byte.valueOf((byte) label.charAt(index)));
            }
        }
        output.add(Byte.valueOf((byte) 0));
        writeU16(query.type.code, output);
        writeU16(1, output);
        return CollectionsKt.toByteArray(output);
    }

    /**
     * Starts at queryName and, at each name, either moves on to its single CNAME target or stops
     * and returns that name's records of recordType. The chain TTL is the minimum CNAME TTL seen
     * along the way and starts at Long.MAX_VALUE. The Resolution holds the final name, that TTL,
     * whether any record of the type existed, and the kept addresses.
     */
    private static Resolution resolveCatalog(DnsRecordType recordType, String queryName, List records) {
        LinkedHashSet visited = new LinkedHashSet();
        ArrayList cnameRecords = new ArrayList();
        for (Object obj : records) {
            if (obj instanceof CnameRecord) {
                cnameRecords.add(obj);
            }
        }
        // CNAMEs and addresses are grouped by owner in insertion order so that each name in the
        // chain is a direct lookup.
        LinkedHashMap cnamesByOwner = new LinkedHashMap();
        for (Object obj : cnameRecords) {
            String owner = ((CnameRecord) obj).owner;
            Object existing = cnamesByOwner.get(owner);
            if (existing == null) {
                existing = new ArrayList();
                cnamesByOwner.put(owner, existing);
            }
            ((List) existing).add(obj);
        }
        ArrayList addressRecords = new ArrayList();
        for (Object obj : records) {
            if (obj instanceof AddressRecord) {
                addressRecords.add(obj);
            }
        }
        LinkedHashMap addressesByOwner = new LinkedHashMap();
        for (Object obj : addressRecords) {
            String owner = ((AddressRecord) obj).owner;
            Object existing = addressesByOwner.get(owner);
            if (existing == null) {
                existing = new ArrayList();
                addressesByOwner.put(owner, existing);
            }
            ((List) existing).add(obj);
        }

        String name = queryName;
        long effectiveTtl = Long.MAX_VALUE;
        while (true) {
            // visited.add returns false for a repeated name, so a chain a -> b -> a fails here.
            D1_2.a("DNS CNAME 存在循环", visited.add(name));
            List cnames = (List) cnamesByOwner.get(name);
            if (cnames == null) {
                cnames = CollectionsKt.emptyList();
            }
            ArrayList targetNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(cnames, 10));
            Iterator cnameIterator = cnames.iterator();
            while (cnameIterator.hasNext()) {
                targetNames.add(((CnameRecord) cnameIterator.next()).target);
            }
            List targets = CollectionsKt.distinct(targetNames);
            // Several CNAMEs at one name are allowed only if they all point to the same target.
            D1_2.a("DNS CNAME 目标冲突", targets.size() <= 1);

            List addresses = (List) addressesByOwner.get(name);
            if (addresses == null) {
                addresses = CollectionsKt.emptyList();
            }
            // A name may not carry both CNAME and address records.
            D1_2.a("DNS CNAME 与地址记录冲突", cnames.isEmpty() || addresses.isEmpty());
            if (targets.isEmpty()) {
                ArrayList matching = new ArrayList();
                for (Object obj : addresses) {
                    AddressRecord record = (AddressRecord) obj;
                    if (record.type == recordType) {
                        matching.add(record);
                    }
                }
                ArrayList valid = new ArrayList();
                for (Object obj : matching) {
                    // hasFamilyAddress is based on matching, before this filter, so it can be true
                    // while the returned list is empty.
                    if (K1_2.q(((AddressRecord) obj).address)) {
                        valid.add(obj);
                    }
                }
                ArrayList parsedAddresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(valid, 10));
                for (Object obj : valid) {
                    AddressRecord record = (AddressRecord) obj;
                    // Each address TTL is capped by the chain TTL, so a chain TTL of 120 with a
                    // record TTL of 300 gives 120.
                    parsedAddresses.add(new DnsAddress(record.address, record.type, Math.min(effectiveTtl, record.ttl)));
                }
                // 同一地址只保留 TTL 最小的一条
                LinkedHashMap byAddress = new LinkedHashMap();
                for (Object obj : parsedAddresses) {
                    String addressName = ((DnsAddress) obj).address;
                    Object existing = byAddress.get(addressName);
                    if (existing == null) {
                        existing = new ArrayList();
                        byAddress.put(addressName, existing);
                    }
                    ((List) existing).add(obj);
                }
                ArrayList stabilized = new ArrayList(byAddress.size());
                for (Map.Entry entry : (Set<Map.Entry>) byAddress.entrySet()) {
                    Iterator iterator = ((List) entry.getValue()).iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object earliestAddress = iterator.next();
                    if (iterator.hasNext()) {
                        long earliestTtl = ((DnsAddress) earliestAddress).ttlSeconds;
                        do {
                            Object candidate = iterator.next();
                            long candidateTtl = ((DnsAddress) candidate).ttlSeconds;
                            // Only a strictly smaller TTL replaces the kept entry, so on a tie the
                            // first record seen wins.
                            if (earliestTtl > candidateTtl) {
                                earliestTtl = candidateTtl;
                                earliestAddress = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                    stabilized.add((DnsAddress) earliestAddress);
                }
                return new Resolution(name, effectiveTtl, !matching.isEmpty(), stabilized);
            }

            Iterator iterator = cnames.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // edgeTtl is the smallest TTL among the CNAMEs at this name. cnames cannot be empty
            // here because targets was not.
            long edgeTtl = ((CnameRecord) iterator.next()).ttl;
            while (iterator.hasNext()) {
                long candidateTtl = ((CnameRecord) iterator.next()).ttl;
                if (edgeTtl > candidateTtl) {
                    edgeTtl = candidateTtl;
                }
            }
            effectiveTtl = Math.min(effectiveTtl, edgeTtl);
            // single succeeds because the checks above leave exactly one target.
            name = (String) CollectionsKt.single(targets);
        }
    }

    /**
     * Appends the value as two bytes, high byte first, and drops any higher bits; 0x0100 gives
     * 0x01, 0x00.
     */
    public static final void writeU16(int value, ArrayList output) {
        output.add(Byte.valueOf((byte) (value >> 8)));
        output.add(Byte.valueOf((byte) value));
    }
}
