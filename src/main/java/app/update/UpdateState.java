/*
 * Common type of Available, Downloading, Paused, Installing, ReadyToInstall and Failed.
 */
package app.update;

public interface UpdateState {
}
