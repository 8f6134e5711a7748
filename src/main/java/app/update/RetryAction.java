/*
 * What a Failed state offers to retry: the check, the download or the install.
 */
package app.update;

public enum RetryAction {
   CHECK,
   DOWNLOAD,
   INSTALL
}
