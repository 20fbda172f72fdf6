// Stand-in: kotlin-reflect's ClassKind.
package Q5

enum class f_2 { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
