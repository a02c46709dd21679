/*
 * Captures the full ArrayList<LanguageModel> type so Gson can parse stored language lists.
 */
package com.draraZo.sharedPref

import com.google.common.reflect.TypeToken
import com.draraZo.viewmodel.model.LanguageModel

import java.util.ArrayList

class LanguageListType : TypeToken<ArrayList<LanguageModel>>()
