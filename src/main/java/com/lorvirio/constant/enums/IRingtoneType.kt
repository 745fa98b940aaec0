/*
 * Declares one string property, ringtoneType, which RingtoneType entries implement.
 */
package com.lorvirio.constant.enums

interface IRingtoneType{
    val ringtoneType:String
}
