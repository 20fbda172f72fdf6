// Stand-in: kotlin-reflect's SmartSet.
package P6

class h_2 : LinkedHashSet<Any?>()
