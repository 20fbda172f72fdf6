// Stand-in: Coil's Scale.
package K2

enum class g_2 { FIT, FILL }
