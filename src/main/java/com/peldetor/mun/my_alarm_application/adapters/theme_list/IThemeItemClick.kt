/*
 * Callback through which a theme row reports its style value when tapped.
 */
package com.peldetor.mun.my_alarm_application.adapters.theme_list

interface IThemeItemClick {
    fun onThemeItemClick(style: Int)
}
