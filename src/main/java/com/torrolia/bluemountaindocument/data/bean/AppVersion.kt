package com.torrolia.bluemountaindocument.data.bean

/** The cloud service's answer to the update check: its latest version, and whether it is newer than ours. */
class AppVersion(var latest: String = "", var needUpdate: Boolean = false)
