/*
 * Normal reports its type code as ringtoneType; Music reports a fixed string instead.
 */
package com.lorvirio.constant.enums

enum class RingtoneType(val type:String):IRingtoneType {
    Normal("n"){
        override val ringtoneType: String get() = type
    },
    Music("m"){
        override val ringtoneType: String get() = "this is music"
    }
}
