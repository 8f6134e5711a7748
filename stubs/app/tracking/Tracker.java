// Stand-in: the tracker SharedConstants shares (unidentified; nothing calls it).
package app.tracking;

public final class Tracker {
}
