/*
 * Captures the full ArrayList<PredictionProfileModel> type so Gson can parse stored prediction
 * lists.
 */
package com.draraZo.sharedPref

import com.google.common.reflect.TypeToken
import com.draraZo.viewmodel.model.PredictionProfileModel

import java.util.ArrayList

class PredictionListType : TypeToken<ArrayList<PredictionProfileModel>>()
