/*
 * Each position away from the snapped item lowers scale by 0.2: one away gives 0.8.
 */
package com.draraZo.ui.wheelpicker

class ScalingItemTransformer : ItemTransformer {
    val scaleFactor = 0.2f
}
