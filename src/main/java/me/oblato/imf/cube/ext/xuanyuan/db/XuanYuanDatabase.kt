/*
 * Abstract w_2 subclass whose one member supplies the XuanYuanDao.
 */
package me.oblato.imf.cube.ext.xuanyuan.db

import s2.w_2

abstract class XuanYuanDatabase : w_2() {
    abstract fun xuanyuanDao(): XuanYuanDao
}
