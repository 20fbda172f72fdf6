// Stand-in: Compose's Modifier.
package a0

interface l_2
