package com.draraZo.viewmodel

import androidx.lifecycle.liveData
import com.draraZo.network.Resource
import com.draraZo.viewmodel.repository.HomeRepository
import kotlinx.coroutines.Dispatchers

/**
 * Each method returns a new LiveData that starts its block when first observed, so calling a
 * method again issues a fresh request rather than reusing a result.
 */
class HomeViewModel(
    private val repository: HomeRepository
) {

    /**
     * The block runs on the main dispatcher, so the repository call must suspend or switch threads
     * itself, or it would block the UI.
     */
    fun getBanner() = liveData(Dispatchers.Main) {
        // Loading is emitted first so observers can show progress before the result or error
        // arrives.
        emit(Resource.loading())
        try {
            emit(Resource.success(repository.getBanner()))
        } catch (e: Exception) {
            // A null exception message falls back to a fixed text, so the error state always
            // carries a message.
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    fun getAcharyaList(gender : String ,category: String, keyword :String, page : String) = liveData(Dispatchers.Main) {
        emit(Resource.loading())
        try {
            emit(Resource.success(repository.getAcharyaList(gender,category,keyword,page)))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    fun getAcharyaSuggetsionList(type: String,search :String) = liveData(Dispatchers.Main) {
        emit(Resource.loading())
        try {
            emit(Resource.success(repository.getAcharyaSuggetsionList(type,search)))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
    fun getAllFaqsList(Type: String) = liveData(Dispatchers.Main) {
        emit(Resource.loading())
        try {
            emit(Resource.success(repository.getAcharyaequestion(Type)))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    fun getAppVersion() = liveData(Dispatchers.Main) {
        emit(Resource.loading())
        try {
            // The platform name is passed as a fixed value, so only the Android version is ever
            // requested.
            emit(Resource.success(repository.getVersion("Android")))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

}
