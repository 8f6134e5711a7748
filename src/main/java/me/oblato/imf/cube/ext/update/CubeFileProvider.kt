package me.oblato.imf.cube.ext.update

import m1.e_2

/**
 * Adds no members. Only the class name differs from e_2.
 */
class CubeFileProvider : e_2()
