// Stand-in: kotlin-reflect's JvmMemberSignature.Method: name [d], descriptor [e].
package o6

class e_2(val d: String, val e: String) : F3.a_2()
