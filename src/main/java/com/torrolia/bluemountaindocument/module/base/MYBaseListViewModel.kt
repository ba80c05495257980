/*
 * Adds nothing to AhzyListViewModel; subclasses extend it for typed lists.
 */
package com.torrolia.bluemountaindocument.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
