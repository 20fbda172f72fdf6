// Stand-in: Kotlin's reflection factory; hands on to kotlin.jvm's Class.kotlin.
package B5

class z_2 {
    fun b(jClass: Class<*>) = H5.c_2(jClass.kotlin)

    companion object {
        val a = z_2()
    }
}
