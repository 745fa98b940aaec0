/*
 * Callbacks an implementer supplies for app-level actions, with theme changes chosen by an integer
 * style.
 */
package com.peldetor.mun.my_alarm_application.view.interfaces

import com.lorvirio.constant.enums.Product

interface ISetting {

    fun shareApp()
    fun rateApp()
    fun showPrivacyPolicy()
    fun showOtherProducts(products: Product)
    fun changeTheme(style: Int)

}
