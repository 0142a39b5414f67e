/*
 * Stores, deletes and reads song records in the local_music_info SQLite table through Room, with
 * each operation wrapped in an RxJava Completable or Single that does its work only when
 * subscribed. Writes go through one insertion adapter and two reusable DELETE statements, all
 * built once in the constructor and shared by every call on this instance. Reads turn cursor rows
 * into LocalMusicInfo objects by column name: a string column that is SQL NULL becomes a null
 * field, and each boolean is stored as 1 or 0 and read back as non-zero. Every write runs inside
 * its own transaction on the shared RoomDatabase.
 */
package app.localmusic.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO by hand-binding all 19 columns in a fixed order. The same column list appears
 * in the INSERT text, in the bind indices and in each read method, so adding or renaming a column
 * means changing all of them together.
 */
@SuppressWarnings("unchecked")
public final class LocalMusicInfoDaoImpl implements LocalMusicInfoDao {
  /**
   * Database that every statement and query in this class runs against. It also owns the
   * transactions begun by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement. It is shared by every insert call on this
   * DAO.
   */
  private final EntityInsertionAdapter<LocalMusicInfo> __insertionAdapterOfLocalMusicInfo;

  /**
   * Reusable DELETE filtered by localId. Callers must acquire it and then release it so the next
   * delete can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  /**
   * Reusable DELETE with no WHERE clause, handled with the same acquire and release pattern as the
   * by-id delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates the adapters and statements but runs no SQL. Each SQL text is produced by createQuery
   * when a statement is first needed.
   */
  public LocalMusicInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalMusicInfo = new EntityInsertionAdapter<LocalMusicInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that hits a key or unique conflict replaces the stored row
        // instead of failing the insert. The 19 placeholders map by position to bind indices 1 to
        // 19 below, in this column order.
        return "INSERT OR REPLACE INTO `local_music_info` (`localId`,`songId`,`songName`,`albumId`,`albumIndex`,`albumName`,`artistIdsJson`,`artistIndex`,`artistNamesJson`,`remoteUri`,`localUri`,`quality`,`year`,`duration`,`deleted`,`isInPlayerList`,`fileSize`,`lyricUrl`,`songAlbumCover`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMusicInfo value) {
        // localId is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable string field is checked first. A null value is stored as SQL NULL instead
        // of being passed to bindString.
        if (value.getSongId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSongName());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbumId());
        }
        if (value.getAlbumIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumIndex());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlbumName());
        }
        if (value.getArtistIdsJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtistIdsJson());
        }
        if (value.getArtistIndex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArtistIndex());
        }
        if (value.getArtistNamesJson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtistNamesJson());
        }
        if (value.getRemoteUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteUri());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalUri());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuality());
        }
        if (value.getYear() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYear());
        }
        // duration and fileSize are primitive longs, so they are bound directly and no null check
        // is needed.
        stmt.bindLong(14, value.getDuration());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read methods map
        // any non-zero value back to true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isInPlayerList() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // Index 17 must stay in step with the fileSize position in the INSERT column list above.
        stmt.bindLong(17, value.getFileSize());
        if (value.getLyricUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLyricUrl());
        }
        if (value.getSongAlbumCover() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSongAlbumCover());
        }
      }
    };
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_music_info WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_music_info";
        return _query;
      }
    };
  }

  /**
   * All rows passed in one call go through a single try block. If any row throws, setTransactionSuccessful() is skipped
   * for the whole batch, and the exception reaches the Completable as an error.
   */
  @Override
  public Completable insert(final LocalMusicInfo... info) {
    // fromCallable defers the work: nothing is written until the Completable is subscribed, and
    // every new subscription runs the insert again. Returning null is the only value a
    // Callable<Void> can give.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction() sits in finally, so it runs whether the body returns or throws. setTransactionSuccessful() is reached only
        // after the write call returns normally.
        __db.beginTransaction();
        try {
          // The adapter binds and executes one INSERT for each element of the varargs array. An
          // empty array still begins and commits a transaction, but writes no rows.
          __insertionAdapterOfLocalMusicInfo.insert(info);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes by localId alone; the other fields of info are ignored. If no row has that id, the
   * DELETE affects 0 rows and the Completable still completes normally. A null info throws when
   * getLocalId is called, and the Completable reports that as an error.
   */
  @Override
  public Completable delete(final LocalMusicInfo info) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired outside the transaction and released only in the finally
        // block. This way the shared statement is handed back even when the DELETE fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
        // The id is bound before the transaction begins. Every call binds its own value, so a
        // reused statement never keeps a stale id.
        _stmt.bindLong(1, info.getLocalId());
        __db.beginTransaction();
        try {
          // The count of deleted rows that executeUpdateDelete returns is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction. This hands the compiled statement back for the
          // next delete call.
          __preparedStmtOfDeleteByLocalId.release(_stmt);
        }
      }
    });
  }


  /**
   * Removes every row in the table in one transaction. An empty table is not an error, so the
   * Completable still completes.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // As in delete, the count of removed rows is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction() runs before the statement is released, and both happen even if the DELETE throws.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * The query is taken from Room's pool and bound with localId when findByLocalId is called,
   * before any subscription. Every subscription to the returned Single then runs that same bound
   * query again.
   */
  @Override
  public Single<LocalMusicInfo> findByLocalId(final long localId) {
    final String _sql = "SELECT * FROM local_music_info WHERE localId = ?";
    // The second argument, 1, is the number of bind arguments the query will hold. It matches the
    // single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // createSingle runs call() on each subscription. The returned object is emitted as the success
    // value, and a thrown exception becomes the Single's error.
    return RxRoom.createSingle(new Callable<LocalMusicInfo>() {
      @Override
      public LocalMusicInfo call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before reading any row.
          // getColumnIndexOrThrow throws if a column is missing from the result, which fails the
          // Single.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIndex");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfArtistIdsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIdsJson");
          final int _cursorIndexOfArtistIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIndex");
          final int _cursorIndexOfArtistNamesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "artistNamesJson");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsInPlayerList = CursorUtil.getColumnIndexOrThrow(_cursor, "isInPlayerList");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfLyricUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricUrl");
          final int _cursorIndexOfSongAlbumCover = CursorUtil.getColumnIndexOrThrow(_cursor, "songAlbumCover");
          final LocalMusicInfo _result;
          // Only the first row is read. If more than one row had the same localId, the others
          // would be ignored.
          if (_cursor.moveToFirst()) {
            _result = new LocalMusicInfo();
            final long _tmpLocalId;
            // localId is read with getLong directly, with no null check, because the entity field
            // is a primitive long.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setLocalId(_tmpLocalId);
            final String _tmpSongId;
            // isNull is checked before getString so that a SQL NULL becomes a Java null in the
            // entity. Every string column below is handled the same way.
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _tmpSongId = null;
            } else {
              _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            }
            _result.setSongId(_tmpSongId);
            final String _tmpSongName;
            if (_cursor.isNull(_cursorIndexOfSongName)) {
              _tmpSongName = null;
            } else {
              _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            }
            _result.setSongName(_tmpSongName);
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            _result.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumIndex;
            if (_cursor.isNull(_cursorIndexOfAlbumIndex)) {
              _tmpAlbumIndex = null;
            } else {
              _tmpAlbumIndex = _cursor.getString(_cursorIndexOfAlbumIndex);
            }
            _result.setAlbumIndex(_tmpAlbumIndex);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _result.setAlbumName(_tmpAlbumName);
            final String _tmpArtistIdsJson;
            if (_cursor.isNull(_cursorIndexOfArtistIdsJson)) {
              _tmpArtistIdsJson = null;
            } else {
              _tmpArtistIdsJson = _cursor.getString(_cursorIndexOfArtistIdsJson);
            }
            _result.setArtistIdsJson(_tmpArtistIdsJson);
            final String _tmpArtistIndex;
            if (_cursor.isNull(_cursorIndexOfArtistIndex)) {
              _tmpArtistIndex = null;
            } else {
              _tmpArtistIndex = _cursor.getString(_cursorIndexOfArtistIndex);
            }
            _result.setArtistIndex(_tmpArtistIndex);
            final String _tmpArtistNamesJson;
            if (_cursor.isNull(_cursorIndexOfArtistNamesJson)) {
              _tmpArtistNamesJson = null;
            } else {
              _tmpArtistNamesJson = _cursor.getString(_cursorIndexOfArtistNamesJson);
            }
            _result.setArtistNamesJson(_tmpArtistNamesJson);
            final String _tmpRemoteUri;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpRemoteUri = null;
            } else {
              _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            _result.setRemoteUri(_tmpRemoteUri);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            _result.setLocalUri(_tmpLocalUri);
            final String _tmpQuality;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
            }
            _result.setQuality(_tmpQuality);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _result.setYear(_tmpYear);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final boolean _tmpDeleted;
            final int _tmp;
            // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _result.setDeleted(_tmpDeleted);
            final boolean _tmpIsInPlayerList;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInPlayerList);
            _tmpIsInPlayerList = _tmp_1 != 0;
            _result.setInPlayerList(_tmpIsInPlayerList);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
            final String _tmpLyricUrl;
            if (_cursor.isNull(_cursorIndexOfLyricUrl)) {
              _tmpLyricUrl = null;
            } else {
              _tmpLyricUrl = _cursor.getString(_cursorIndexOfLyricUrl);
            }
            _result.setLyricUrl(_tmpLyricUrl);
            final String _tmpSongAlbumCover;
            if (_cursor.isNull(_cursorIndexOfSongAlbumCover)) {
              _tmpSongAlbumCover = null;
            } else {
              _tmpSongAlbumCover = _cursor.getString(_cursorIndexOfSongAlbumCover);
            }
            _result.setSongAlbumCover(_tmpSongAlbumCover);
          } else {
            // _result stays null only when the cursor has no rows at all.
            _result = null;
          }
          // RxJava Single cannot emit null, so a missing row is reported as
          // EmptyResultSetException instead. For example, asking for localId 42 when no such row
          // exists makes the Single fail with a message that includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the row was mapped, missing, or a column lookup threw.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is garbage-collected. It is
      // not released after each run, because the same Single may be subscribed again and must
      // reuse the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row in the table. There is no ORDER BY, so the list order is whatever order
   * SQLite returns.
   */
  @Override
  public Single<List<LocalMusicInfo>> findAll() {
    final String _sql = "SELECT * FROM local_music_info";
    // The query takes no arguments, so 0 is passed as the argument count. The acquired query is
    // still held until finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocalMusicInfo>>() {
      @Override
      public List<LocalMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIndex");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfArtistIdsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIdsJson");
          final int _cursorIndexOfArtistIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIndex");
          final int _cursorIndexOfArtistNamesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "artistNamesJson");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsInPlayerList = CursorUtil.getColumnIndexOrThrow(_cursor, "isInPlayerList");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfLyricUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricUrl");
          final int _cursorIndexOfSongAlbumCover = CursorUtil.getColumnIndexOrThrow(_cursor, "songAlbumCover");
          // The list is sized to the cursor's row count. An empty table yields an empty list,
          // which succeeds rather than failing like findByLocalId.
          final List<LocalMusicInfo> _result = new ArrayList<LocalMusicInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reads each row exactly once and
          // returns false after the last row.
          while (_cursor.moveToNext()) {
            final LocalMusicInfo _item;
            _item = new LocalMusicInfo();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final String _tmpSongId;
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _tmpSongId = null;
            } else {
              _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            }
            _item.setSongId(_tmpSongId);
            final String _tmpSongName;
            if (_cursor.isNull(_cursorIndexOfSongName)) {
              _tmpSongName = null;
            } else {
              _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            }
            _item.setSongName(_tmpSongName);
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            _item.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumIndex;
            if (_cursor.isNull(_cursorIndexOfAlbumIndex)) {
              _tmpAlbumIndex = null;
            } else {
              _tmpAlbumIndex = _cursor.getString(_cursorIndexOfAlbumIndex);
            }
            _item.setAlbumIndex(_tmpAlbumIndex);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpArtistIdsJson;
            if (_cursor.isNull(_cursorIndexOfArtistIdsJson)) {
              _tmpArtistIdsJson = null;
            } else {
              _tmpArtistIdsJson = _cursor.getString(_cursorIndexOfArtistIdsJson);
            }
            _item.setArtistIdsJson(_tmpArtistIdsJson);
            final String _tmpArtistIndex;
            if (_cursor.isNull(_cursorIndexOfArtistIndex)) {
              _tmpArtistIndex = null;
            } else {
              _tmpArtistIndex = _cursor.getString(_cursorIndexOfArtistIndex);
            }
            _item.setArtistIndex(_tmpArtistIndex);
            final String _tmpArtistNamesJson;
            if (_cursor.isNull(_cursorIndexOfArtistNamesJson)) {
              _tmpArtistNamesJson = null;
            } else {
              _tmpArtistNamesJson = _cursor.getString(_cursorIndexOfArtistNamesJson);
            }
            _item.setArtistNamesJson(_tmpArtistNamesJson);
            final String _tmpRemoteUri;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpRemoteUri = null;
            } else {
              _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            _item.setRemoteUri(_tmpRemoteUri);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            _item.setLocalUri(_tmpLocalUri);
            final String _tmpQuality;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
            }
            _item.setQuality(_tmpQuality);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final boolean _tmpDeleted;
            final int _tmp;
            // Same 1/0 mapping as in findByLocalId: any non-zero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpIsInPlayerList;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInPlayerList);
            _tmpIsInPlayerList = _tmp_1 != 0;
            _item.setInPlayerList(_tmpIsInPlayerList);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpLyricUrl;
            if (_cursor.isNull(_cursorIndexOfLyricUrl)) {
              _tmpLyricUrl = null;
            } else {
              _tmpLyricUrl = _cursor.getString(_cursorIndexOfLyricUrl);
            }
            _item.setLyricUrl(_tmpLyricUrl);
            final String _tmpSongAlbumCover;
            if (_cursor.isNull(_cursorIndexOfSongAlbumCover)) {
              _tmpSongAlbumCover = null;
            } else {
              _tmpSongAlbumCover = _cursor.getString(_cursorIndexOfSongAlbumCover);
            }
            _item.setSongAlbumCover(_tmpSongAlbumCover);
            // Each row becomes its own new LocalMusicInfo. No object is reused between iterations.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws partway through the loop, which also
          // discards the partial list.
          _cursor.close();
        }
      }

      // As in findByLocalId, the pooled query is released only when the Callable is collected, so
      // repeated subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only the rows flagged as being in the player list. The mapping is identical to
   * findAll.
   */
  @Override
  public Single<List<LocalMusicInfo>> findInPlayerList() {
    // The filter compares with the literal 1. Rows written by insert with isInPlayerList true
    // store exactly 1, so they match, and rows stored with 0 are left out.
    final String _sql = "SELECT * FROM local_music_info WHERE isInPlayerList = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocalMusicInfo>>() {
      @Override
      public List<LocalMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfAlbumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIndex");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfArtistIdsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIdsJson");
          final int _cursorIndexOfArtistIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "artistIndex");
          final int _cursorIndexOfArtistNamesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "artistNamesJson");
          final int _cursorIndexOfRemoteUri = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUri");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsInPlayerList = CursorUtil.getColumnIndexOrThrow(_cursor, "isInPlayerList");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfLyricUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lyricUrl");
          final int _cursorIndexOfSongAlbumCover = CursorUtil.getColumnIndexOrThrow(_cursor, "songAlbumCover");
          // When no row has the flag set, the Single emits an empty list rather than an error.
          final List<LocalMusicInfo> _result = new ArrayList<LocalMusicInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalMusicInfo _item;
            _item = new LocalMusicInfo();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final String _tmpSongId;
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _tmpSongId = null;
            } else {
              _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            }
            _item.setSongId(_tmpSongId);
            final String _tmpSongName;
            if (_cursor.isNull(_cursorIndexOfSongName)) {
              _tmpSongName = null;
            } else {
              _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            }
            _item.setSongName(_tmpSongName);
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            _item.setAlbumId(_tmpAlbumId);
            final String _tmpAlbumIndex;
            if (_cursor.isNull(_cursorIndexOfAlbumIndex)) {
              _tmpAlbumIndex = null;
            } else {
              _tmpAlbumIndex = _cursor.getString(_cursorIndexOfAlbumIndex);
            }
            _item.setAlbumIndex(_tmpAlbumIndex);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpArtistIdsJson;
            if (_cursor.isNull(_cursorIndexOfArtistIdsJson)) {
              _tmpArtistIdsJson = null;
            } else {
              _tmpArtistIdsJson = _cursor.getString(_cursorIndexOfArtistIdsJson);
            }
            _item.setArtistIdsJson(_tmpArtistIdsJson);
            final String _tmpArtistIndex;
            if (_cursor.isNull(_cursorIndexOfArtistIndex)) {
              _tmpArtistIndex = null;
            } else {
              _tmpArtistIndex = _cursor.getString(_cursorIndexOfArtistIndex);
            }
            _item.setArtistIndex(_tmpArtistIndex);
            final String _tmpArtistNamesJson;
            if (_cursor.isNull(_cursorIndexOfArtistNamesJson)) {
              _tmpArtistNamesJson = null;
            } else {
              _tmpArtistNamesJson = _cursor.getString(_cursorIndexOfArtistNamesJson);
            }
            _item.setArtistNamesJson(_tmpArtistNamesJson);
            final String _tmpRemoteUri;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpRemoteUri = null;
            } else {
              _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            _item.setRemoteUri(_tmpRemoteUri);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            _item.setLocalUri(_tmpLocalUri);
            final String _tmpQuality;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
            }
            _item.setQuality(_tmpQuality);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpIsInPlayerList;
            final int _tmp_1;
            // Rows reaching this point passed the isInPlayerList = 1 filter, so _tmp_1 is 1 and
            // the flag reads back as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInPlayerList);
            _tmpIsInPlayerList = _tmp_1 != 0;
            _item.setInPlayerList(_tmpIsInPlayerList);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpLyricUrl;
            if (_cursor.isNull(_cursorIndexOfLyricUrl)) {
              _tmpLyricUrl = null;
            } else {
              _tmpLyricUrl = _cursor.getString(_cursorIndexOfLyricUrl);
            }
            _item.setLyricUrl(_tmpLyricUrl);
            final String _tmpSongAlbumCover;
            if (_cursor.isNull(_cursorIndexOfSongAlbumCover)) {
              _tmpSongAlbumCover = null;
            } else {
              _tmpSongAlbumCover = _cursor.getString(_cursorIndexOfSongAlbumCover);
            }
            _item.setSongAlbumCover(_tmpSongAlbumCover);
            // Items are appended in cursor order, and no ORDER BY is applied.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on both normal return and error.
          _cursor.close();
        }
      }

      // Releases the pooled query when this Callable is collected, matching the acquire done when
      // findInPlayerList was called.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no column needs a Room type converter. Every field is a string,
   * a long or a boolean that is converted by hand above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
