// The code's IP-literal helpers (parse, literal test, public-address check) and permission-name helpers (D, E, F) under
// the name the code calls.
package com.google.android.gms.internal.measurement;

import standin.StandInServer;

public final class K1_2 {
    /** True when s is an IPv4 or IPv6 literal. */
    public static boolean o(String s) {
        return w(s) != null;
    }

    /**
     * True for a public unicast literal: not unspecified, loopback, private, shared (100.64/10), link-local,
     * multicast or reserved, IPv6 unique-local and IPv4-mapped forms of those included. Documentation ranges
     * pass: the code's own seed and fallback addresses are in 203.0.113.0/24. With the stand-in setting on, the
     * stand-in's own address passes too.
     */
    public static boolean q(String s) {
        int[] b = w(s);
        if (b == null) return false;
        if (StandInServer.isStandIn(s)) return true;
        if (b.length == 16) {
            boolean mapped = b[10] == 255 && b[11] == 255;
            for (int i = 0; i < 10; i++) mapped &= b[i] == 0;
            if (mapped) b = new int[]{b[12], b[13], b[14], b[15]};
        }
        if (b.length == 4) {
            int x = b[0], y = b[1];
            return !(x == 0 || x == 10 || x == 127 || x >= 224 || (x == 100 && (y & 0xc0) == 64)
                    || (x == 169 && y == 254) || (x == 172 && (y & 0xf0) == 16) || (x == 192 && y == 168)
                    || (x == 192 && y == 0 && b[2] == 0));
        }
        boolean zeroPrefix = true;
        for (int i = 0; i < 15; i++) zeroPrefix &= b[i] == 0;
        if (zeroPrefix) return false; // :: and ::1
        return !((b[0] & 0xfe) == 0xfc || (b[0] == 0xfe && (b[1] & 0xc0) == 0x80) || b[0] == 0xff);
    }

    /** Parses an IPv4 dotted quad or an IPv6 literal (with "::" and an IPv4 tail) to its bytes (0..255), else null. */
    public static int[] w(String s) {
        if (s == null || s.isEmpty()) return null;
        if (s.indexOf(':') < 0) return v4(s);
        int[] out = new int[16];
        String[] halves = s.split("::", -1);
        if (halves.length > 2) return null;
        int[] head = groups(halves[0]);
        int[] tail = halves.length == 2 ? groups(halves[1]) : new int[0];
        if (head == null || tail == null) return null;
        if (halves.length == 1 ? head.length != 16 : head.length + tail.length > 14) return null;
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(tail, 0, out, 16 - tail.length, tail.length);
        return out;
    }

    private static int[] groups(String part) {
        if (part.isEmpty()) return new int[0];
        String[] g = part.split(":", -1);
        int[] out = new int[g.length * 2 + 2];
        int n = 0;
        for (int i = 0; i < g.length; i++) {
            if (i == g.length - 1 && g[i].indexOf('.') >= 0) {
                int[] v4 = v4(g[i]);
                if (v4 == null) return null;
                for (int v : v4) out[n++] = v;
                continue;
            }
            if (g[i].isEmpty() || g[i].length() > 4) return null;
            int v = 0;
            for (char c : g[i].toCharArray()) {
                int d = Character.digit(c, 16);
                if (d < 0) return null;
                v = v * 16 + d;
            }
            out[n++] = v >> 8;
            out[n++] = v & 0xff;
        }
        return java.util.Arrays.copyOf(out, n);
    }

    private static int[] v4(String s) {
        String[] p = s.split("\\.", -1);
        if (p.length != 4) return null;
        int[] out = new int[4];
        for (int i = 0; i < 4; i++) {
            if (p[i].isEmpty() || p[i].length() > 3 || (p[i].length() > 1 && p[i].charAt(0) == '0')) return null;
            for (char c : p[i].toCharArray()) if (c < '0' || c > '9') return null;
            out[i] = Integer.parseInt(p[i]);
            if (out[i] > 255) return null;
        }
        return out;
    }

    /** The spec of a permission the page names by type. */
    public static app.permissions.PermissionSpec D(app.permissions.PermissionType type) {
        return new app.permissions.PermissionSpec(type.getPermissions());
    }

    /** The spec of a platform permission named in full ("android.permission.CAMERA"), else null. */
    public static app.permissions.PermissionSpec E(String name) {
        return name.startsWith("android.permission.") && name.length() > 19 ? new app.permissions.PermissionSpec(name) : null;
    }

    /** The platform permissions a type stands for. */
    public static java.util.List<String> F(app.permissions.PermissionType type) {
        return java.util.Arrays.asList(type.getPermissions());
    }
}
