/*
 * Picker settings that createIntent copies into intent extras.
 */
package com.draraZo.ui.easyimagepicker

class EIPConfig(
    val lockAspectRatio: Boolean = true,
    val cropRatio: RATIO = RATIO.DEFAULT,
    val maxWidth: Int = 680,
    val maxHeight: Int = 680,
    val compressionQuality: Int = 80,
)
