package com.torrolia.bluemountaindocument.data.bean

/** One row of a template list: the class's name (type) and its templates. */
data class WordTemplate(
    var type: String? = null,
    var list: List<Template> = emptyList(),
)
