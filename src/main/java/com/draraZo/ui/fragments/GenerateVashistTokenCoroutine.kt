/*
 * Stores the access token in the fragment's preferences under "VashistAccessToken", then triggers
 * callDashaApis.
 */
package com.draraZo.ui.fragments

class GenerateVashistTokenCoroutine(
    private val fragment: HomeFragment,
    private val accessToken: String
) {
    fun execute() {
        fragment.run {
            preferencesHelper.putString("VashistAccessToken", accessToken)
            callDashaApis()
        }
    }
}
