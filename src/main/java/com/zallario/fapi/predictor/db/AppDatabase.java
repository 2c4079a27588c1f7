/*
 * Declares the Room database for a tournament schedule. Abstract getters expose one DAO per area
 * of data. A creation callback seeds a new file with groups, rounds, tables, commands, every
 * fixture and the starting table rows. A migration edits two fixture labels when a version-1 file
 * is upgraded. Seed rows link only through fixed literal ids: tables point at groups, commands
 * carry a group_id, and fixtures and table rows point at command ids. Knockout fixtures start on
 * the shared command 9999 and name their slots with text labels.
 */
package com.zallario.fapi.predictor.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.GroupDao;
import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.db.dao.RoundDao;
import com.zallario.fapi.predictor.db.dao.TableDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao;

import timber.log.Timber;

/**
 * Room generates the concrete subclass, so this class holds no instance state of its own; it only
 * declares accessors and the static callback and migration handed to the builder.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Room implements each of these getters and returns a DAO bound to this database instance, so
     * callers never construct DAOs themselves.
     */
    public abstract GroupDao getGroupDao();
    public abstract RoundDao getRoundDao();
    /**
     * The seed fills this DAO's commands table with 25 rows: four per group for groups 1 to 6,
     * plus id 9999.
     */
    public abstract CommandDao getCommandDao();
    public abstract IncrementDao getIncrementDao();
    public abstract FixtureDao getFixtureDao();
    public abstract TableDao getTableDao();
    public abstract TableRowDao getTableRowDao();
    /**
     * AdDao, AdsNamesDao and AppConfigDao read tables that onCreateCallback leaves empty, so their
     * rows come only from code outside this class.
     */
    public abstract AdDao getAdDao();
    public abstract AdsNamesDao getAdsNamesDao();
    public abstract AppConfigDao getAppConfigDao();

    /**
     * Room calls a Callback's onCreate once, right after it first creates the schema of a new
     * file, and not on later opens or upgrades, so changes here reach only fresh installs.
     * Statements run in reference order: groups, then rounds and tables, then commands, then
     * fixtures and table rows. Every command id a fixture or table row names already exists when
     * that row is inserted. The seven tables pair one-to-one with the seven groups, and all seven
     * rounds start with isCurrent 0.
     */
    public static RoomDatabase.Callback onCreateCallback = new RoomDatabase.Callback() {
        // Group-stage fixture ids follow a fixed pattern. For group g (1 to 6) in round r (1 to
        // 3), the two ids are 12(r-1)+2g-1 and 12(r-1)+2g; for example, group B in round 2 gives
        // 15 and 16, both between its commands. Every fixture starts with -1 for both scores and 0
        // for lc_p and vc_p. Each group table gets four rows with positions 1 to 4 in insertion
        // order and all counters 0. Table 7 gets six rows, each the command seeded at position 3
        // of one group; for example, row 25 is 284 from group A.
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Fixtures 37 to 51 go in as one INSERT covering rounds 4 to 7, with eight, four, two
            // and one rows. The Java comments between its string pieces do not split it, so one
            // bad row aborts all fifteen. Both sides hold 9999, and lc_def_name and vc_def_name
            // label each slot: group codes such as '1A' or '3ADEF', or W plus the id of a
            // previous-round fixture. For example, fixture 45 names W41 and W42, both round-4 ids,
            // and fixture 51 names W49 and W50, the two round-6 ids.
            super.onCreate(db);
            // groups
            db.execSQL("INSERT INTO `groups` (`id`, `name`) VALUES ('1', 'A'), ('2', 'B'), ('3', 'C'), ('4', 'D'), ('5', 'E'), ('6', 'F'), ('7', '3rd')");
            // rounds
            db.execSQL("INSERT INTO `rounds` (`id`, `isCurrent`) VALUES ('1', '0'), ('2', '0'), ('3', '0'), ('4', '0'), ('5', '0'), ('6', '0'), ('7', '0')");
            // tables
            db.execSQL("INSERT INTO `tables` (`id`, `group_id`) VALUES ('1', '1'), ('2', '2'), ('3', '3'), ('4', '4'), ('5', '5'), ('6', '6'), ('7', '7')");
            // commands
                // group A
            db.execSQL("INSERT INTO `commands` (`id`, `group_id`, `iso_code`) VALUES ('314', '1', 'TR'), ('303', '1', 'IT'), ('284', '1', 'XW'), ('272', '1', 'CH')");
                // group B
            db.execSQL("INSERT INTO `commands` (`id`, `group_id`, `iso_code`) VALUES ('290', '2', 'DK'), ('318', '2', 'FI'), ('310', '2', 'BE'), ('952', '2', 'RU')");
                // group C
            db.execSQL("INSERT INTO `commands` (`id`, `group_id`, `iso_code`) VALUES ('268', '3', 'NL'), ('317', '3', 'UA'), ('285', '3', 'AT'), ('305', '3', 'MK')");
                // group D
            db.execSQL("INSERT INTO `commands` (`id`, `group_id`, `iso_code`) VALUES ('297', '4', 'XE'), ('315', '4', 'HR'), ('296', '4', 'XS'), ('280', '4', 'CZ')");
                // group E
            db.execSQL("INSERT INTO `commands` (`id`, `group_id`, `iso_code`) VALUES ('302', '5', 'ES'), ('267', '5', 'SE'), ('291', '5', 'PL'), ('300', '5', 'SK')");
                // group F
            db.execSQL("INSERT INTO `commands` (`id`, `group_id`, `iso_code`) VALUES ('274', '6', 'HU'), ('277', '6', 'PT'), ('269', '6', 'FR'), ('278', '6', 'DE')");
                // placeholder team for not yet decided knockout slots
            db.execSQL("INSERT INTO `commands` (`id`, `group_id`, `iso_code`) VALUES ('9999', '8', 'ZZ')");
            // Base fixtures
            db.execSQL("INSERT INTO `fixtures` (`id`, `round`, `local_command`, `visitor_command`, `local_score`, `visitor_score`, `stadium`, `start_date`, `lc_p`, `vc_p`) VALUES ('1', '1', '314', '303', '-1', '-1', 'Stadio Olimpico (Rome)', '1623438000000', '0', '0'), ('2', '1', '284', '272', '-1', '-1', 'Olympic Stadium (Baku)', '1623502800000', '0', '0'), " +
                    "('13', '2', '314', '284', '-1', '-1', 'Olympic Stadium (Baku)', '1623859200000', '0', '0'), ('14', '2', '303', '272', '-1', '-1', 'Stadio Olimpico (Rome)', '1623870000000', '0', '0'), " +
                    "('25', '3', '272', '314', '-1', '-1', 'Olympic Stadium (Baku)', '1624204800000', '0', '0'), ('26', '3', '303', '284', '-1', '-1', 'Stadio Olimpico (Rome)', '1624204800000', '0', '0'), " +

                    "('3', '1', '290', '318', '-1', '-1', 'Parken Stadium (Copenhagen)', '1623513600000', '0', '0'), ('4', '1', '310', '952', '-1', '-1', 'Krestovsky Stadium (Saint Petersburg)', '1623524400000', '0', '0'), " +
                    "('15', '2', '318', '952', '-1', '-1', 'Krestovsky Stadium (Saint Petersburg)', '1623848400000', '0', '0'), ('16', '2', '290', '310', '-1', '-1', 'Parken Stadium (Copenhagen)', '1623945600000', '0', '0'), " +
                    "('27', '3', '952', '290', '-1', '-1', 'Parken Stadium (Copenhagen)', '1624302000000', '0', '0'), ('28', '3', '318', '310', '-1', '-1', 'Krestovsky Stadium (Saint Petersburg)', '1624302000000', '0', '0'), " +

                    "('5', '1', '268', '317', '-1', '-1', 'Johan Cruyff Arena (Amsterdam)', '1623610800000', '0', '0'), ('6', '1', '285', '305', '-1', '-1', 'Arena Națională (Bucharest)', '1623600000000', '0', '0'), " +
                    "('17', '2', '268', '285', '-1', '-1', 'Johan Cruyff Arena (Amsterdam)', '1623956400000', '0', '0'), ('18', '2', '317', '305', '-1', '-1', 'Arena Națională (Bucharest)', '1623934800000', '0', '0'), " +
                    "('29', '3', '305', '268', '-1', '-1', 'Johan Cruyff Arena (Amsterdam)', '1624291200000', '0', '0'), ('30', '3', '317', '285', '-1', '-1', 'Arena Națională (Bucharest)', '1624291200000', '0', '0'), " +

                    "('7', '1', '297', '315', '-1', '-1', 'Wembley Stadium (London)', '1623589200000', '0', '0'), ('8', '1', '296', '280', '-1', '-1', 'Hampden Park (Glasgow)', '1623675600000', '0', '0'), " +
                    "('19', '2', '315', '280', '-1', '-1', 'Hampden Park (Glasgow)', '1624032000000', '0', '0'), ('20', '2', '297', '296', '-1', '-1', 'Wembley Stadium (London)', '1624042800000', '0', '0'), " +
                    "('31', '3', '315', '296', '-1', '-1', 'Hampden Park (Glasgow)', '1624388400000', '0', '0'), ('32', '3', '280', '297', '-1', '-1', 'Wembley Stadium (London)', '1624388400000', '0', '0'), " +

                    "('9', '1', '302', '267', '-1', '-1', 'La Cartuja (Seville)', '1623697200000', '0', '0'), ('10', '1', '291', '300', '-1', '-1', 'Krestovsky Stadium (Saint Petersburg)', '1623686400000', '0', '0'), " +
                    "('21', '2', '267', '300', '-1', '-1', 'Krestovsky Stadium (Saint Petersburg)', '1624021200000', '0', '0'), ('22', '2', '302', '291', '-1', '-1', 'La Cartuja (Seville)', '1624129200000', '0', '0'), " +
                    "('33', '3', '300', '302', '-1', '-1', 'La Cartuja (Seville)', '1624464000000', '0', '0'), ('34', '3', '267', '291', '-1', '-1', 'Krestovsky Stadium (Saint Petersburg)', '1624464000000', '0', '0'), " +

                    "('11', '1', '274', '277', '-1', '-1', 'Puskás Aréna (Budapest)', '1623772800000', '0', '0'), ('12', '1', '269', '278', '-1', '-1', 'Allianz Arena (Munich)', '1623783600000', '0', '0'), " +
                    "('23', '2', '274', '269', '-1', '-1', 'Puskás Aréna (Budapest)', '1624107600000', '0', '0'), ('24', '2', '277', '278', '-1', '-1', 'Allianz Arena (Munich)', '1624118400000', '0', '0'), " +
                    "('35', '3', '277', '269', '-1', '-1', 'Puskás Aréna (Budapest)', '1624474800000', '0', '0'), ('36', '3', '278', '274', '-1', '-1', 'Allianz Arena (Munich)', '1624474800000', '0', '0')");
            // Base table
                // group A
            db.execSQL("INSERT INTO `tables_rows` (`id`, `command_id`, `table_id`, `position`, `matches_played`, `wins`, `draws`, `losts`, `goals_for`, `goals_against`, `points`, `metric`) VALUES ('1', '314', '1', '1', '0', '0', '0', '0', '0', '0', '0', '0'), ('2', '303', '1', '2', '0', '0', '0', '0', '0', '0', '0', '0'), ('3', '284', '1', '3', '0', '0', '0', '0', '0', '0', '0', '0'), ('4', '272', '1', '4', '0', '0', '0', '0', '0', '0', '0', '0')");
                // group B
            db.execSQL("INSERT INTO `tables_rows` (`id`, `command_id`, `table_id`, `position`, `matches_played`, `wins`, `draws`, `losts`, `goals_for`, `goals_against`, `points`, `metric`) VALUES ('5', '290', '2', '1', '0', '0', '0', '0', '0', '0', '0', '0'), ('6', '318', '2', '2', '0', '0', '0', '0', '0', '0', '0', '0'), ('7', '310', '2', '3', '0', '0', '0', '0', '0', '0', '0', '0'), ('8', '952', '2', '4', '0', '0', '0', '0', '0', '0', '0', '0')");
                // group C
            db.execSQL("INSERT INTO `tables_rows` (`id`, `command_id`, `table_id`, `position`, `matches_played`, `wins`, `draws`, `losts`, `goals_for`, `goals_against`, `points`, `metric`) VALUES ('9', '268', '3', '1', '0', '0', '0', '0', '0', '0', '0', '0'), ('10', '317', '3', '2', '0', '0', '0', '0', '0', '0', '0', '0'), ('11', '285', '3', '3', '0', '0', '0', '0', '0', '0', '0', '0'), ('12', '305', '3', '4', '0', '0', '0', '0', '0', '0', '0', '0')");
                // group D
            db.execSQL("INSERT INTO `tables_rows` (`id`, `command_id`, `table_id`, `position`, `matches_played`, `wins`, `draws`, `losts`, `goals_for`, `goals_against`, `points`, `metric`) VALUES ('13', '297', '4', '1', '0', '0', '0', '0', '0', '0', '0', '0'), ('14', '315', '4', '2', '0', '0', '0', '0', '0', '0', '0', '0'), ('15', '296', '4', '3', '0', '0', '0', '0', '0', '0', '0', '0'), ('16', '280', '4', '4', '0', '0', '0', '0', '0', '0', '0', '0')");
                // group E
            db.execSQL("INSERT INTO `tables_rows` (`id`, `command_id`, `table_id`, `position`, `matches_played`, `wins`, `draws`, `losts`, `goals_for`, `goals_against`, `points`, `metric`) VALUES ('17', '302', '5', '1', '0', '0', '0', '0', '0', '0', '0', '0'), ('18', '267', '5', '2', '0', '0', '0', '0', '0', '0', '0', '0'), ('19', '291', '5', '3', '0', '0', '0', '0', '0', '0', '0', '0'), ('20', '300', '5', '4', '0', '0', '0', '0', '0', '0', '0', '0')");
                // group F
            db.execSQL("INSERT INTO `tables_rows` (`id`, `command_id`, `table_id`, `position`, `matches_played`, `wins`, `draws`, `losts`, `goals_for`, `goals_against`, `points`, `metric`) VALUES ('21', '274', '6', '1', '0', '0', '0', '0', '0', '0', '0', '0'), ('22', '277', '6', '2', '0', '0', '0', '0', '0', '0', '0', '0'), ('23', '269', '6', '3', '0', '0', '0', '0', '0', '0', '0', '0'), ('24', '278', '6', '4', '0', '0', '0', '0', '0', '0', '0', '0')");
                // third-placed teams
            db.execSQL("INSERT INTO `tables_rows` (`id`, `command_id`, `table_id`, `position`, `matches_played`, `wins`, `draws`, `losts`, `goals_for`, `goals_against`, `points`, `metric`) VALUES ('25', '284', '7', '1', '0', '0', '0', '0', '0', '0', '0', '0'), ('26', '310', '7', '2', '0', '0', '0', '0', '0', '0', '0', '0'), ('27', '285', '7', '3', '0', '0', '0', '0', '0', '0', '0', '0'), ('28', '296', '7', '4', '0', '0', '0', '0', '0', '0', '0', '0'), ('29', '291', '7', '5', '0', '0', '0', '0', '0', '0', '0', '0'), ('30', '269', '7', '6', '0', '0', '0', '0', '0', '0', '0', '0')");
            // Eights fixtures
            db.execSQL("INSERT INTO `fixtures` (`id`, `round`, `lc_def_name`, `vc_def_name`, `local_command`, `visitor_command`, `local_score`, `visitor_score`, `stadium`, `start_date`, `lc_p`, `vc_p`) VALUES ('37', '4', '1A', '2C', '9999', '9999', '-1', '-1', 'Wembley Stadium (London)', '1624734000000', '0', '0'), ('38', '4', '2A', '2B', '9999', '9999', '-1', '-1', 'Johan Cruyff Arena (Amsterdam)', '1624723200000', '0', '0'), " +
                    "('39', '4', '1B', '3ADEF', '9999', '9999', '-1', '-1', 'La Cartuja (Seville)', '1624820400000', '0', '0'), ('40', '4', '1C', '3DEF', '9999', '9999', '-1', '-1', 'Puskás Aréna (Budapest)', '1624809600000', '0', '0'), " +
                    "('41', '4', '1F', '3ABC', '9999', '9999', '-1', '-1', 'Arena Națională (Bucharest)', '1624906800000', '0', '0'), ('42', '4', '2D', '2E', '9999', '9999', '-1', '-1', 'Parken Stadium (Copenhagen)', '1624896000000', '0', '0'), " +
                    "('43', '4', '1E', '3ABCD', '9999', '9999', '-1', '-1', 'Hampden Park (Glasgow)', '1624993200000', '0', '0'), ('44', '4', '1D', '2F', '9999', '9999', '-1', '-1', 'Wembley Stadium (London)', '1624982400000', '0', '0'), " +
            // Quarter fixtures
                    "('45', '5', 'W41', 'W42', '9999', '9999', '-1', '-1', 'Krestovsky Stadium (Saint Petersburg)', '1625241600000', '0', '0'), ('46', '5', 'W39', 'W37', '9999', '9999', '-1', '-1', 'Allianz Arena (Munich)', '1625252400000', '0', '0'), " +
                    "('47', '5', 'W40', 'W38', '9999', '9999', '-1', '-1', 'Olympic Stadium (Baku)', '1625328000000', '0', '0'), ('48', '5', 'W43', 'W44', '9999', '9999', '-1', '-1', 'Stadio Olimpico (Rome)', '1625338800000', '0', '0'), " +
            // Semi fixtures
                    "('49', '6', 'W46', 'W45', '9999', '9999', '-1', '-1', 'Wembley Stadium (London)', '1625598000000', '0', '0'), ('50', '6', 'W48', 'W47', '9999', '9999', '-1', '-1', 'Wembley Stadium (London)', '1625684400000', '0', '0'), " +
            // Final fixtures
                    "('51', '7', 'W49', 'W50', '9999', '9999', '-1', '-1', 'Wembley Stadium (London)', '1626030000000', '0', '0')");
        }
    };

    /**
     * Moves version 1 to 2 through data changes alone; no table or column is altered. Room runs it
     * only when it is registered and an existing version-1 file is opened at version 2. A newly
     * created database gets its rows from onCreateCallback instead.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Room runs migrate inside the upgrade transaction, so if either UPDATE throws, the
        // upgrade fails and the file is not marked as version 2.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Fixture 23 is the seeded round-2 fixture between 274 and 269. Only its visitor label
            // changes; commands, scores and date stay as they are. If no row has that id, the
            // UPDATE matches nothing and does not throw.
            database.execSQL("UPDATE `fixtures` SET `vc_def_name` = 'W20' WHERE `id`=23");
            // Fixture 24, seeded as 277 against 278 in round 2, gets the local label instead, so
            // the two new labels sit on different sides of adjacent rows.
            database.execSQL("UPDATE `fixtures` SET `lc_def_name` = 'W21' WHERE `id`=24");
            // Debug-level Timber log, emitted only if the app has planted a Timber tree; otherwise
            // the message is dropped.
            Timber.d("MIGRATION 1_2 CALLED");
        }
    };
}
