// Stand-in: kotlin-reflect's ProtoBuf.Modality.
package k6

enum class z_2 { FINAL, OPEN, ABSTRACT, SEALED }
