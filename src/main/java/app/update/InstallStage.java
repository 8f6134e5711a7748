/*
 * Steps of the update flow, used as the stage in Installing and Failed.
 */
package app.update;

public enum InstallStage {
   CHECK,
   DOWNLOAD,
   VALIDATION,
   UNKNOWN_SOURCES_PERMISSION,
   INSTALLER_PREPARATION,
   INSTALLER_HANDOFF
}
