/*
 * Holds one Tracker shared by the whole process, created when this class is first initialized.
 */
package app.shared;

import app.tracking.Tracker;

public abstract class SharedConstants {
    public static final Tracker defaultTracker = new Tracker();
}
