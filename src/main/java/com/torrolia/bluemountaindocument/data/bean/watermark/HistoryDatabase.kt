package com.torrolia.bluemountaindocument.data.bean.watermark

import org.litepal.crud.LitePalSupport

/**
 * A saved watermarked picture, by its gallery address; a row of the local LitePal store.
 */
class HistoryDatabase(var uri: String = "") : LitePalSupport()
