package app.device2

/** The device's public address and its country, "unknown" when the lookup failed. */
data class IpData(val ip: String, val country: String)
