// Stand-in: kotlin-reflect's CallableDescriptor: a member's name, type and how specific it is.
package Q5

class b_2(val name: String, val type: String, val level: Int)
