/*
 * Holds one question and answer entry from JSON, where isExpanded has no SerializedName and starts
 * false.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class FaqModel(
    @SerializedName("question") var question: String? = null,
    @SerializedName("answer") var answer: String? = null,
    @SerializedName("id") var id: Int? = null,
    var isExpanded: Boolean = false,

) {
    /**
     * Leaves out isExpanded, though the generated equals and hashCode still compare it.
     */
    override fun toString(): String {
        return "FaqModel(question=$question, answer=$answer, id=$id)"
    }
}
