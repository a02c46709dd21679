/*
 * Two layout directions, vertical or horizontal; no other value exists.
 */
package com.draraZo.viewmodel.model

enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
