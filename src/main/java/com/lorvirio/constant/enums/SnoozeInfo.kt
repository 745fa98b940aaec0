/*
 * Two keys that tell snooze count apart from snooze duration.
 */
package com.lorvirio.constant.enums

enum class SnoozeInfo {
    NumberOfSnooze,
    DurationOfSnooze
}
