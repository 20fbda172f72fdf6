// Stand-in: kotlin-reflect's ModuleDescriptor: its packages by name.
package Q5

import kotlin.reflect.jvm.internal.impl.name.FqName

class B_2(private val packages: Map<FqName, L_2>) {
    fun getCapability(capability: Any?): Any? = null

    fun getPackage(fqName: FqName): L_2 = packages[fqName] ?: T5.A_2(z6.n_2.Empty)
}
