package event

/**
 * Posted on EventBus by a processing history list that left edit mode by itself (after a delete), so that
 * the tabs follow.
 */
class ChangeTabEvent(val editMode: Boolean)
