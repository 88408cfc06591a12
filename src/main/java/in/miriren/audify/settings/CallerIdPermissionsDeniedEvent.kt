package `in`.miriren.audify.settings

/**
 * Posted by SettingsActivity when a caller-id permission is denied.
 */
class CallerIdPermissionsDeniedEvent
