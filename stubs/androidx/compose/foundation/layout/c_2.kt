// Stand-in: Compose's fillMaxSize modifier.
package androidx.compose.foundation.layout

object c_2 {
    val c = object : a0.l_2 {}
}
