package cache

import ga.m_2
import ga.y_2

/** The file system, directory and file that one on-disk state store reads and writes. */
open class CacheFiles(
    @JvmField val fileSystem: m_2,
    @JvmField val directory: y_2,
    @JvmField val file: y_2,
)
