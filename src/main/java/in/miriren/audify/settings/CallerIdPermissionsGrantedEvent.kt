package `in`.miriren.audify.settings

/**
 * Posted by SettingsActivity when every caller-id permission is granted.
 */
class CallerIdPermissionsGrantedEvent
