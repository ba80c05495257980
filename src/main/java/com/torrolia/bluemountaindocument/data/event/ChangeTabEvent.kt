package com.torrolia.bluemountaindocument.data.event

/** Asks the main screen to show the tab at [tabPosition]. */
class ChangeTabEvent(val tabPosition: Int)
