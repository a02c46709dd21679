/*
 * Action mode callback that lets the mode be created and shown but acts on nothing.
 */
package com.draraZo.ui.fragments

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SavePredictionDialogCallback : ActionMode.Callback {
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = true
    /**
     * Returning true reports every click as handled.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = true
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true
    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
