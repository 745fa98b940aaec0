/*
 * Implements AlarmDao on top of Room. It writes single AlarmEntity rows through three
 * prepared-statement adapters, and reads alarms back as AlarmData bundles that carry their repeat
 * days, snooze settings and ringtone. The three write methods suspend: each passes a Callable to
 * CoroutinesRoom.execute, which runs it inside an explicit transaction on the shared RoomDatabase.
 * The two read methods block: they query alarm_table, collect every row id in a first cursor pass,
 * and run one IN query per related table to fill maps keyed by alarm id. They then rewind the
 * cursor and build the results in a second pass, with the whole read held inside one transaction.
 */
package com.lorvirio.database.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.database.entities.AlarmEntity;
import com.lorvirio.database.entities.RingtoneEntity;
import com.lorvirio.database.entities.SnoozeEntity;
import com.lorvirio.database.model.AlarmData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps one database handle and three statement adapters, all created once in the constructor and
 * reused by every write call; the class holds no other state.
 */
public final class AlarmDao_Impl implements AlarmDao {
    /**
     * Every adapter and query runs on this handle. Each method that begins a transaction on it
     * ends that transaction in a finally block, so an exception never leaves one open.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<AlarmEntity> __deletionAdapterOfAlarmEntity;
    private final EntityInsertionAdapter<AlarmEntity> __insertionAdapterOfAlarmEntity;
    private final EntityDeletionOrUpdateAdapter<AlarmEntity> __updateAdapterOfAlarmEntity;

    public AlarmDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        // Built once and reused; the adapter compiles the INSERT text below and calls bind for
        // each entity passed to it.
        this.__insertionAdapterOfAlarmEntity = new EntityInsertionAdapter<AlarmEntity>(_db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 is inserted without
                // an explicit id. OR IGNORE makes a conflicting row be skipped instead of raising
                // an error.
                return "INSERT OR IGNORE INTO `alarm_table` (`id`,`name`,`hour`,`minute`,`isActive`,`stopType`,`mathLevel`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlarmEntity value) {
                // Bind positions 1 to 7 follow the column list in the query above. Nullable
                // strings go through bindNull because bindString rejects null.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getHour());
                statement.bindLong(4, value.getMinute());
                // Booleans are stored as 1 or 0; the read methods turn them back with != 0.
                statement.bindLong(5, value.isActive() ? 1L : 0L);
                if (value.getStopType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getStopType());
                }
                if (value.getMathLevel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getMathLevel());
                }
            }
        };
        // Deletion uses only the entity's id, so the other fields of the passed entity play no
        // part in which row is removed.
        this.__deletionAdapterOfAlarmEntity = new EntityDeletionOrUpdateAdapter<AlarmEntity>(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `alarm_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlarmEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        // Rewrites every column of the row whose id matches. If the statement hits a constraint
        // conflict, OR ABORT rolls back that statement only.
        this.__updateAdapterOfAlarmEntity = new EntityDeletionOrUpdateAdapter<AlarmEntity>(_db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `alarm_table` SET `id` = ?,`name` = ?,`hour` = ?,`minute` = ?,`isActive` = ?,`stopType` = ?,`mathLevel` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlarmEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getHour());
                statement.bindLong(4, value.getMinute());
                statement.bindLong(5, value.isActive() ? 1L : 0L);
                if (value.getStopType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getStopType());
                }
                if (value.getMathLevel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getMathLevel());
                }
                // Position 8 feeds the WHERE clause. Because the same id also sits at position 1,
                // the row keeps its key while every other column is replaced.
                statement.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public Object addAlarm(final AlarmEntity alarm, Continuation<? super Long> $completion) {
        // The true flag asks Room to run the Callable on its transaction executor; the coroutine
        // suspends until the insert finishes and then resumes with the id.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction is committed only when setTransactionSuccessful runs before
                // endTransaction. If the insert throws, that call is skipped and endTransaction
                // rolls back.
                __db.beginTransaction();
                try {
                    // Returns the new row id. When OR IGNORE skips a conflicting row, no row is
                    // inserted and the returned value is -1, not an existing id.
                    long _result = __insertionAdapterOfAlarmEntity.insertAndReturnId(alarm);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAlarm(final AlarmEntity alarm, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of deleted rows, which is dropped here, so
                    // deleting an id that is not in the table completes without error.
                    __deletionAdapterOfAlarmEntity.handle(alarm);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateAlarm(final AlarmEntity alarm, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // As with delete, the count of updated rows is dropped; an entity whose id has
                    // no row changes nothing and reports nothing.
                    __updateAdapterOfAlarmEntity.handle(alarm);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public List<AlarmData> getAlarms() {
        // Takes a pooled query object with no bind arguments; it goes back to the pool through
        // release in the inner finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM alarm_table", 0);
        // This method blocks, so it asserts it is not being run from inside a suspending Room
        // transaction, where a blocking call could deadlock.
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the alarm query and the three related-table queries, so all four
        // see the same database state.
        this.__db.beginTransaction();
        try {
            // The cursor stays open across both passes below, so it is read twice rather than
            // re-queried.
            Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
                int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
                int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "stopType");
                int _cursorIndexOfMathLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevel");
                // Three maps keyed by alarm id, one per related table. Each fetch helper fills its
                // map from a single IN query instead of issuing one query per alarm.
                LongSparseArray<ArrayList<Integer>> _collectionrepeatDayTableAsjavaLangInteger = new LongSparseArray<>();
                LongSparseArray<SnoozeEntity> _collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity = new LongSparseArray<>();
                LongSparseArray<RingtoneEntity> _collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity = new LongSparseArray<>();
                // First pass: only the ids are read here, to seed the maps with every alarm that
                // the query returned.
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionrepeatDayTableAsjavaLangInteger.get(_tmpKey) == null) {
                        // Each id gets an empty list, so an alarm with no repeat-day rows still
                        // ends up with a list and not null.
                        _collectionrepeatDayTableAsjavaLangInteger.put(_tmpKey, new ArrayList<>());
                    }
                    long _tmpKey2 = _cursor.getLong(_cursorIndexOfId);
                    // A null value is stored so the key exists; the snooze and ringtone helpers
                    // fill only keys that containsKey finds.
                    _collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity.put(_tmpKey2, null);
                    long _tmpKey3 = _cursor.getLong(_cursorIndexOfId);
                    _collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity.put(_tmpKey3, null);
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row one; without it the second pass would read nothing.
                _cursor.moveToPosition(-1);
                // All three fetches must finish before the second pass, because that pass only
                // looks up values the fetches put into the maps.
                __fetchRelationshiprepeatDayTableAsjavaLangInteger(_collectionrepeatDayTableAsjavaLangInteger);
                __fetchRelationshipsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity(_collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity);
                __fetchRelationshipringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity(_collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity);
                // Sized to the row count because the second pass adds exactly one AlarmData per
                // cursor row.
                ArrayList<AlarmData> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                    int _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                    int _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                    boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                    String _tmpStopType = _cursor.isNull(_cursorIndexOfStopType) ? null : _cursor.getString(_cursorIndexOfStopType);
                    String _tmpMathLevel = _cursor.isNull(_cursorIndexOfMathLevel) ? null : _cursor.getString(_cursorIndexOfMathLevel);
                    AlarmEntity _tmpAlarmEntity = new AlarmEntity(_tmpId, _tmpName, _tmpHour, _tmpMinute, _tmpIsActive, _tmpStopType, _tmpMathLevel);
                    // The list is the one seeded for this id in the first pass; the null check is
                    // a fallback that still yields an empty list.
                    ArrayList<Integer> _tmpDaysArrayList = _collectionrepeatDayTableAsjavaLangInteger.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpDaysArrayList == null) {
                        _tmpDaysArrayList = new ArrayList<>();
                    }
                    // Stays null when snooze_table has no row for this alarm, and the ringtone
                    // lookup below works the same way, so AlarmData can hold null for either.
                    SnoozeEntity _tmpSnoozeEntity = _collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity.get(_cursor.getLong(_cursorIndexOfId));
                    RingtoneEntity _tmpRingtoneEntity = _collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity.get(_cursor.getLong(_cursorIndexOfId));
                    _result.add(new AlarmData(_tmpAlarmEntity, _tmpDaysArrayList, _tmpSnoozeEntity, _tmpRingtoneEntity));
                }
                // Marks the read-only transaction successful; endTransaction in the outer finally
                // then ends it, and if any step throws, it is rolled back instead.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed before the pooled statement is released, and both happen
                // whether or not the mapping succeeds.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public AlarmData getAlarmById(long alarmID) {
        // The alarm id is bound as a long to the single placeholder, and any rows that match are
        // read the same way as in getAlarms.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM alarm_table where id like ?", 1);
        _statement.bindLong(1, alarmID);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
                int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
                int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "stopType");
                int _cursorIndexOfMathLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevel");
                LongSparseArray<ArrayList<Integer>> _collectionrepeatDayTableAsjavaLangInteger = new LongSparseArray<>();
                LongSparseArray<SnoozeEntity> _collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity = new LongSparseArray<>();
                LongSparseArray<RingtoneEntity> _collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity = new LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionrepeatDayTableAsjavaLangInteger.get(_tmpKey) == null) {
                        _collectionrepeatDayTableAsjavaLangInteger.put(_tmpKey, new ArrayList<>());
                    }
                    long _tmpKey2 = _cursor.getLong(_cursorIndexOfId);
                    _collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity.put(_tmpKey2, null);
                    long _tmpKey3 = _cursor.getLong(_cursorIndexOfId);
                    _collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity.put(_tmpKey3, null);
                }
                // Rewinding here is followed by moveToFirst below, which on its own also positions
                // the cursor at row one.
                _cursor.moveToPosition(-1);
                __fetchRelationshiprepeatDayTableAsjavaLangInteger(_collectionrepeatDayTableAsjavaLangInteger);
                __fetchRelationshipsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity(_collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity);
                __fetchRelationshipringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity(_collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity);
                // Stays null when no row matches, so callers receive null rather than an exception
                // for an unknown id.
                AlarmData _result = null;
                // Only the first matching row becomes the result, although relations were fetched
                // for every row that the query returned.
                if (_cursor.moveToFirst()) {
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                    int _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                    int _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                    boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                    String _tmpStopType = _cursor.isNull(_cursorIndexOfStopType) ? null : _cursor.getString(_cursorIndexOfStopType);
                    String _tmpMathLevel = _cursor.isNull(_cursorIndexOfMathLevel) ? null : _cursor.getString(_cursorIndexOfMathLevel);
                    AlarmEntity _tmpAlarmEntity = new AlarmEntity(_tmpId, _tmpName, _tmpHour, _tmpMinute, _tmpIsActive, _tmpStopType, _tmpMathLevel);
                    ArrayList<Integer> _tmpDaysArrayList = _collectionrepeatDayTableAsjavaLangInteger.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpDaysArrayList == null) {
                        _tmpDaysArrayList = new ArrayList<>();
                    }
                    SnoozeEntity _tmpSnoozeEntity = _collectionsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity.get(_cursor.getLong(_cursorIndexOfId));
                    RingtoneEntity _tmpRingtoneEntity = _collectionringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity.get(_cursor.getLong(_cursorIndexOfId));
                    _result = new AlarmData(_tmpAlarmEntity, _tmpDaysArrayList, _tmpSnoozeEntity, _tmpRingtoneEntity);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Fills each list in the map with the dayIndex values whose fkAlarmId equals that list's key,
     * adding to the lists in place. Keys with no matching rows keep the empty lists they already
     * had.
     */
    private void __fetchRelationshiprepeatDayTableAsjavaLangInteger(LongSparseArray<ArrayList<Integer>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound arguments, so larger maps are fetched in chunks
        if (_map.size() > 999) {
            // Splits the keys into groups of up to 999. For example, 2100 keys give calls of 999,
            // 999 and then 102 from the remainder check below.
            LongSparseArray<ArrayList<Integer>> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as the outer map, so filling them in
                // the recursive call also fills the outer map, with no copy back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiprepeatDayTableAsjavaLangInteger(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial group; when the key count is an exact multiple of 999, this
            // counter is 0 and no empty call is made.
            if (_tmpIndex > 0) {
                __fetchRelationshiprepeatDayTableAsjavaLangInteger(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `dayIndex`,`fkAlarmId` FROM `repeat_day_table` WHERE `fkAlarmId` IN (");
        int _inputSize = _map.size();
        // Adds one comma-separated placeholder per key, so three keys give "(?,?,?)", which are
        // then bound to the keys in index order.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        // The false flag means the cursor is read directly without being copied, since it is
        // consumed at once in this method.
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fkAlarmId");
            // If the result has no fkAlarmId column, rows cannot be matched to alarms, so the
            // lists stay as they are.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows whose key is not in the map are skipped; the map's keys are exactly the ids
                // that were bound, so in practice each row finds its list.
                ArrayList<Integer> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // Column 0 is dayIndex, given by the SELECT order; a NULL day is added to the
                    // list as a null Integer.
                    Integer _tmp = _cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0));
                    _tmpRelation.add(_tmp);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each key's null placeholder with the SnoozeEntity built from the matching
     * snooze_table row; keys without a row stay null.
     */
    private void __fetchRelationshipsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity(LongSparseArray<SnoozeEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<SnoozeEntity> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk keys are seeded with null because entities are created in the recursive
                // call, not shared with the outer map as the repeat-day lists are.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity(_tmpInnerMap);
                    // Copies the entities found for this chunk back into the full map; without it
                    // the caller would see only null values for any group larger than 999.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipsnoozeTableAscomAlarmDatabaseEntitiesSnoozeEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `fkAlarmId`,`numberOfSnooze`,`durationOfSnooze` FROM `snooze_table` WHERE `fkAlarmId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int _item2 = 0; _item2 < _map.size(); _item2++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item2));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fkAlarmId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only keys that were asked for are filled. If an alarm has several snooze rows,
                // each put replaces the last, so the last row returned wins.
                if (_map.containsKey(_tmpKey)) {
                    long _tmpFkAlarmId = _cursor.getLong(0);
                    // Columns 0 to 2 follow the SELECT list above: fkAlarmId, numberOfSnooze,
                    // durationOfSnooze.
                    int _tmpNumberOfSnooze = _cursor.getInt(1);
                    int _tmpDurationOfSnooze = _cursor.getInt(2);
                    SnoozeEntity _tmpSnoozeEntity = new SnoozeEntity(_tmpFkAlarmId, _tmpNumberOfSnooze, _tmpDurationOfSnooze);
                    _map.put(_tmpKey, _tmpSnoozeEntity);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like the snooze helper, but builds RingtoneEntity values from ringtone_table,
     * including chunking with putAll copy-back for more than 999 keys.
     */
    private void __fetchRelationshipringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity(LongSparseArray<RingtoneEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<RingtoneEntity> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipringtoneTableAscomAlarmDatabaseEntitiesRingtoneEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // fkAlarmId is selected so that rows can be matched to map keys; the same column value is
        // also passed into the entity.
        _stringBuilder.append("SELECT `id`,`fkAlarmId`,`volume`,`type`,`path` FROM `ringtone_table` WHERE `fkAlarmId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int _item2 = 0; _item2 < _map.size(); _item2++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item2));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fkAlarmId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // As with snooze, each match overwrites the slot, so when an alarm has several
                // ringtone rows, the last row read is kept.
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    long _tmpFkAlarmId = _cursor.getLong(1);
                    int _tmpVolume = _cursor.getInt(2);
                    // type and path may be NULL in the table and are passed to the entity as null;
                    // id, fkAlarmId and volume are read as numbers directly.
                    String _tmpType = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpPath = _cursor.isNull(4) ? null : _cursor.getString(4);
                    RingtoneEntity _tmpRingtoneEntity = new RingtoneEntity(_tmpId, _tmpFkAlarmId, _tmpVolume, _tmpType, _tmpPath);
                    _map.put(_tmpKey, _tmpRingtoneEntity);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns an empty list: every column here is bound and read through plain long, int and
     * string calls, with no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
