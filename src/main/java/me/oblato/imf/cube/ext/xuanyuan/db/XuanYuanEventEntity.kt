package me.oblato.imf.cube.ext.xuanyuan.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 扩展事件持久层
 *
 */
@Entity
data class XuanYuanEventEntity(
    @PrimaryKey
    val id: String,
    val key: String,
    val timestamp: Long,
    val eventJson: String
)
