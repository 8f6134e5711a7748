package sessions

/** A provider's session, made when the cube registers. */
class AttributionSession
