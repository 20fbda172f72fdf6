// Stand-in: kotlin-reflect's JvmMemberSignature.Method.
package o6

class e_2(val name: String, val desc: String) : F3.a_2()
