/*
 * Writes ringtone rows to ringtone_table in the Room database. The constructor builds one insert
 * adapter and one update adapter. addRingtone and updateRingtone each run their adapter inside a
 * write transaction through CoroutinesRoom.execute, so callers suspend until the statement has
 * finished.
 */
package com.lorvirio.database.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.database.entities.RingtoneEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RingtoneDao_Impl implements RingtoneDao {
  /**
   * The Room database whose connection and transactions both adapters run against.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RingtoneEntity> __insertionAdapterOfRingtoneEntity;

  private final EntityDeletionOrUpdateAdapter<RingtoneEntity> __updateAdapterOfRingtoneEntity;

  public RingtoneDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRingtoneEntity = new EntityInsertionAdapter<RingtoneEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id. OR
        // IGNORE skips a row that hits a key conflict instead of failing.
        return "INSERT OR IGNORE INTO `ringtone_table` (`id`,`fkAlarmId`,`volume`,`type`,`path`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RingtoneEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkAlarmId());
        stmt.bindLong(3, value.getVolume());
        stmt.bindString(4, value.getType());
        stmt.bindString(5, value.getPath());
      }
    };
    this.__updateAdapterOfRingtoneEntity = new EntityDeletionOrUpdateAdapter<RingtoneEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder, in the WHERE clause, finds the row by its id. OR ABORT undoes
        // this statement if a constraint fails.
        return "UPDATE OR ABORT `ringtone_table` SET `id` = ?,`fkAlarmId` = ?,`volume` = ?,`type` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RingtoneEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkAlarmId());
        stmt.bindLong(3, value.getVolume());
        stmt.bindString(4, value.getType());
        stmt.bindString(5, value.getPath());
        // The id is bound again for the WHERE clause, so the row is found and rewritten by the
        // same id. An entity whose id is not in the table changes nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Object addRingtone(final RingtoneEntity ringtoneEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the block as transactional, so Room runs it on its transaction executor
    // rather than on the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfRingtoneEntity.insert(ringtoneEntity);
          // Without this mark, endTransaction rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRingtone(final RingtoneEntity ringtoneEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfRingtoneEntity.handle(ringtoneEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column binds as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
