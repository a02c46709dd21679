package com.draraZo.texttospeech

/** One piece of a text, read as one utterance. */
data class Sentence(val text: String)

/** Where a text is cut into sentences (Latin and Devanagari full stops, ? ! and line breaks). */
val sentenceDelimiters = arrayOf(".", "?", "!", "।", "|", "\n")
