// Stand-in: kotlin-reflect's DescriptorVisibilities.
package Q5

object p_2 {
    val a = o_2("private")
    val b = o_2("protected")
    val c = o_2("public")
    val d = o_2("internal")
    val e = o_2("private_to_this")
    val f = o_2("local")
}
