package com.torrolia.bluemountaindocument.data.bean

import java.io.Serializable

/** A document template of the cloud service: type w (Word), s (Excel) or p (PPT); wordType is its class. */
data class Template(
    var id: Long? = null,
    var name: String? = null,
    var type: String? = null,
    var wordType: String? = null,
    var pictureUrl: String? = null,
) : Serializable
