/*
 * Keeps repeat days for alarms in repeat_day_table, each row pairing an alarm id with a day index.
 * Adding one row or a list of rows is suspending and runs as a write transaction through
 * CoroutinesRoom. Deleting removes every row of one alarm and blocks the caller. Both insert paths
 * share one adapter, so they use the same conflict rule.
 */
package com.lorvirio.database.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.database.entities.RepeatDayEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RepeatDayDao_Impl implements RepeatDayDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RepeatDayEntity> __insertionAdapterOfRepeatDayEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RepeatDayDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRepeatDayEntity = new EntityInsertionAdapter<RepeatDayEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row the table's constraints reject, such as a duplicate key, is
        // skipped without an error, and no exception is thrown for it.
        return "INSERT OR IGNORE INTO `repeat_day_table` (`fkAlarmId`,`dayIndex`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepeatDayEntity value) {
        stmt.bindLong(1, value.getFkAlarmId());
        stmt.bindLong(2, value.getDayIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM repeat_day_table WHERE fkAlarmId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addRepeatDay(final RepeatDayEntity repeatDayEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A skipped row still returns normally, so the caller cannot tell whether the day was
          // stored.
          __insertionAdapterOfRepeatDayEntity.insert(repeatDayEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addAllRepeatDay(final List<RepeatDayEntity> repeatDayEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element is bound and run on one statement inside a single transaction. An
          // exception on any element rolls back the whole list, and an empty list commits nothing.
          __insertionAdapterOfRepeatDayEntity.insert(repeatDayEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll(final long fkAlarmId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Only rows of this alarm are removed; if no row matches, the delete changes nothing and does
    // not throw.
    _stmt.bindLong(1, fkAlarmId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after endTransaction so the pooled statement returns even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
