// Stand-in: kotlin-reflect's MemberSignature.
package i6

data class s_2(val signature: String)
