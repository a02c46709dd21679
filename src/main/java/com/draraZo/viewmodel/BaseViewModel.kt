/*
 * Application-aware base that both view models here extend; it adds no members.
 */
package com.draraZo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
open class BaseViewModel (application: Application) :AndroidViewModel(application){

}
