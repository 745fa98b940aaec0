/*
 * Declares a contract for starting and stopping vibration, with no arguments.
 */
package com.peldetor.mun.my_alarm_application.services.interfaces

interface IVibrationService {
    fun startVibration()
    fun stopVibration()
}
