// Stand-in: kotlin-reflect's Name.
package p6

data class f_2(val name: String)
