package app.dortador;

/**
 * Holds exactly one Session, fixed at construction and never replaced.
 */
public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        m7.l_2.f(session, "session");
        this.session = session;
    }
}
