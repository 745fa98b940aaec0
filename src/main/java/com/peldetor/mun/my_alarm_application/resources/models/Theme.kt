/*
 * Immutable value holding a theme's name, integer style and hex string.
 */
package com.peldetor.mun.my_alarm_application.resources.models

data class Theme(val name: String, val style: Int, val hex: String)
