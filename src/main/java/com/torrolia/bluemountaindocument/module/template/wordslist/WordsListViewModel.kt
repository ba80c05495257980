package com.torrolia.bluemountaindocument.module.template.wordslist

import android.app.Application
import android.os.Bundle
import com.torrolia.bluemountaindocument.data.bean.WordTemplate
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseListViewModel

/** The template list of one type (parameterType: w, s or p): a row for each class. */
class WordsListViewModel(app: Application, bundle: Bundle?) : MYBaseListViewModel<WordTemplate>(app) {

    val wordType: String = bundle?.getString("INTENT_WORD_TYPE").orEmpty()

    val parameterType: String = bundle?.getString("INTENT_PARAMETER_TYPE").orEmpty()

    /** A row shows three templates, so a class with fewer is left to its page and to search. */
    override suspend fun loadList(): List<WordTemplate> =
        CloudService.api.templates(parameterType, "", "").await().orEmpty()
            .groupBy { it.wordType.orEmpty() }
            .filterValues { it.size >= 3 }
            .map { (type, list) -> WordTemplate(type, list.take(3)) }
}
