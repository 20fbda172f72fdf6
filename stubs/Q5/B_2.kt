// Stand-in: kotlin-reflect's ModuleDescriptor: its packages by name.
package Q5

class B_2(private val packages: Map<String, L_2>) {
    fun o0(capability: Any?): Any? = null

    fun w(fqName: String): L_2 = packages[fqName] ?: T5.A_2(z6.n_2.b)
}
