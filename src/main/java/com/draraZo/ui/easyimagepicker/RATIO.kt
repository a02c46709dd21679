/*
 * WIDE maps to a 16:9 crop in createIntent; DEFAULT maps to 1:1.
 */
package com.draraZo.ui.easyimagepicker

sealed class RATIO {


    object DEFAULT : RATIO()


    object WIDE : RATIO()
}
