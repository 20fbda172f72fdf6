// Stand-in: kotlinx-serialization's @NamedCompanion.
package h7

annotation class K_2
