/*
 * Four alarm states, Initial, Started, Snoozed and Dismissed.
 */
package com.lorvirio.constant.enums

enum class AlarmState {
    Initial,
    Started,
    Snoozed,
    Dismissed
}
