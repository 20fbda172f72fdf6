// Stand-in: kotlin-reflect's JvmMemberSignature.Field.
package o6

class d_2(val name: String, val desc: String) : F3.a_2()
