// Stand-in: Compose's MutableState.
package N

class b0_2(var value: Any?)
