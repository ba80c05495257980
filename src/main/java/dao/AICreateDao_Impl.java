/*
 * Reads and writes rows of the AICreate table through a RoomDatabase. Inserts go through a
 * prepared insertion adapter, and answer updates reuse one shared statement. Deletes build an IN
 * clause sized to the id list, and single rows are loaded by id. All rows can also be observed as
 * LiveData, ordered by updateTime descending, which re-queries whenever the AICreate table is
 * invalidated. Writes run inside transactions, and every synchronous call first asserts it is not
 * inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnenor.xhundredquestionssearchq.database.table.AICreate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AICreateDao_Impl implements AICreateDao {
    /**
     * The database every statement here is compiled against.
     */
    public final RoomDatabase database;
    /**
     * Binds nine entity fields in the same order as the column list in createQuery.
     */
    public final EntityInsertionAdapter<AICreate> insertionAdapter;
    /**
     * One compiled UPDATE reused across calls; each use must pair acquire with release.
     */
    public final SharedSQLiteStatement updateAnswerStatement;

    public AICreateDao_Impl(RoomDatabase __db) {
        database = __db;
        insertionAdapter = new EntityInsertionAdapter<AICreate>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AICreate value) {
                // Nullable text fields are written as SQL NULL when null, while primitive fields
                // are bound directly with bindLong.
                if (value.getQuestion() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getQuestion());
                }
                if (value.getPrompt() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPrompt());
                }
                stmt.bindLong(3, value.getType());
                // Position 4 feeds nullif(?, 0), so an id of 0 is stored as NULL and any other id
                // is kept. For example, 0 becomes NULL and 7 stays 7.
                stmt.bindLong(4, value.getId());
                if (value.getAnswer() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAnswer());
                }
                stmt.bindLong(6, value.getCreateTime());
                stmt.bindLong(7, value.getUpdateTime());
                stmt.bindLong(8, value.getAICreateCategoryId());
                if (value.getTypeName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTypeName());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement
                // with an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `AICreate` (`question`,`prompt`,`type`,`id`,`answer`,`createTime`,`updateTime`,`aICreateCategoryId`,`typeName`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
            }
        };
        updateAnswerStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is answer, updateTime, id, which matches the bind positions in
                // updateAnswer.
                return "UPDATE AICreate SET answer=?,updateTime=? WHERE id = ?";
            }
        };
    }

    /**
     * No type converters are needed, because every column maps to a String, int or long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public AICreate getById(final long id) {
        // Pooled query object; it is released in the finally block together with the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AICreate WHERE id =?", 1);
        query.bindLong(1, id);
        // Blocking query, so it must not run inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        AICreate create = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up by name, so column order in the table does not
            // matter, but a missing column throws.
            int indexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int indexOfPrompt = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int indexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int indexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "aICreateCategoryId");
            int indexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
            // Only the first matching row is read. If no row has this id, the method returns null.
            if (cursor.moveToFirst()) {
                String question = cursor.isNull(indexOfQuestion) ? null : cursor.getString(indexOfQuestion);
                String prompt = cursor.isNull(indexOfPrompt) ? null : cursor.getString(indexOfPrompt);
                int type = cursor.getInt(indexOfType);
                // question, prompt and type go through the constructor, and the remaining fields
                // are set afterwards.
                create = new AICreate(question, prompt, type);
                create.setId(cursor.getLong(indexOfId));
                create.setAnswer(cursor.isNull(indexOfAnswer) ? null : cursor.getString(indexOfAnswer));
                create.setCreateTime(cursor.getLong(indexOfCreateTime));
                create.setUpdateTime(cursor.getLong(indexOfUpdateTime));
                create.setAICreateCategoryId(cursor.getLong(indexOfCategoryId));
                create.setTypeName(cursor.isNull(indexOfTypeName) ? null : cursor.getString(indexOfTypeName));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return create;
    }

    @Override
    public LiveData<List<AICreate>> observeAll() {
        // Acquired once and reused by every re-run of the callable, so it is not released after
        // each query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AICreate ORDER BY updateTime desc", 0);
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"AICreate"}, false, new Callable<List<AICreate>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<AICreate> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<AICreate> list;
                try {
                    int indexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int indexOfPrompt = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                    int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
                    int indexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int indexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "aICreateCategoryId");
                    int indexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    // Presized to the row count, so an empty table yields an empty list rather
                    // than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String question = cursor.isNull(indexOfQuestion) ? null : cursor.getString(indexOfQuestion);
                        String prompt = cursor.isNull(indexOfPrompt) ? null : cursor.getString(indexOfPrompt);
                        int type = cursor.getInt(indexOfType);
                        AICreate create = new AICreate(question, prompt, type);
                        create.setId(cursor.getLong(indexOfId));
                        create.setAnswer(cursor.isNull(indexOfAnswer) ? null
                                : cursor.getString(indexOfAnswer));
                        create.setCreateTime(cursor.getLong(indexOfCreateTime));
                        create.setUpdateTime(cursor.getLong(indexOfUpdateTime));
                        create.setAICreateCategoryId(cursor.getLong(indexOfCategoryId));
                        create.setTypeName(cursor.isNull(indexOfTypeName) ? null
                                : cursor.getString(indexOfTypeName));
                        list.add(create);
                    }
                } finally {
                    // Only the cursor is closed here; the query must stay alive for the next
                    // invalidation.
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public void deleteByIds(final List<Long> idList) {
        database.assertNotSuspendingTransaction();
        // Emits one placeholder per id. For example, three ids give "DELETE FROM AICreate WHERE id
        // IN (?,?,?)".
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM AICreate WHERE id IN (");
        StringUtil.appendPlaceholders(builder, idList.size());
        String sql = builder.append(")").toString();
        // Compiled on every call, because the placeholder count depends on the list size.
        SupportSQLiteStatement statement = database.compileStatement(sql);
        int index = 1;
        // Bind positions start at 1. A null element is bound as NULL, which under SQL IN semantics
        // matches no row.
        for (Long itemId : idList) {
            if (itemId == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, itemId);
            }
            index++;
        }
        // The delete commits only if setTransactionSuccessful is reached; an exception leaves the
        // transaction unmarked, so endTransaction rolls it back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(final AICreate aiCreate) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long insertedId;
        try {
            // Returns the row id the database assigned, which is how a caller learns the new id
            // after passing 0.
            insertedId = insertionAdapter.insertAndReturnId(aiCreate);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return insertedId;
    }

    @Override
    public void updateAnswer(final long id, final String answer, final long updateTime) {
        database.assertNotSuspendingTransaction();
        // Borrows the shared statement; the finally block hands it back so later calls can reuse
        // it.
        SupportSQLiteStatement statement = updateAnswerStatement.acquire();
        if (answer == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, answer);
        }
        statement.bindLong(2, updateTime);
        statement.bindLong(3, id);
        database.beginTransaction();
        try {
            // An id that matches no row changes nothing and raises no error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, so the statement is freed whether or not the update
            // succeeded.
            updateAnswerStatement.release(statement);
        }
    }
}
