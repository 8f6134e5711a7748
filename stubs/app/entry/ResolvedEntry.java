// Stand-in: what a Lookup resolves (unidentified; no Lookup is implemented).
package app.entry;

public interface ResolvedEntry {
}
