package me.oblato.imf.cube.ext.xuanyuan.db

import A2.a_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import p1.l_2
import s2.x_2
import w2.q_2

@Suppress(names = ["DEPRECATION_ERROR"])
public class XuanYuanDatabase_Impl : XuanYuanDatabase() {
  /**
   * lazy uses its default synchronized mode, so concurrent first calls still share one DAO
   * instance built with this database.
   */
  private val _xuanYuanDao: Lazy<XuanYuanDao> = lazy {
    XuanYuanDao_Impl(this)
  }

  public override fun createOpenDelegate(): x_2 {
    val _openDelegate: x_2 = object : x_2(1, "482804703ac0fb65f20484837a68ae08", "482804703ac0fb65f20484837a68ae08") {
      public override suspend fun createAllTables(connection: a_2) {
        // id is the primary key, so inserting a second row with the same id conflicts with the
        // existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `XuanYuanEventEntity` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `eventJson` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, so running this again
        // overwrites that row instead of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '482804703ac0fb65f20484837a68ae08')")
      }

      public override suspend fun dropAllTables(connection: a_2) {
        connection.execSQL("DROP TABLE IF EXISTS `XuanYuanEventEntity`")
      }

      public override suspend fun onCreate(connection: a_2) {
      }

      public override suspend fun onOpen(connection: a_2) {
        // Tracking is set up on each open, so change notifications cover the connection in use.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: a_2) {
        H8.f.l(connection)
      }

      public override suspend fun onPostMigrate(connection: a_2) {
      }

      public override suspend fun onValidateSchema(connection: a_2): l_2 {
        val _columnsXuanYuanEventEntity: MutableMap<String, w2.n_2> = mutableMapOf("id" to w2.n_2("id", "TEXT", true, 1, null, 1),
            "key" to w2.n_2("key", "TEXT", true, 0, null, 1),
            "timestamp" to w2.n_2("timestamp", "INTEGER", true, 0, null, 1),
            "eventJson" to w2.n_2("eventJson", "TEXT", true, 0, null, 1))
        val _foreignKeysXuanYuanEventEntity: MutableSet<Nothing> = mutableSetOf()
        val _indicesXuanYuanEventEntity: MutableSet<Nothing> = mutableSetOf()
        val _infoXuanYuanEventEntity: q_2 = q_2("XuanYuanEventEntity", _columnsXuanYuanEventEntity, _foreignKeysXuanYuanEventEntity, _indicesXuanYuanEventEntity)
        val _existingXuanYuanEventEntity: q_2 = Za.l_2.D(connection, "XuanYuanEventEntity")
        // The check compares the whole table description for equality, so any difference in a
        // column's type, nullability or order flag fails validation.
        if (!(_infoXuanYuanEventEntity == _existingXuanYuanEventEntity)) {
          return l_2("""
              |XuanYuanEventEntity(me.oblato.imf.cube.ext.xuanyuan.db.XuanYuanEventEntity).
              | Expected:
              |""".trimMargin() + _infoXuanYuanEventEntity + """
              |
              | Found:
              |""".trimMargin() + _existingXuanYuanEventEntity, false)
        }
        // A null message with true marks the schema as valid.
        return l_2(null, true)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): s2.n_2 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only XuanYuanEventEntity is tracked, because there are no shadow tables or views.
    return s2.n_2(this, _shadowTablesMap, _viewTables, "XuanYuanEventEntity")
  }

  public override fun clearAllTables(): Unit {
    // The first argument is false, and the same table list is used for clearing.
    useConnection(false, w2.c_2(this, arrayOf(
        "XuanYuanEventEntity"
    ), null))
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(XuanYuanDao::class, XuanYuanDao_Impl.getRequiredConverters().map { it.kotlin() })
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun xuanyuanDao(): XuanYuanDao = _xuanYuanDao.value
}
