// Stand-in: that library's type key, made from a class.
package M7

import kotlin.reflect.KClass

class d_2(val klass: KClass<*>)
