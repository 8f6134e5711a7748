/*
 * Suspend operations to store, count, fetch the oldest and delete XuanYuanEventEntity events.
 */
package me.oblato.imf.cube.ext.xuanyuan.db

interface XuanYuanDao {
    suspend fun insert(event: XuanYuanEventEntity)

    suspend fun getOldestEvents(limit: Int): List<XuanYuanEventEntity>

    suspend fun count(): Int

    suspend fun deleteEvents(ids: List<String>)
}
