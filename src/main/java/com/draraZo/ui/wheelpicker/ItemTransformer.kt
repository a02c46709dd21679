/*
 * Marker interface with no members; the layout manager casts it to ScalingItemTransformer.
 */
package com.draraZo.ui.wheelpicker

interface ItemTransformer
