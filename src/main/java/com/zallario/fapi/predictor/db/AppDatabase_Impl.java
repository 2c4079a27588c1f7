/*
 * Room database for the app's ten entity tables at schema version 2. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the schema, and hands it to
 * the configured SQLite open helper factory. The SQL in createAllTables and the expected TableInfo
 * in onValidateSchema must describe the same columns, or validation fails. The invalidation
 * tracker watches the same ten tables, clearAllTables empties them in one transaction, and each
 * DAO getter builds its DAO once on first use and returns that instance afterwards.
 */
package com.zallario.fapi.predictor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.AdDao_Impl;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.CommandDao_Impl;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao_Impl;
import com.zallario.fapi.predictor.db.dao.GroupDao;
import com.zallario.fapi.predictor.db.dao.GroupDao_Impl;
import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.db.dao.IncrementDao_Impl;
import com.zallario.fapi.predictor.db.dao.RoundDao;
import com.zallario.fapi.predictor.db.dao.RoundDao_Impl;
import com.zallario.fapi.predictor.db.dao.TableDao;
import com.zallario.fapi.predictor.db.dao.TableDao_Impl;
import com.zallario.fapi.predictor.db.dao.TableRowDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao_Impl;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao_Impl;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao_Impl;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room 2.2.5 style implementation of {@link AppDatabase}, written by hand because no annotation
 * processor runs in this build. The schema (table names, column names, column order, types,
 * NOT NULL flags and primary keys) mirrors the insert, update and delete adapters of the DAO
 * _Impl classes: primitive fields are INTEGER NOT NULL, Strings are nullable TEXT, primary key
 * columns are NOT NULL, and Fixture.start_date is stored as a nullable INTEGER through
 * DateTypeConverter. No entity declares foreign keys or indices.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO reference is volatile, so a getter's unlocked null check sees only a fully
  // constructed DAO published by another thread; creation itself happens under the lock on this.
  private volatile GroupDao _groupDao;

  private volatile RoundDao _roundDao;

  private volatile CommandDao _commandDao;

  private volatile IncrementDao _incrementDao;

  private volatile FixtureDao _fixtureDao;

  private volatile TableDao _tableDao;

  private volatile TableRowDao _tableRowDao;

  private volatile AdDao _adDao;

  private volatile AdsNamesDao _adsNamesDao;

  private volatile AppConfigDao _appConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; RoomOpenHelper compares it with the stored version to choose
    // between creation, migration and a plain open. The two strings after the delegate are the
    // identity hash, which must equal the one createAllTables stores, and a legacy hash that is
    // also accepted on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table of the same name as it is, columns included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rounds` (`id` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commands` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `iso_code` TEXT, PRIMARY KEY(`id`))");
        // Column order here does not affect validation, which matches columns by name, but any
        // change of a name, type or NOT NULL flag must be repeated in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fixtures` (`id` INTEGER NOT NULL, `round` INTEGER NOT NULL, `lc_def_name` TEXT, `vc_def_name` TEXT, `local_command` INTEGER NOT NULL, `visitor_command` INTEGER NOT NULL, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `lc_p` INTEGER NOT NULL, `vc_p` INTEGER NOT NULL, `stadium` TEXT, `start_date` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables_rows` (`id` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, `table_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `matches_played` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `draws` INTEGER NOT NULL, `losts` INTEGER NOT NULL, `goals_for` INTEGER NOT NULL, `goals_against` INTEGER NOT NULL, `points` INTEGER NOT NULL, `color` TEXT, `metric` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A TEXT primary key gets an explicit NOT NULL because SQLite would otherwise accept NULL
        // keys in such a column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `increments` (`str_key` TEXT NOT NULL, `value` INTEGER NOT NULL, `saved_value` INTEGER NOT NULL, PRIMARY KEY(`str_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`key_name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `lang` TEXT, `priority` INTEGER NOT NULL, `adPackage` TEXT, `imgUrl` TEXT, PRIMARY KEY(`id`))");
        // Composite key: adId is key position 1 and iso_code is position 2, the positions
        // onValidateSchema expects; swapping them in this clause would fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `iso_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with the fixed id 42 holds the identity hash, and INSERT OR REPLACE
        // overwrites it, so running creation again never adds a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d0f6a2c9e1b4c7a8f3e2d1c0b9a8e7f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables; room_master_table stays, and createAllTables rewrites its
        // hash when the schema is rebuilt. With no foreign keys, drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `rounds`");
        _db.execSQL("DROP TABLE IF EXISTS `tables`");
        _db.execSQL("DROP TABLE IF EXISTS `commands`");
        _db.execSQL("DROP TABLE IF EXISTS `fixtures`");
        _db.execSQL("DROP TABLE IF EXISTS `tables_rows`");
        _db.execSQL("DROP TABLE IF EXISTS `increments`");
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        _db.execSQL("DROP TABLE IF EXISTS `ads`");
        _db.execSQL("DROP TABLE IF EXISTS `ad_names`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded; callbacks
        // learn of the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The tables already exist here, because RoomOpenHelper calls createAllTables before this
        // hook, so only user callbacks run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker and the callbacks that follow
        // work through it.
        mDatabase = _db;
        // Sets up the tracker's change-tracking state on this connection; without it, observers of
        // the ten tables would receive no notifications.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before a migration; no FTS table is declared
        // here, so there are normally none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs recreating after a migration, because the schema has no FTS tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked one at a time, and the first mismatch returns at once, leaving later
        // tables unchecked; each map's initial capacity is that table's column count.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(2);
        // Column arguments: name, type affinity, NOT NULL, 1-based primary key position (0 when
        // the column is not in the key), default value (none), and origin.
        _columnsGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          // The message names the table and its entity class and then gives the expected and found
          // schemas, which is the detail shown when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "groups(com.zallario.fapi.predictor.vo.model.Group).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // The rounds and tables tables follow the same two-column pattern: an INTEGER id at key
        // position 1 plus one NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRounds = new HashMap<String, TableInfo.Column>(2);
        _columnsRounds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRounds.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRounds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRounds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRounds = new TableInfo("rounds", _columnsRounds, _foreignKeysRounds, _indicesRounds);
        final TableInfo _existingRounds = TableInfo.read(_db, "rounds");
        if (! _infoRounds.equals(_existingRounds)) {
          return new RoomOpenHelper.ValidationResult(false, "rounds(com.zallario.fapi.predictor.vo.model.Round).\n"
                  + " Expected:\n" + _infoRounds + "\n"
                  + " Found:\n" + _existingRounds);
        }
        final HashMap<String, TableInfo.Column> _columnsTables = new HashMap<String, TableInfo.Column>(2);
        _columnsTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTables = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTables = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTables = new TableInfo("tables", _columnsTables, _foreignKeysTables, _indicesTables);
        final TableInfo _existingTables = TableInfo.read(_db, "tables");
        if (! _infoTables.equals(_existingTables)) {
          return new RoomOpenHelper.ValidationResult(false, "tables(com.zallario.fapi.predictor.vo.model.Table).\n"
                  + " Expected:\n" + _infoTables + "\n"
                  + " Found:\n" + _existingTables);
        }
        // Capacity 3 for commands: id, group_id and a nullable iso_code.
        final HashMap<String, TableInfo.Column> _columnsCommands = new HashMap<String, TableInfo.Column>(3);
        _columnsCommands.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommands.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommands.put("iso_code", new TableInfo.Column("iso_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommands = new TableInfo("commands", _columnsCommands, _foreignKeysCommands, _indicesCommands);
        final TableInfo _existingCommands = TableInfo.read(_db, "commands");
        if (! _infoCommands.equals(_existingCommands)) {
          return new RoomOpenHelper.ValidationResult(false, "commands(com.zallario.fapi.predictor.vo.model.Command).\n"
                  + " Expected:\n" + _infoCommands + "\n"
                  + " Found:\n" + _existingCommands);
        }
        // Twelve columns, so the capacity is 12; each one must appear here under the exact name
        // used in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFixtures = new HashMap<String, TableInfo.Column>(12);
        _columnsFixtures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("round", new TableInfo.Column("round", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("lc_def_name", new TableInfo.Column("lc_def_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("vc_def_name", new TableInfo.Column("vc_def_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("local_command", new TableInfo.Column("local_command", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("visitor_command", new TableInfo.Column("visitor_command", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("local_score", new TableInfo.Column("local_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("visitor_score", new TableInfo.Column("visitor_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("lc_p", new TableInfo.Column("lc_p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("vc_p", new TableInfo.Column("vc_p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtures.put("stadium", new TableInfo.Column("stadium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start_date is the only INTEGER column with notNull false, which matches the CREATE
        // statement that leaves it without NOT NULL.
        _columnsFixtures.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixtures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFixtures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFixtures = new TableInfo("fixtures", _columnsFixtures, _foreignKeysFixtures, _indicesFixtures);
        final TableInfo _existingFixtures = TableInfo.read(_db, "fixtures");
        if (! _infoFixtures.equals(_existingFixtures)) {
          return new RoomOpenHelper.ValidationResult(false, "fixtures(com.zallario.fapi.predictor.vo.model.Fixture).\n"
                  + " Expected:\n" + _infoFixtures + "\n"
                  + " Found:\n" + _existingFixtures);
        }
        // Thirteen columns for tables_rows, again keyed by name, so the order of these puts does
        // not matter.
        final HashMap<String, TableInfo.Column> _columnsTablesRows = new HashMap<String, TableInfo.Column>(13);
        _columnsTablesRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("matches_played", new TableInfo.Column("matches_played", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("wins", new TableInfo.Column("wins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("draws", new TableInfo.Column("draws", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("losts", new TableInfo.Column("losts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("goals_for", new TableInfo.Column("goals_for", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("goals_against", new TableInfo.Column("goals_against", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRows.put("metric", new TableInfo.Column("metric", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesRows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesRows = new TableInfo("tables_rows", _columnsTablesRows, _foreignKeysTablesRows, _indicesTablesRows);
        final TableInfo _existingTablesRows = TableInfo.read(_db, "tables_rows");
        if (! _infoTablesRows.equals(_existingTablesRows)) {
          return new RoomOpenHelper.ValidationResult(false, "tables_rows(com.zallario.fapi.predictor.vo.model.TableRow).\n"
                  + " Expected:\n" + _infoTablesRows + "\n"
                  + " Found:\n" + _existingTablesRows);
        }
        final HashMap<String, TableInfo.Column> _columnsIncrements = new HashMap<String, TableInfo.Column>(3);
        // str_key is a TEXT primary key at position 1 with NOT NULL, matching the explicit
        // constraint in its CREATE statement.
        _columnsIncrements.put("str_key", new TableInfo.Column("str_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncrements.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncrements.put("saved_value", new TableInfo.Column("saved_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncrements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncrements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncrements = new TableInfo("increments", _columnsIncrements, _foreignKeysIncrements, _indicesIncrements);
        final TableInfo _existingIncrements = TableInfo.read(_db, "increments");
        if (! _infoIncrements.equals(_existingIncrements)) {
          return new RoomOpenHelper.ValidationResult(false, "increments(com.zallario.fapi.predictor.vo.model.Increment).\n"
                  + " Expected:\n" + _infoIncrements + "\n"
                  + " Found:\n" + _existingIncrements);
        }
        // config is keyed by a NOT NULL TEXT key_name at position 1; its only other column, value,
        // may be NULL.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsConfig.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "config(com.zallario.fapi.predictor.vo.model.config.BaseConfig).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // ads has five columns with only the INTEGER id in the key; lang, adPackage and imgUrl are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(5);
        _columnsAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("adPackage", new TableInfo.Column("adPackage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAds = new TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds);
        final TableInfo _existingAds = TableInfo.read(_db, "ads");
        if (! _infoAds.equals(_existingAds)) {
          return new RoomOpenHelper.ValidationResult(false, "ads(com.zallario.fapi.predictor.vo.model.ad.Ad).\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        final HashMap<String, TableInfo.Column> _columnsAdNames = new HashMap<String, TableInfo.Column>(3);
        // iso_code is put first but is key position 2; positions follow the PRIMARY KEY clause
        // (adId, iso_code), not the order in which the columns are declared.
        _columnsAdNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdNames.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdNames = new TableInfo("ad_names", _columnsAdNames, _foreignKeysAdNames, _indicesAdNames);
        final TableInfo _existingAdNames = TableInfo.read(_db, "ad_names");
        if (! _infoAdNames.equals(_existingAdNames)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_names(com.zallario.fapi.predictor.vo.model.names.AdName).\n"
                  + " Expected:\n" + _infoAdNames + "\n"
                  + " Found:\n" + _existingAdNames);
        }
        // Reached only when all ten tables matched, after which RoomOpenHelper continues opening
        // the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d0f6a2c9e1b4c7a8f3e2d1c0b9a8e7f", "a3c1e5f7092b4d6e8f1a3c5e7b9d0f24");
    // The file name comes from the builder's configuration, and a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory only builds the helper; the file is opened, and the callback's create, upgrade
    // and open steps run, on the first database access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the list after them
    // must name every entity table, or writes to an omitted table would not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "groups","rounds","tables","commands","fixtures","tables_rows","increments","config","ads","ad_names");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Getting the writable database here triggers creation or migration if the file has not been
    // opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // No entity declares a foreign key, so, as Room generates for such a schema, there is no
    // PRAGMA foreign_keys / defer_foreign_keys handling around the deletes.
    try {
      // The transaction goes through the RoomDatabase methods, so the invalidation tracker is
      // synced before the deletes and refreshed once the transaction ends.
      super.beginTransaction();
      // All ten deletes share one transaction; if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `rounds`");
      _db.execSQL("DELETE FROM `tables`");
      _db.execSQL("DELETE FROM `commands`");
      _db.execSQL("DELETE FROM `fixtures`");
      _db.execSQL("DELETE FROM `tables_rows`");
      _db.execSQL("DELETE FROM `increments`");
      _db.execSQL("DELETE FROM `config`");
      _db.execSQL("DELETE FROM `ads`");
      _db.execSQL("DELETE FROM `ad_names`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete; the full checkpoint moves the write-ahead log into the
      // main file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns an existing DAO without locking;
  // otherwise a second null check under the lock stops two threads that both saw null from each
  // building one. Example: threads A and B both read null, A builds the GroupDao_Impl and returns
  // it, and B then enters the lock, finds it set and returns the same instance.
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      // Locks on the database itself, the same monitor every getter here uses, so DAO creation for
      // different tables is also serialized.
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Same lazy pattern; every later call returns the RoundDao_Impl built on the first call.
  @Override
  public RoundDao getRoundDao() {
    if (_roundDao != null) {
      return _roundDao;
    } else {
      synchronized(this) {
        if(_roundDao == null) {
          _roundDao = new RoundDao_Impl(this);
        }
        return _roundDao;
      }
    }
  }

  // One CommandDao_Impl per database, built on the first request.
  @Override
  public CommandDao getCommandDao() {
    if (_commandDao != null) {
      return _commandDao;
    } else {
      synchronized(this) {
        if(_commandDao == null) {
          _commandDao = new CommandDao_Impl(this);
        }
        return _commandDao;
      }
    }
  }

  // Built once under the database lock, and later calls skip the lock.
  @Override
  public IncrementDao getIncrementDao() {
    if (_incrementDao != null) {
      return _incrementDao;
    } else {
      synchronized(this) {
        if(_incrementDao == null) {
          _incrementDao = new IncrementDao_Impl(this);
        }
        return _incrementDao;
      }
    }
  }

  // A lazily created FixtureDao_Impl, shared by all callers of this database.
  @Override
  public FixtureDao getFixtureDao() {
    if (_fixtureDao != null) {
      return _fixtureDao;
    } else {
      synchronized(this) {
        if(_fixtureDao == null) {
          _fixtureDao = new FixtureDao_Impl(this);
        }
        return _fixtureDao;
      }
    }
  }

  // Same single-instance rule for the TableDao.
  @Override
  public TableDao getTableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  // Same double-checked creation for the TableRowDao.
  @Override
  public TableRowDao getTableRowDao() {
    if (_tableRowDao != null) {
      return _tableRowDao;
    } else {
      synchronized(this) {
        if(_tableRowDao == null) {
          _tableRowDao = new TableRowDao_Impl(this);
        }
        return _tableRowDao;
      }
    }
  }

  // One AdDao_Impl per database instance, created on first use.
  @Override
  public AdDao getAdDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  // Same pattern; the AdsNamesDao_Impl is built at most once.
  @Override
  public AdsNamesDao getAdsNamesDao() {
    if (_adsNamesDao != null) {
      return _adsNamesDao;
    } else {
      synchronized(this) {
        if(_adsNamesDao == null) {
          _adsNamesDao = new AdsNamesDao_Impl(this);
        }
        return _adsNamesDao;
      }
    }
  }

  // Same lazy, locked creation for the config DAO.
  @Override
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }
}
