// Stand-in: an unidentified library's typed element (type = its type key); nothing serves it.
package M7

interface h {
    val type: d_2
}
