// Stand-in: kotlin-reflect's type-parameter-count function: 0 for each class id.
package Q5

object s_2 {
    val t: (Any?) -> Any? = { 0 }
}
