// Stand-in: kotlin-reflect's ProtoBuf.Visibility.
package k6

enum class f0_2 { INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL }
