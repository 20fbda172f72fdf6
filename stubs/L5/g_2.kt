// Stand-in: kotlin.reflect.KCallable.
package L5

typealias g_2 = kotlin.reflect.KCallable<*>
