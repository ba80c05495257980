package com.torrolia.bluemountaindocument.data.event

/** The tab at [position], already shown, was clicked again. */
class TabDoubleClickEvent(val position: Int)
