/*
 * Three order states; nothing here maps them to text or JSON.
 */
package com.draraZo.viewmodel.model

enum class OrderStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE,
}
