/*
 * Holds the avatar category request for its screen. loadCategories starts a coroutine in the scope
 * BaseViewModel provides and hands this view model and the context to AvatarCategoryFetch. That
 * fetch fills the LiveData fields the screen observes.
 */
package com.selrabex.fotoaikeyboard.aiavatar

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse
import com.selrabex.fotoaikeyboard.avatar2.AvatarCategoryFetch
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.tasks.ApiService
import kotlinx.coroutines.launch

/**
 * View model of the AI avatar screen: loads this device's avatar categories (the screen's tabs)
 * into categoriesLiveData; a failure goes to categoryErrorLiveData and to the shared error stream.
 */
class AiAvatarViewModel(@JvmField val api: ApiService) : BaseViewModel() {
    @JvmField
    val categoriesLiveData = MutableLiveData<AiAvatarCategoryResponse>()

    @JvmField
    val categoryErrorLiveData = MutableLiveData<Throwable>()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val errorLiveData = errorEvent as MutableLiveData<Throwable>

    fun loadCategories(context: Context) {
        // Each call launches a new coroutine, so two calls in a row run two independent fetches.
        launch { AvatarCategoryFetch(this@AiAvatarViewModel, context).fetch() }
    }
}
