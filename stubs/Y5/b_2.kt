// Stand-in: kotlin-reflect's NoLookupLocation.
package Y5

enum class b_2 { FROM_DESERIALIZATION }
