/*
 * Captures the full ArrayList<CustomerModel> type so Gson can parse stored member lists.
 */
package com.draraZo.sharedPref

import com.google.common.reflect.TypeToken
import com.draraZo.viewmodel.model.CustomerModel

import java.util.ArrayList

class MemberListType : TypeToken<ArrayList<CustomerModel>>()
