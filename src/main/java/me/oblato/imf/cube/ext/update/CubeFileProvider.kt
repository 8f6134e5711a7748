package me.oblato.imf.cube.ext.update

import androidx.core.content.FileProvider

/**
 * Adds no members. Only the class name differs from FileProvider.
 */
class CubeFileProvider : FileProvider()
