/*
 * Chooses between a 12-hour and a 24-hour clock format.
 */
package com.lorvirio.constant.enums

enum class TimeFormat {
    H12,
    H24
}
