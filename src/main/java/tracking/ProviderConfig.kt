package tracking

/** The config of the one attribution provider there is (Facebook). */
class ProviderConfig
