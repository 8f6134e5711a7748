/*
 * Input checks for update configuration. parseUrl returns the parsed URL only for HTTPS with no
 * whitespace, control characters, credentials or fragment, and throws IllegalArgumentException
 * with one of two messages otherwise. checkRelativePath rejects blank paths and the bare "." and
 * "..". validator is built once, when the class loads.
 */
package app.update;

public abstract class UrlValidation {
    public static final o9.s_2 validator;

    static {
        validator = Za.l_2.a(new M0.u_2(18));
    }

    // 版本服务只接受无空白/控制符、无凭证、无 fragment 的 HTTPS URL。
    public static final D6.L_2 parseUrl(String url) {
        invalid:
        {
            // When k0 is true, both scans and parsing are skipped and the
            // whitespace/control-character message is thrown.
            if (!J8.l_2.k0(url)) {
                int index = 0;
                for (int i = 0; i < url.length(); ++i) {
                    if (Za.l_2.s(url.charAt(i))) {
                        break invalid;
                    }
                }

                // index starts at 0 and moves only here. This pass rejects any char below space,
                // and 127 (DEL).
                for (; index < url.length(); ++index) {
                    char ch = url.charAt(index);
                    if (ch < ' ' || ch == 127) {
                        break invalid;
                    }
                }

                D6.L_2 parsed = u3.e_2.d(url);
                // Any URL that parses but fails a test here gets the credentials/fragment message.
                // For example, an http URL fails the scheme test here, not the character scans.
                if (m7.l_2.a(parsed.E.x, "https") && parsed.x.length() > 0) {
                    CharSequence user = parsed.A;
                    if (user == null || user.length() == 0) {
                        CharSequence password = parsed.B;
                        if ((password == null || password.length() == 0) && parsed.z.length() == 0) {
                            return parsed;
                        }
                    }
                }
                throw new IllegalArgumentException("版本服务只接受无凭证、无 fragment 的 HTTPS URL");
            }
        }

        throw new IllegalArgumentException("版本服务只接受无空白或控制符的 HTTPS URL");
    }

    public static final void checkRelativePath(String path, String label) {
        // Only whole-string matches count, so "." and ".." fail while "./a" and "../a" pass. For
        // example, label "root" gives the message "root 不能为空或相对路径".
        if (J8.l_2.k0(path) || X6.m_2.z0(new String[]{".", ".."}).contains(path)) {
            String message = label.concat(" 不能为空或相对路径");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
