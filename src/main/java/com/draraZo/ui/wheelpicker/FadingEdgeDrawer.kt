/*
 * Marker interface with no members, implemented by DefaultFadingEdgeDrawer.
 */
package com.draraZo.ui.wheelpicker

interface FadingEdgeDrawer
