/*
 * Fetches, through the cloud API, the template list for one word type and parameter type taken
 * from the launch bundle.
 */
package com.torrolia.bluemountaindocument.module.templatetype

import android.app.Application
import android.os.Bundle
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseListViewModel

/** All templates of one class (wordType) of one type (parameterType). */
class TemplateClassViewModel(app: Application, bundle: Bundle?) : MYBaseListViewModel<Template>(app) {

    /**
     * A missing bundle or key leaves an empty string.
     */
    val wordType: String = bundle?.getString("INTENT_WORD_TYPE").orEmpty()

    val parameterType: String = bundle?.getString("INTENT_PARAMETER_TYPE").orEmpty()

    /**
     * A null response becomes an empty list.
     */
    override suspend fun loadList(): List<Template> =
        CloudService.api.templates(parameterType, wordType, "").await().orEmpty()
}
