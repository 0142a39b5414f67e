/*
 * Implements the Room database for one table, local_music_info, and hands out its single DAO.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 1, and passes every lifecycle event on to the registered callbacks. The
 * delegate is given to the configured SQLite open-helper factory, so nothing touches the file
 * until a database is first requested. The invalidation tracker watches the same table so
 * observers learn of writes. clearAllTables deletes every row inside a transaction, then
 * checkpoints and vacuums the file.
 */
package com.pelnemex.xchat_core.components.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import app.localmusic.dao.LocalMusicInfoDao;
import app.localmusic.dao.LocalMusicInfoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked first read in getRoomDao sees a fully built DAO once another thread
   * has published it.
   */
  private volatile LocalMusicInfoDao localMusicInfoDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version; the two strings passed after the delegate are the identity
    // hashes RoomOpenHelper compares with the value stored in room_master_table on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes creation harmless on a file that already holds the table; localId is
        // the only key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_music_info` (`localId` INTEGER NOT NULL, `songId` TEXT, `songName` TEXT, `albumId` TEXT, `albumIndex` TEXT, `albumName` TEXT, `artistIdsJson` TEXT, `artistIndex` TEXT, `artistNamesJson` TEXT, `remoteUri` TEXT, `localUri` TEXT, `quality` TEXT, `year` TEXT, `duration` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isInPlayerList` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `lyricUrl` TEXT, `songAlbumCover` TEXT, PRIMARY KEY(`localId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row, so a
        // rewrite overwrites rather than duplicates it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bad7c81178c7fd527b8da9ec15f0be0f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs during a destructive migration; callbacks are told only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `local_music_info`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker and callbacks run, because both may use the open database
        // straight away.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before any migration step, so the migration works on bare
        // tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 19 matches the 19 columns put below, and each entry must match what the CREATE
        // statement declares.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLocalMusicInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        // Arguments are name, type, not-null, primary-key position and default; position 1 marks
        // localId as the first key column, while 0 elsewhere means the column is not part of the
        // key.
        _columnsLocalMusicInfo.put("localId", new androidx.room.util.TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsLocalMusicInfo.put("songId", new androidx.room.util.TableInfo.Column("songId", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("songName", new androidx.room.util.TableInfo.Column("songName", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("albumId", new androidx.room.util.TableInfo.Column("albumId", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("albumIndex", new androidx.room.util.TableInfo.Column("albumIndex", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("albumName", new androidx.room.util.TableInfo.Column("albumName", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("artistIdsJson", new androidx.room.util.TableInfo.Column("artistIdsJson", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("artistIndex", new androidx.room.util.TableInfo.Column("artistIndex", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("artistNamesJson", new androidx.room.util.TableInfo.Column("artistNamesJson", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("remoteUri", new androidx.room.util.TableInfo.Column("remoteUri", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("localUri", new androidx.room.util.TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("quality", new androidx.room.util.TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("year", new androidx.room.util.TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("isInPlayerList", new androidx.room.util.TableInfo.Column("isInPlayerList", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("fileSize", new androidx.room.util.TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("lyricUrl", new androidx.room.util.TableInfo.Column("lyricUrl", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("songAlbumCover", new androidx.room.util.TableInfo.Column("songAlbumCover", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLocalMusicInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLocalMusicInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLocalMusicInfo = new androidx.room.util.TableInfo("local_music_info", _columnsLocalMusicInfo, _foreignKeysLocalMusicInfo, _indicesLocalMusicInfo);
        // Reads the columns, foreign keys and indices that actually exist in the file, so a
        // migration that left the table different fails here.
        final androidx.room.util.TableInfo _existingLocalMusicInfo = androidx.room.util.TableInfo.read(db, "local_music_info");
        // Any difference, such as a column missing or a changed nullability, returns an invalid
        // result carrying both descriptions, and RoomOpenHelper then refuses the open.
        if (!_infoLocalMusicInfo.equals(_existingLocalMusicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "local_music_info(com.pelnemex.xchat_core.bean.LocalMusicInfo).\n"
                  + " Expected:\n" + _infoLocalMusicInfo + "\n"
                  + " Found:\n" + _existingLocalMusicInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bad7c81178c7fd527b8da9ec15f0be0f", "d454ee5cc1d7bda4139adc39edbbb144");
    // The name comes from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class transaction nests inside any transaction the caller already holds, so the
      // delete commits with it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `local_music_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main file before VACUUM
      // rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only local_music_info is observed; the empty maps mean there are no shadow tables and no
    // views to map back to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_music_info");
  }

  @NonNull
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
          @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list because no automatic migrations are declared.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs the DAO with the converter classes its implementation reports needing, so Room can
    // check that they were supplied.
    _typeConvertersMap.put(LocalMusicInfoDao.class, LocalMusicInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LocalMusicInfoDao getRoomDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (localMusicInfoDao != null) {
      return localMusicInfoDao;
    } else {
      synchronized(this) {
        if(localMusicInfoDao == null) {
          localMusicInfoDao = new LocalMusicInfoDaoImpl(this);
        }
        return localMusicInfoDao;
      }
    }
  }
}
