// Stand-in: kotlin-reflect's KotlinReflectionInternalError.
package K5

class r0_2(message: String, kind: Int) : Error(message)
