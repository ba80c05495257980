package app.database.dao

import androidx.room.Dao

/**
 * The DAO of the conversation tables (AIConversation, ConversationChat) that RoomManager names; nothing
 * reads or writes them yet. Room's generated code for it is ChatDao_Impl.
 */
@Dao
interface ChatDao
