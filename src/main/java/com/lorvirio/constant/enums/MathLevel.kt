/*
 * Three difficulty levels; AlarmEntity stores one by name, Easy by default.
 */
package com.lorvirio.constant.enums

enum class MathLevel {
    Easy,
    Medium,
    Hard
}
