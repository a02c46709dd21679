package com.draraZo.ui.activity

/**
 * Told when the user confirms leaving the app in the exit dialog.
 */
interface AppExitListener {
    /**
     * Takes no arguments; the implementer carries out the leaving itself.
     */
    fun onExitApp()
}
