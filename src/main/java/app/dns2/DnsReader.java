/*
 * Reads big-endian integers and domain names from a DNS message through one shared position
 * cursor. readU8 and readU16 advance position by one or two bytes after ensureAvailable confirms
 * there is room. readName decodes a possibly compressed name and leaves position just past the
 * name's in-place bytes.
 */
package app.dns2;

import com.google.android.gms.internal.measurement.D1_2;
import kotlin.collections.CollectionsKt;
import app.support.ObjectUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** 安全读取 DNS UDP 消息中的基础字段和名称。 */
public final class DnsReader {
    public final byte[] data;
    public int position;

    /**
     * Allocates a fresh buffer of the given size, without the length check the message constructor
     * applies.
     */
    public DnsReader(int size) {
        data = new byte[size];
        position = 0;
    }

    public DnsReader(byte[] message) {
        ObjectUtils.checkNotNull(message, "message");
        data = message;
        int length = message.length;
        // A message must hold at least the 12-byte header and be shorter than 65536 bytes.
        // position starts at 0.
        D1_2.a("DNS 消息长度错误", 12 <= length && length < 65536);
    }

    public int readU8() {
        ensureAvailable(position + 1);
        int position = this.position;
        this.position++;
        return data[position] & 0xFF;
    }

    public int readU16() {
        // Java evaluates left to right, so the high byte is read first; 0x12 then 0x34 gives
        // 0x1234.
        return (readU8() << 8) | readU8();
    }

    /**
     * limit bounds the in-place part of the name, and after the first pointer the rest may be read
     * anywhere in data. Labels are lowercased and joined with dots, and the root name gives an
     * empty string.
     */
    public String readName(int limit) {
        ensureAvailable(limit);
        Set visitedOffsets = new LinkedHashSet();
        ArrayList labels = new ArrayList();
        int nameLength = 1;
        int readOffset = position;
        Integer endOffset = null;
        int pointerCount = 0;
        while (true) {
            int availableLimit = endOffset == null ? limit : data.length;
            // visitedOffsets rejects any offset read twice within one name.
            D1_2.a("DNS 名称越界或压缩循环", readOffset >= 0 && readOffset < availableLimit && visitedOffsets.add(readOffset));
            int lengthByte = data[readOffset] & 0xFF;
            int marker = lengthByte & 0xC0;
            if (marker == 0xC0) {
                // 压缩指针：只允许跳回到当前位置之前的偏移
                int pointerLow = readOffset + 1;
                D1_2.a("DNS 压缩指针被截断", pointerLow < availableLimit);
                int targetOffset = ((lengthByte & 0x3F) << 8) | (data[pointerLow] & 0xFF);
                // A target must be at least 12, past the header, and strictly before the pointer.
                // At most 128 jumps are allowed.
                D1_2.a("DNS 压缩指针无效", targetOffset >= 12 && targetOffset < readOffset && ++pointerCount <= 128);
                if (endOffset == null) {
                    // Only the first pointer sets where the cursor resumes, two bytes past that
                    // pointer.
                    endOffset = readOffset + 2;
                }
                readOffset = targetOffset;
                continue;
            }
            // The marker values 0x40 and 0x80 fail this condition.
            D1_2.a("DNS 标签类型无效", marker == 0);
            readOffset++;
            if (lengthByte == 0) {
                break;
            }
            D1_2.a("DNS 标签被截断", readOffset + lengthByte <= availableLimit);
            nameLength += lengthByte + 1;
            D1_2.a("DNS 名称过长", nameLength <= 255);
            StringBuilder label = new StringBuilder(lengthByte);
            for (int labelOffset = 0; labelOffset < lengthByte; labelOffset++) {
                char character = (char) (data[readOffset + labelOffset] & 0xFF);
                // Only ASCII letters, digits, '-' and '_' pass. '{', '[' and ':' are the exclusive
                // upper ends of the ranges.
                D1_2.a("DNS 标签含非法字符", 'a' <= character && character < '{' || 'A' <= character && character < '['
                        || '0' <= character && character < ':' || character == '-' || character == '_');
                label.append(Character.toLowerCase(character));
            }
            labels.add(label.toString());
            readOffset += lengthByte;
        }
        position = endOffset != null ? endOffset : readOffset;
        return CollectionsKt.joinToString(labels, ".", "", "", -1, "...", null);
    }

    /**
     * The end offset must be within data and not before position; with position 10, an end of 8
     * fails.
     */
    public void ensureAvailable(int bytes) {
        int offset = position;
        D1_2.a("DNS 数据越界", bytes <= data.length && offset <= bytes);
    }
}
