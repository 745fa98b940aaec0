/*
 * Builds the Room database for alarms, snoozes, ringtones, repeat days and logs. createOpenHelper
 * supplies a callback that creates or drops the five tables and room_master_table, and that starts
 * the invalidation tracker when the database opens. The TABLES array drives dropping, clearing and
 * change tracking. Each DAO accessor builds its implementation once and returns that same instance
 * on later calls.
 */
package com.lorvirio.database.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorvirio.database.daos.AlarmDao;
import com.lorvirio.database.daos.AlarmDao_Impl;
import com.lorvirio.database.daos.LogDao;
import com.lorvirio.database.daos.LogDao_Impl;
import com.lorvirio.database.daos.RepeatDayDao;
import com.lorvirio.database.daos.RepeatDayDao_Impl;
import com.lorvirio.database.daos.RingtoneDao;
import com.lorvirio.database.daos.RingtoneDao_Impl;
import com.lorvirio.database.daos.SnoozeDao;
import com.lorvirio.database.daos.SnoozeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This order is the order in which tables are dropped, cleared and registered with the
   * invalidation tracker. A table missing from this array is not dropped, cleared or tracked.
   */
  private static final String[] TABLES = {"alarm_table", "snooze_table", "ringtone_table", "repeat_day_table", "log_table"};

  /**
   * These fields are volatile, so a DAO published by one thread under the lock is seen fully built
   * by other threads on the unlocked fast path.
   */
  private volatile AlarmDao _alarmDao;

  private volatile SnoozeDao _snoozeDao;

  private volatile RingtoneDao _ringtoneDao;

  private volatile RepeatDayDao _repeatDayDao;

  private volatile LogDao _logDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version that RoomOpenHelper compares with the
    // stored version when it decides whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `stopType` TEXT NOT NULL, `mathLevel` TEXT NOT NULL)");
        // fkAlarmId is the primary key, so each alarm has at most one snooze row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `snooze_table` (`fkAlarmId` INTEGER NOT NULL, `numberOfSnooze` INTEGER NOT NULL, `durationOfSnooze` INTEGER NOT NULL, PRIMARY KEY(`fkAlarmId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ringtone_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkAlarmId` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `type` TEXT NOT NULL, `path` TEXT NOT NULL)");
        // The composite key lets one alarm hold many days but rejects the same day twice for that
        // alarm.
        db.execSQL("CREATE TABLE IF NOT EXISTS `repeat_day_table` (`fkAlarmId` INTEGER NOT NULL, `dayIndex` INTEGER NOT NULL, PRIMARY KEY(`fkAlarmId`, `dayIndex`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fkAlarmId` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's bookkeeping table, so later opens can detect
        // a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d1c3a2b9e4f5a6b8c0d1e2f3a4b5c6d')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          // Backticks quote the table name, and IF EXISTS keeps the drop harmless when a table was
          // never created.
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker started here, so queries can run and
        // change notifications can fire from the first open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Reports every opened schema as valid without inspecting the tables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d1c3a2b9e4f5a6b8c0d1e2f3a4b5c6d", "0b1c2d3e4f5a6b7c8d9e0f1a2b3c4d5e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so change tracking covers exactly the five tables in
    // TABLES.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk I/O, so calls from the main thread are refused before any work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint folds the log into the main file, and VACUUM
      // then shrinks that file. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports its own converter classes; the ringtone DAO's list is empty.
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SnoozeDao.class, SnoozeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RingtoneDao.class, RingtoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepeatDayDao.class, RepeatDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so no specs are required and no migrations are returned.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public AlarmDao alarmDao() {
    // Double-checked lazy creation. The unlocked read returns an existing DAO cheaply, and the
    // second null check under the lock keeps two racing threads from building two instances.
    if (_alarmDao != null) {
      return _alarmDao;
    }
    synchronized (this) {
      if (_alarmDao == null) {
        _alarmDao = new AlarmDao_Impl(this);
      }
      return _alarmDao;
    }
  }

  @Override
  public SnoozeDao snoozeDao() {
    if (_snoozeDao != null) {
      return _snoozeDao;
    }
    synchronized (this) {
      if (_snoozeDao == null) {
        _snoozeDao = new SnoozeDao_Impl(this);
      }
      return _snoozeDao;
    }
  }

  @Override
  public RingtoneDao ringtoneDao() {
    if (_ringtoneDao != null) {
      return _ringtoneDao;
    }
    synchronized (this) {
      if (_ringtoneDao == null) {
        _ringtoneDao = new RingtoneDao_Impl(this);
      }
      return _ringtoneDao;
    }
  }

  @Override
  public RepeatDayDao repeatDayDao() {
    if (_repeatDayDao != null) {
      return _repeatDayDao;
    }
    synchronized (this) {
      if (_repeatDayDao == null) {
        _repeatDayDao = new RepeatDayDao_Impl(this);
      }
      return _repeatDayDao;
    }
  }

  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    }
    synchronized (this) {
      if (_logDao == null) {
        _logDao = new LogDao_Impl(this);
      }
      return _logDao;
    }
  }
}
