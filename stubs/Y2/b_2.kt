// Stand-in: Compose's LazyLayoutBeyondBoundsInfo: its intervals [s].
package Y2

class b_2(val s: P.d_2)
