// Stand-in: kotlinx-serialization's @Polymorphic.
package d7

annotation class c_2
