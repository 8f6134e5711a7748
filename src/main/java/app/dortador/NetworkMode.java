/*
 * Two modes. SessionRequest always picks OnlineFallback, and Session keeps whichever mode it is
 * given.
 */
package app.dortador;

public enum NetworkMode {
    OnlineFallback, OfflineOnly
}
