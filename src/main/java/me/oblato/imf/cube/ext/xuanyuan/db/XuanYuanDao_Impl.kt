/*
 * Room-style implementation of XuanYuanDao over the w_2 database. Each method runs its SQL inside
 * f.v on a connection, binds arguments by 1-based index and closes the statement in a finally
 * block. Inserts go through a reusable adapter. Reads map rows into XuanYuanEventEntity objects by
 * looking up columns by name. Deletes build an IN list sized to the ids given.
 */
package me.oblato.imf.cube.ext.xuanyuan.db

import A2.b_2
import H8.f
import X6.t_2
import androidx.room.util.getColumnIndexOrThrow
import s2.h
import s2.w_2
import s7.d_2

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
class XuanYuanDao_Impl(
    __db: w_2,
) : XuanYuanDao {
    private val __db: w_2

    /**
     * Holds the insert SQL and the field binding, so insert only hands it the connection and the
     * entity.
     */
    private val __insertAdapterOfXuanYuanEventEntity: h<XuanYuanEventEntity>

    init {
        this.__db = __db
        __insertAdapterOfXuanYuanEventEntity =
            object : h<XuanYuanEventEntity>() {
                // With OR REPLACE, a new row that conflicts with an existing one on a unique or
                // primary key replaces it rather than failing.
                override fun createQuery(): String = "INSERT OR REPLACE INTO `XuanYuanEventEntity` (`id`,`key`,`timestamp`,`eventJson`) VALUES (?,?,?,?)"

                override fun bind(
                    statement: b_2,
                    entity: XuanYuanEventEntity,
                ) {
                    // Indexes 1 to 4 follow the column order in the INSERT text; changing one
                    // without the other puts values in the wrong columns.
                    statement.F(1, entity.id)
                    statement.F(2, entity.key)
                    statement.v(3, entity.timestamp)
                    statement.F(4, entity.eventJson)
                }
            }
    }

    override suspend fun insert(event: XuanYuanEventEntity): Unit =
        f.v(__db, false, true) { _connection ->
            __insertAdapterOfXuanYuanEventEntity.insert(_connection, event)
        }

    override suspend fun getOldestEvents(limit: Int): List<XuanYuanEventEntity> {
        // Ascending timestamp puts the oldest first: with limit 50 and 120 stored rows, the 50
        // smallest timestamps come back. Rows with equal timestamps have no defined order.
        val _sql = "SELECT * FROM XuanYuanEventEntity ORDER BY timestamp ASC LIMIT ?"
        return f.v(__db, true, false) { _connection ->
            val _stmt = _connection.W(_sql)
            try {
                var _argIndex = 1
                _stmt.v(_argIndex, limit.toLong())
                // Column positions are looked up by name once, before the loop, and
                // getColumnIndexOrThrow throws if the result lacks any of them.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfEventJson = getColumnIndexOrThrow(_stmt, "eventJson")
                val _result = mutableListOf<XuanYuanEventEntity>()
                // Each pass turns the current row into one entity, so the list never holds more
                // than limit items.
                while (_stmt.V()) {
                    val _item: XuanYuanEventEntity
                    val _tmpId: String
                    _tmpId = _stmt.G(_columnIndexOfId)
                    val _tmpKey: String
                    _tmpKey = _stmt.G(_columnIndexOfKey)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpEventJson: String
                    _tmpEventJson = _stmt.G(_columnIndexOfEventJson)
                    _item =
                        XuanYuanEventEntity(
                            id = _tmpId,
                            key = _tmpKey,
                            timestamp = _tmpTimestamp,
                            eventJson = _tmpEventJson,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun count(): Int {
        val _sql = "SELECT COUNT(*) FROM XuanYuanEventEntity"
        return f.v(__db, true, false) { _connection ->
            val _stmt = _connection.W(_sql)
            try {
                val _result: Int
                // COUNT(*) returns one row, so the 0 branch only guards an empty result; the Long
                // is narrowed to Int.
                if (_stmt.V()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteEvents(ids: List<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM XuanYuanEventEntity WHERE id IN (")
        val _inputSize = ids.size
        // One "?" placeholder per id, separated by commas
        for (i in 0 until _inputSize) {
            _stringBuilder.append("?")
            if (i < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return f.v(__db, false, true) { _connection ->
            val _stmt = _connection.W(_sql)
            try {
                var _argIndex = 1
                // Ids are bound in list order, one per placeholder, so a duplicate id simply fills
                // two placeholders.
                for (_item in ids) {
                    _stmt.F(_argIndex, _item)
                    _argIndex++
                }
                _stmt.V()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<d_2> = t_2.x
    }
}
