// Stand-in: Compose's beyond-bounds interval: [a] start, [b] end.
package C

class i(val a: Int, val b: Int)
