// Stand-in: kotlin.jvm's JvmClassMappingKt: a KClass's Java class and back.
package z5

object a_2 {
    fun d(kClass: H5.c_2): Class<*> = kClass.kClass.java

    fun g(jClass: Class<*>) = H5.c_2(jClass.kotlin)
}
