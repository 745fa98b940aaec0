/*
 * Enumerates two product identifiers, SmartShoppingList and BallBath.
 */
package com.lorvirio.constant.enums

enum class Product {
    SmartShoppingList,
    BallBath
}
