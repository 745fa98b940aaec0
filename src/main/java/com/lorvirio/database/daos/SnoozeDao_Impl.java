/*
 * Keeps snooze settings in snooze_table, a count and a duration matched to an alarm by fkAlarmId.
 * Insert and update are suspending write transactions run through CoroutinesRoom. The delete and
 * the lookup block the caller and assert they are not called inside a suspending transaction.
 * Because insert ignores conflicts, changing the settings of an alarm that already has a row has
 * to go through updateSnooze.
 */
package com.lorvirio.database.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.database.entities.SnoozeEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SnoozeDao_Impl implements SnoozeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SnoozeEntity> __insertionAdapterOfSnoozeEntity;

  private final EntityDeletionOrUpdateAdapter<SnoozeEntity> __updateAdapterOfSnoozeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSnooze;

  public SnoozeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSnoozeEntity = new EntityInsertionAdapter<SnoozeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing conflicting row untouched: adding settings for an alarm
        // that already has a row keeps the old count and duration, with no error.
        return "INSERT OR IGNORE INTO `snooze_table` (`fkAlarmId`,`numberOfSnooze`,`durationOfSnooze`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SnoozeEntity value) {
        stmt.bindLong(1, value.getFkAlarmId());
        stmt.bindLong(2, value.getNumberOfSnooze());
        stmt.bindLong(3, value.getDurationOfSnooze());
      }
    };
    this.__updateAdapterOfSnoozeEntity = new EntityDeletionOrUpdateAdapter<SnoozeEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation, and the surrounding transaction then
        // rolls back.
        return "UPDATE OR ABORT `snooze_table` SET `fkAlarmId` = ?,`numberOfSnooze` = ?,`durationOfSnooze` = ? WHERE `fkAlarmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SnoozeEntity value) {
        stmt.bindLong(1, value.getFkAlarmId());
        stmt.bindLong(2, value.getNumberOfSnooze());
        stmt.bindLong(3, value.getDurationOfSnooze());
        // The WHERE parameter is the entity's own fkAlarmId, so this update finds a row by that id
        // and cannot move it to another alarm.
        stmt.bindLong(4, value.getFkAlarmId());
      }
    };
    this.__preparedStmtOfDeleteSnooze = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snooze_table WHERE fkAlarmId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addSnooze(final SnoozeEntity snoozeEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSnoozeEntity.insert(snoozeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSnooze(final SnoozeEntity snoozeEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The count of changed rows is not returned. An entity whose fkAlarmId matches no row
          // changes nothing and raises no error.
          __updateAdapterOfSnoozeEntity.handle(snoozeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteSnooze(final long fkAlarmId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSnooze.acquire();
    // Only the row or rows of this alarm are deleted, and a missing id is a no-op.
    _stmt.bindLong(1, fkAlarmId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteSnooze.release(_stmt);
    }
  }

  @Override
  public SnoozeEntity getSnoozeByAlarmId(final long id) {
    // LIKE compares the text forms of the values, and with a bound integer there are no wildcard
    // characters. So id 7 matches fkAlarmId 7 but not 17 or 70, which is the same result as
    // equality.
    final String _sql = "select * from snooze_table where fkAlarmId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    db.assertNotSuspendingTransaction();
    // A single read, so no transaction is opened here, unlike in the blocking writes.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfFkAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkAlarmId");
      final int _cursorIndexOfNumberOfSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSnooze");
      final int _cursorIndexOfDurationOfSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "durationOfSnooze");
      final SnoozeEntity _result;
      // Only the first matching row is mapped; if there is no row, the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpFkAlarmId;
        _tmpFkAlarmId = _cursor.getLong(_cursorIndexOfFkAlarmId);
        final int _tmpNumberOfSnooze;
        _tmpNumberOfSnooze = _cursor.getInt(_cursorIndexOfNumberOfSnooze);
        final int _tmpDurationOfSnooze;
        _tmpDurationOfSnooze = _cursor.getInt(_cursorIndexOfDurationOfSnooze);
        _result = new SnoozeEntity(_tmpFkAlarmId,_tmpNumberOfSnooze,_tmpDurationOfSnooze);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query object released in the finally block, on both the null
      // path and the found path.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
