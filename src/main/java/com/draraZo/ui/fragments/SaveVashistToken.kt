/*
 * Saves the token under its preference key first, then fetches Panchang details again.
 */
package com.draraZo.ui.fragments

fun saveVashistToken(token: String , ui : ChoghadiyaPanchangFragment) {
    ui.preferencesHelper.putString("VashistAccessToken", token)
    ui.getPanchangDetails(true)
}
