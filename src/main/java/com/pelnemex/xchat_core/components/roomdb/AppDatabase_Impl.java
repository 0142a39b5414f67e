package com.pelnemex.xchat_core.components.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import app.localmusic.dao.LocalMusicInfoDao;
import app.localmusic.dao.LocalMusicInfoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u2bcu2bf.u2c8_2;
import u2bcu2bf.u2c9_2;

/**
 * Room database implementation with one table, local_music_info, at schema version 1. It has no
 * auto-migrations and no views.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked first read in getRoomDao sees only a fully built DAO.
   */
  private volatile LocalMusicInfoDao localMusicInfoDao;

  @NonNull
  @Override
  protected u2c9_2 createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The two strings after the delegate are the identity hash and
    // the legacy hash, and Room checks them against the stored schema on open. Changing the table
    // without changing these, the version and the SQL below makes opening fail.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final u2c8_2 db) {
        db.r("CREATE TABLE IF NOT EXISTS `local_music_info` (`localId` INTEGER NOT NULL, `songId` TEXT, `songName` TEXT, `albumId` TEXT, `albumIndex` TEXT, `albumName` TEXT, `artistIdsJson` TEXT, `artistIndex` TEXT, `artistNamesJson` TEXT, `remoteUri` TEXT, `localUri` TEXT, `quality` TEXT, `year` TEXT, `duration` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isInPlayerList` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `lyricUrl` TEXT, `songAlbumCover` TEXT, PRIMARY KEY(`localId`))");
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below, or an existing
        // database file is treated as having a different schema.
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bad7c81178c7fd527b8da9ec15f0be0f')");
      }

      @Override
      public void dropAllTables(@NonNull final u2c8_2 db) {
        db.r("DROP TABLE IF EXISTS `local_music_info`");
        // Callbacks run only after the table is dropped. mCallbacks is null when none were
        // registered, so it is checked first.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final u2c8_2 db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final u2c8_2 db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so both can
        // already use the open database.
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
      public void onPostMigrate(@NonNull final u2c8_2 db) {
      }

      @Override
      public void onPreMigrate(@NonNull final u2c8_2 db) {
        u2bcu2be.u2bc_2.a(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final u2c8_2 db) {
        // 19 entries, one per column in the CREATE TABLE above. Name, type and NOT NULL must match
        // it exactly. localId is the only key column, at position 1.
        final HashMap<String, u2bcu2be.u2be_2.u2bb_2> _columnsLocalMusicInfo = new HashMap<String, u2bcu2be.u2be_2.u2bb_2>(19);
        _columnsLocalMusicInfo.put("localId", new u2bcu2be.u2be_2.u2bb_2("localId", "INTEGER", true, 1, null, 1));
        _columnsLocalMusicInfo.put("songId", new u2bcu2be.u2be_2.u2bb_2("songId", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("songName", new u2bcu2be.u2be_2.u2bb_2("songName", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("albumId", new u2bcu2be.u2be_2.u2bb_2("albumId", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("albumIndex", new u2bcu2be.u2be_2.u2bb_2("albumIndex", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("albumName", new u2bcu2be.u2be_2.u2bb_2("albumName", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("artistIdsJson", new u2bcu2be.u2be_2.u2bb_2("artistIdsJson", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("artistIndex", new u2bcu2be.u2be_2.u2bb_2("artistIndex", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("artistNamesJson", new u2bcu2be.u2be_2.u2bb_2("artistNamesJson", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("remoteUri", new u2bcu2be.u2be_2.u2bb_2("remoteUri", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("localUri", new u2bcu2be.u2be_2.u2bb_2("localUri", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("quality", new u2bcu2be.u2be_2.u2bb_2("quality", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("year", new u2bcu2be.u2be_2.u2bb_2("year", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("duration", new u2bcu2be.u2be_2.u2bb_2("duration", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("deleted", new u2bcu2be.u2be_2.u2bb_2("deleted", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("isInPlayerList", new u2bcu2be.u2be_2.u2bb_2("isInPlayerList", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("fileSize", new u2bcu2be.u2be_2.u2bb_2("fileSize", "INTEGER", true, 0, null, 1));
        _columnsLocalMusicInfo.put("lyricUrl", new u2bcu2be.u2be_2.u2bb_2("lyricUrl", "TEXT", false, 0, null, 1));
        _columnsLocalMusicInfo.put("songAlbumCover", new u2bcu2be.u2be_2.u2bb_2("songAlbumCover", "TEXT", false, 0, null, 1));
        // The table is expected to have no foreign keys or indices. Adding one to the schema needs
        // a matching entry here, or validation fails.
        final HashSet<u2bcu2be.u2be_2.u2bd_2> _foreignKeysLocalMusicInfo = new HashSet<u2bcu2be.u2be_2.u2bd_2>(0);
        final HashSet<u2bcu2be.u2be_2.u2bf_2> _indicesLocalMusicInfo = new HashSet<u2bcu2be.u2be_2.u2bf_2>(0);
        final u2bcu2be.u2be_2 _infoLocalMusicInfo = new u2bcu2be.u2be_2("local_music_info", _columnsLocalMusicInfo, _foreignKeysLocalMusicInfo, _indicesLocalMusicInfo);
        final u2bcu2be.u2be_2 _existingLocalMusicInfo = u2bcu2be.u2be_2.a(db, "local_music_info");
        // On a mismatch this returns false with the expected and found shapes in the message, and
        // Room refuses to open the database.
        if (!_infoLocalMusicInfo.equals(_existingLocalMusicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "local_music_info(com.pelnemex.xchat_core.bean.LocalMusicInfo).\n"
                  + " Expected:\n" + _infoLocalMusicInfo + "\n"
                  + " Found:\n" + _existingLocalMusicInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bad7c81178c7fd527b8da9ec15f0be0f", "d454ee5cc1d7bda4139adc39edbbb144");
    final u2c9_2.u2bc_2 _sqliteConfig = u2c9_2.u2bc_2.a(config.context).c(config.name).b(_openCallback).a();
    final u2c9_2 _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only local_music_info is observed. With no shadow tables or views, the shadow-table and view
    // maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_music_info");
  }

  @NonNull
  @Override
  public List<u2bcu2bd.u2bb_2> getAutoMigrations(
          @NonNull final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // The empty list means version 1 has no automatic migrations.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter classes are listed so Room can check that each was supplied when the
    // database was built.
    _typeConvertersMap.put(LocalMusicInfoDao.class, LocalMusicInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LocalMusicInfoDao getRoomDao() {
    // Double-checked locking. Once the DAO exists, the fast path skips the lock. The second null
    // check inside the lock stops two threads from each building an instance.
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
