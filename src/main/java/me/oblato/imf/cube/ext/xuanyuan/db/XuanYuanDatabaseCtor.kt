package me.oblato.imf.cube.ext.xuanyuan.db

import s2.x_2

object XuanYuanDatabaseCtor : x_2<XuanYuanDatabase> {
    /**
     * Each call builds a new, separate database object.
     */
    override fun initialize(): XuanYuanDatabase = XuanYuanDatabase_Impl()
}
