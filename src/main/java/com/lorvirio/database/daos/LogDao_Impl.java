/*
 * Stores and reads alarm log entries in log_table through Room. addLog is a suspending insert: it
 * runs as a write transaction through CoroutinesRoom and hands the new rowid back to the
 * coroutine. deleteAllLogs and getLogs block the calling thread, and each wraps its work in its
 * own transaction. The shared Converters instance turns a Date into a Long when binding a row and
 * turns it back when reading, so stored values only round-trip if both directions agree.
 */
package com.lorvirio.database.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.database.converters.Converters;
import com.lorvirio.database.entities.LogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class LogDao_Impl implements LogDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  /**
   * Turns Date into Long for column 4 in the insert binding, and Long back into Date in getLogs.
   */
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogs;

  public LogDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so SQLite assigns a fresh rowid; any other
        // id is stored as given. A row that breaks a constraint, such as an id already present,
        // aborts the insert with an error.
        return "INSERT INTO `log_table` (`id`,`fkAlarmId`,`name`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkAlarmId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The converter result decides the date column: a null result stores NULL, and any other
        // value is stored as its long.
        final Long _tmp = __converters.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log_table";
        return _query;
      }
    };
  }

  @Override
  public Object addLog(final LogEntity log, final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction executor instead of the
    // caller's thread. The Long result, or any exception, reaches the suspended caller through
    // $completion.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new rowid.
          final Long _result = __insertionAdapterOfLogEntity.insertAndReturnId(log);
          // Marked successful only after the insert returns; if the insert throws, endTransaction
          // in the finally block rolls the row back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAllLogs() {
    // This blocking delete must not be called inside a transaction opened by a suspending DAO
    // call, and Room's check throws if it is.
    db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool. It is released in the finally block after the
    // transaction ends, so it can be reused even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogs.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllLogs.release(_stmt);
    }
  }

  @Override
  public List<LogEntity> getLogs() {
    // Dates are compared as their stored longs. SQLite sorts NULL before any number, so a log with
    // a null date comes first, then for example 1000 before 2000.
    final String _sql = "SELECT * FROM log_table ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Every row is mapped before the transaction is committed.
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        // Each column index is looked up once before the loop; a missing column throws
        // IllegalArgumentException.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFkAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkAlarmId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        // The capacity comes from the row count, and an empty table returns an empty list rather
        // than null.
        final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LogEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpFkAlarmId;
          _tmpFkAlarmId = _cursor.getLong(_cursorIndexOfFkAlarmId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          // toDate receives null whenever the date column is NULL.
          _tmpDate = __converters.toDate(_tmp);
          _item = new LogEntity(_tmpId,_tmpFkAlarmId,_tmpName,_tmpDate);
          _result.add(_item);
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
