// The log sink MainApplication hands to NetworkLogging (kind 13 of ErrorFormatter).
package log;

public final class ErrorText extends app.errortext.ErrorFormatter {
    public ErrorText(int kind) {
        super(kind);
    }
}
