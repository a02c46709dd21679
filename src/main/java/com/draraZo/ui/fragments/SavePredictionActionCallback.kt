/*
 * Action-mode callback that logs each lifecycle step at error level under one tag and otherwise
 * does nothing.
 */
package com.draraZo.ui.fragments

import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SavePredictionActionCallback : ActionMode.Callback {
    /**
     * Returning true lets the action mode start, although no menu items are added.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        Log.e("Save Prediction Dialog", "onCreateActionMode")
        return true
    }

    /**
     * Returning true reports the menu as updated on every prepare.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        Log.e("Save Prediction Dialog", "onPrepareActionMode")
        return true
    }

    /**
     * Returning true marks every click as handled, although no item is acted on and the mode stays
     * open.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        Log.e("Save Prediction Dialog", "onActionItemClicked")
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        Log.e("Save Prediction Dialog", "onDestroyActionMode")
    }
}
