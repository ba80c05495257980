package com.torrolia.bluemountaindocument.module.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel

/** The templates tab. */
class TemplateViewModel(app: Application) : MYBaseViewModel(app) {

    /** The type tab: "w" Word, "s" Excel or "p" PPT. */
    val oTemplateType = MutableLiveData("w")
}
