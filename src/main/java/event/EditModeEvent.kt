package event

/**
 * Posted on EventBus by the processing history tabs: the list of photo type [type] is in edit mode or not.
 */
class EditModeEvent(val type: Int, val editMode: Boolean)
