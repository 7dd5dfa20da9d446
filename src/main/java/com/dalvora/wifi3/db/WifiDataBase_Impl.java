/*
 * Sets up the SQLite storage behind WifiDataBase: one table, HistoryBean, whose only column is an
 * autoincrement integer id, plus a room_master_table row that records the schema identity.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper taken from the
 * configured factory. The delegate creates, drops and validates the table, and it passes create,
 * open and destructive-migration events to any registered callbacks. onOpen stores the opened
 * database and starts the invalidation tracker, which watches HistoryBean alone. clearAllTables
 * empties that table inside a transaction and then checkpoints and vacuums the file.
 */
package com.dalvora.wifi3.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class WifiDataBase_Impl extends WifiDataBase {

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The first string after the delegate has to match
    // the identity_hash that createAllTables inserts, because the helper compares the stored row
    // against it when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this statement run on a file that already holds the table without
        // failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 keeps a single identity row, so running creation again
        // overwrites it rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29e7f60c4a81d5e5072a08159f0c95bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only HistoryBean is dropped, so room_master_table stays in place. The callbacks are then
        // told that the data was discarded.
        _db.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
        // mCallbacks is null when no callbacks were registered, which is why every loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first, so the tracker and the callbacks run against an instance
        // this class already holds.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: column id, type INTEGER, not null, primary-key position 1, no default,
        // no foreign keys and no indices. Equality with what TableInfo.read finds decides whether
        // the schema is valid.
        final HashMap<String, TableInfo.Column> _columnsHistoryBean = new HashMap<String, TableInfo.Column>(1);
        _columnsHistoryBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryBean = new TableInfo("HistoryBean", _columnsHistoryBean, _foreignKeysHistoryBean, _indicesHistoryBean);
        final TableInfo _existingHistoryBean = TableInfo.read(_db, "HistoryBean");
        // A mismatch, such as a HistoryBean that has an extra column, produces a failed result
        // whose message prints both the expected and the found description.
        if (! _infoHistoryBean.equals(_existingHistoryBean)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryBean(com.dalvora.wifi3.data.db.HistoryBean).\n"
                  + " Expected:\n" + _infoHistoryBean + "\n"
                  + " Found:\n" + _existingHistoryBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "29e7f60c4a81d5e5072a08159f0c95bc", "ddc74ebe019e78d5eb4262fa1ab2595a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so observers are notified only of writes to
    // HistoryBean.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryBean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed, because the
    // delete, checkpoint and vacuum all block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HistoryBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor is closed at once because only the side effect of the full WAL checkpoint is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When this call is nested in an outer transaction, that transaction is still open here.
      // VACUUM, which SQLite rejects inside a transaction, is then skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No entity needs type converters, so the map is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }
}
