/*
 * Three alarm stop modes: Normal, Math and Captcha.
 */
package com.lorvirio.constant.enums

enum class StopType {
    Normal,
    Math,
    Captcha
}
