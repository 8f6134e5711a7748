/*
 * Room constructor hook; each initialize call creates a new XuanYuanDatabase_Impl.
 */
package me.oblato.imf.cube.ext.xuanyuan.db

import androidx.room.RoomDatabaseConstructor

object XuanYuanDatabaseCtor : RoomDatabaseConstructor<XuanYuanDatabase> {
    override fun initialize(): XuanYuanDatabase = XuanYuanDatabase_Impl()
}
