// Stand-in: kotlin-reflect's JvmMemberSignature.Field: name [d], descriptor [e].
package o6

class d_2(val d: String, val e: String) : F3.a_2()
