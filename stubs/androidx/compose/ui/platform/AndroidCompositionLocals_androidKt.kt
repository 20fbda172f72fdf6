// Stand-in: Compose's LocalContext [b].
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    val b = Any()
}
