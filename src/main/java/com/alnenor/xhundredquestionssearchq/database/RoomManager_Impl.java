/*
 * Builds the SQLite open helper for RoomManager. A RoomOpenHelper delegate creates, drops and
 * checks the tables, and the registered RoomDatabase callbacks run after each of those steps. When
 * the database opens, the delegate stores it in mDatabase and starts the invalidation tracker,
 * which watches the same table names that createInvalidationTracker lists. Each DAO accessor
 * builds its implementation on first use, under a lock on this object, and returns that same
 * instance on every later call. clearAllTables empties every table in one transaction, then
 * checkpoints the write-ahead log and vacuums the file.
 */
package com.alnenor.xhundredquestionssearchq.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.database.dao.ChatDao;
import app.database.dao.ChatDao_Impl;
import dao.AICreateDao;
import dao.AICreateDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RoomManager database as Room generates it: the five tables of schema version 2, their
 * validation, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomManager_Impl extends RoomManager {
  // Volatile, so the unlocked read in aiCreateDao sees either null or a fully built DAO. Without
  // it, double-checked locking could hand out a half-built object.
  private volatile AICreateDao _aICreateDao;

  // Cache for conversationDao, kept the same way as _aICreateDao: written once under the lock and
  // read without it afterwards.
  private volatile ChatDao _chatDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version that RoomOpenHelper compares with the file's version. The two
    // strings after the delegate are the identity hash it checks against room_master_table and a
    // legacy hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running it against a file that already has some
        // of the tables creates only the missing ones. Every column is NOT NULL and each id is an
        // AUTOINCREMENT primary key, which onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AISearch` (`name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchChat` (`question` TEXT NOT NULL, `searchId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `deepThink` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AICreate` (`question` TEXT NOT NULL, `prompt` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `aICreateCategoryId` INTEGER NOT NULL, `typeName` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AIConversation` (`aiRoleId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `lastQuestion` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationChat` (`question` TEXT NOT NULL, `isPrompt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `answer` TEXT NOT NULL)");
        // room_master_table holds the identity hash. The INSERT OR REPLACE keeps it at one row,
        // and its hash must equal the first string passed to RoomOpenHelper, or opening the file
        // later fails the identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b22996a28b1f6f27a2e72b6d0d2ec03d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the five entity tables; room_master_table stays. Its hash is rewritten when
        // createAllTables runs again after a destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `AISearch`");
        db.execSQL("DROP TABLE IF EXISTS `SearchChat`");
        db.execSQL("DROP TABLE IF EXISTS `AICreate`");
        db.execSQL("DROP TABLE IF EXISTS `AIConversation`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationChat`");
        // mCallbacks is copied to a local and null-checked, because a database built without
        // callbacks leaves it null.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so the user callbacks' onCreate sees all tables
      // already created.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Stores the open database before anything else, so code that reaches it through mDatabase
      // works while the callbacks below run.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Starts change tracking on this connection before the user onOpen callbacks, so writes
        // they make are reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration and removes FTS sync triggers. This class declares no FTS
      // tables, since the shadow-table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table's expected layout with the one read from the file, in the same order
      // as createAllTables, and returns on the first mismatch. Tables after a failing one are not
      // checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial capacity 4 equals AISearch's column count. The maps below use 6, 9, 5 and 6
        // in the same way.
        final HashMap<String, TableInfo.Column> _columnsAISearch = new HashMap<String, TableInfo.Column>(4);
        _columnsAISearch.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Arguments are name, SQL type, not-null, primary-key position, default value and origin.
        // id is the only column at position 1; 0 marks a column outside the key.
        _columnsAISearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAISearch.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAISearch.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAISearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAISearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAISearch = new TableInfo("AISearch", _columnsAISearch, _foreignKeysAISearch, _indicesAISearch);
        // Reads the table as it exists in the file. A missing table gives a TableInfo with no
        // columns, which then fails the equals check below.
        final TableInfo _existingAISearch = TableInfo.read(db, "AISearch");
        // For example, if the file's AISearch lacks updateTime, its column map has 3 entries
        // instead of 4. equals fails, and the message prints both layouts under the entity's class
        // name.
        if (!_infoAISearch.equals(_existingAISearch)) {
          return new RoomOpenHelper.ValidationResult(false, "AISearch(com.alnenor.xhundredquestionssearchq.database.table.AISearch).\n"
                  + " Expected:\n" + _infoAISearch + "\n"
                  + " Found:\n" + _existingAISearch);
        }
        // SearchChat is checked only if AISearch matched, because a mismatch above returns early.
        final HashMap<String, TableInfo.Column> _columnsSearchChat = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchChat.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchChat.put("searchId", new TableInfo.Column("searchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchChat.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchChat.put("deepThink", new TableInfo.Column("deepThink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchChat.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchChat = new TableInfo("SearchChat", _columnsSearchChat, _foreignKeysSearchChat, _indicesSearchChat);
        final TableInfo _existingSearchChat = TableInfo.read(db, "SearchChat");
        if (!_infoSearchChat.equals(_existingSearchChat)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchChat(com.alnenor.xhundredquestionssearchq.database.table.SearchChat).\n"
                  + " Expected:\n" + _infoSearchChat + "\n"
                  + " Found:\n" + _existingSearchChat);
        }
        // AICreate has the most columns, 9, and all of them must match name, type, nullability and
        // key position.
        final HashMap<String, TableInfo.Column> _columnsAICreate = new HashMap<String, TableInfo.Column>(9);
        _columnsAICreate.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("aICreateCategoryId", new TableInfo.Column("aICreateCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAICreate.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAICreate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAICreate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAICreate = new TableInfo("AICreate", _columnsAICreate, _foreignKeysAICreate, _indicesAICreate);
        final TableInfo _existingAICreate = TableInfo.read(db, "AICreate");
        if (!_infoAICreate.equals(_existingAICreate)) {
          return new RoomOpenHelper.ValidationResult(false, "AICreate(com.alnenor.xhundredquestionssearchq.database.table.AICreate).\n"
                  + " Expected:\n" + _infoAICreate + "\n"
                  + " Found:\n" + _existingAICreate);
        }
        // AIConversation and the ConversationChat check below cover the two tables that ChatDao
        // belongs to.
        final HashMap<String, TableInfo.Column> _columnsAIConversation = new HashMap<String, TableInfo.Column>(5);
        _columnsAIConversation.put("aiRoleId", new TableInfo.Column("aiRoleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIConversation.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIConversation.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIConversation.put("lastQuestion", new TableInfo.Column("lastQuestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAIConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAIConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAIConversation = new TableInfo("AIConversation", _columnsAIConversation, _foreignKeysAIConversation, _indicesAIConversation);
        final TableInfo _existingAIConversation = TableInfo.read(db, "AIConversation");
        if (!_infoAIConversation.equals(_existingAIConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "AIConversation(com.alnenor.xhundredquestionssearchq.database.table.AIConversation).\n"
                  + " Expected:\n" + _infoAIConversation + "\n"
                  + " Found:\n" + _existingAIConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationChat = new HashMap<String, TableInfo.Column>(6);
        _columnsConversationChat.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationChat.put("isPrompt", new TableInfo.Column("isPrompt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationChat.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationChat.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationChat.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationChat = new TableInfo("ConversationChat", _columnsConversationChat, _foreignKeysConversationChat, _indicesConversationChat);
        final TableInfo _existingConversationChat = TableInfo.read(db, "ConversationChat");
        if (!_infoConversationChat.equals(_existingConversationChat)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationChat(com.alnenor.xhundredquestionssearchq.database.table.ConversationChat).\n"
                  + " Expected:\n" + _infoConversationChat + "\n"
                  + " Found:\n" + _existingConversationChat);
        }
        // Reached only when all five tables matched; a null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b22996a28b1f6f27a2e72b6d0d2ec03d", "79fa422d6e90917bb830c308be219ba0");
    // The name comes from the database configuration; for SQLite open helpers a null name means an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper; the RoomOpenHelper callback
    // passed in runs create, migrate, validate and open on it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created above; observers are notified when writes touch
    // these tables. The two empty maps mean no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AISearch","SearchChat","AICreate","AIConversation","ConversationChat");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All five deletes happen in one transaction, so observers see the tables cleared together, or
    // not at all if a delete throws.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AISearch`");
      _db.execSQL("DELETE FROM `SearchChat`");
      _db.execSQL("DELETE FROM `AICreate`");
      _db.execSQL("DELETE FROM `AIConversation`");
      _db.execSQL("DELETE FROM `ConversationChat`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when a delete throws. Without setTransactionSuccessful having
      // run, that rolls the deletes back.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an outer transaction is still open after
      // endTransaction, the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converters its implementation declares; ChatDao maps to an
  // empty list.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AICreateDao.class, AICreateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so both this set and the list below are always empty, and
  // version changes rely on migrations supplied through the configuration.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
  // check inside the lock stops two threads from each building one.
  @Override
  public AICreateDao aiCreateDao() {
    if (_aICreateDao != null) {
      return _aICreateDao;
    } else {
      synchronized(this) {
        if(_aICreateDao == null) {
          _aICreateDao = new AICreateDao_Impl(this);
        }
        return _aICreateDao;
      }
    }
  }

  // Returns ChatDao_Impl under the accessor name conversationDao, with the same lazy
  // single-instance rule as aiCreateDao.
  @Override
  public ChatDao conversationDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }
}
